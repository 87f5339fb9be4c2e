/*
 * Immutable record of one SOS-screen phone entry: its title, the number to dial (returned by
 * getNumber) and the emergency flag, all fixed at construction.
 */
package com.syrivan.skitudelibrary.sossection;

/**
 * A contact phone of the SOS screen; isSos marks the emergency numbers.
 */
public class Phone {
    private final String title;
    private final String phone;
    private final boolean isSos;

    public Phone(String title, String phone, boolean isSos) {
        this.title = title;
        this.phone = phone;
        this.isSos = isSos;
    }

    public String getTitle() {
        return title;
    }

    public String getNumber() {
        return phone;
    }

    public boolean getIsSos() {
        return isSos;
    }
}
