/*
 * Holds two parallel lists, where the name at index i belongs to the code at index i;
 * ResortListFilter appends both in the same order and relies on that pairing.
 */
package com.syrivan.skitudelibrary.resort;

import java.util.ArrayList;

/**
 * The country names and their codes, aligned by index.
 */
public class CountryItem {
    private final ArrayList<String> names;
    private final ArrayList<String> codes;

    public CountryItem(ArrayList<String> names, ArrayList<String> codes) {
        this.names = names;
        this.codes = codes;
    }

    public ArrayList<String> getNames() {
        return names;
    }

    public ArrayList<String> getCodes() {
        return codes;
    }
}
