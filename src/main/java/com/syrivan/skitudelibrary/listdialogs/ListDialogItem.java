/*
 * Holds one entry for ListDialog: a display name, a selected flag toggled by the dialog, a type
 * tag and a typeBBDD string. Items sort by name, either naturally through compareTo or with the
 * NAME comparator, which orders them the same way.
 */
package com.syrivan.skitudelibrary.listdialogs;

import java.util.Comparator;

public class ListDialogItem implements Comparable<ListDialogItem> {

    /**
     * Tag values for the type field; they are static but not final.
     */
    public static String TYPE_TYPE = "TYPES";
    public static String TYPE_ZONE = "ZONE";

    public String typeBBDD = "";
    private String name = "";
    private boolean selected = false;

    private String type = "";

    public ListDialogItem() {
    }

    public ListDialogItem(String name) {
        this.name = name;
    }

    public ListDialogItem(String cName, String type) {
        this.name = cName;
        this.type = type;
    }

    public ListDialogItem(String cName, String type, String typeBBDD) {
        this.name = cName;
        this.type = type;
        this.typeBBDD = typeBBDD;
    }

    public ListDialogItem(String cName, boolean selected, String type, String typeBBDD) {
        this.name = cName;
        this.selected = selected;
        this.type = type;
        this.typeBBDD = typeBBDD;
    }

    public String getName() {
        return name;
    }

    public void setName(String cName) {
        this.name = cName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean state) {
        this.selected = state;
    }

    public String getType() {
        return type;
    }

    public void setTypeBBDD(String type) {
        this.typeBBDD = type;
    }

    public String getTypeBBDD() {
        return typeBBDD;
    }

    @Override
    public int compareTo(ListDialogItem o) {
        // Plain String comparison, so the order is case-sensitive.
        return this.name.compareTo(o.name);
    }

    public enum ListDialogItemSort implements Comparator<ListDialogItem> {

        /** Compara por nombre **/
        NAME() {
            public int compare(ListDialogItem o1, ListDialogItem o2) {
                return o1.name.compareTo(o2.name);
            }
        };
    }
}
