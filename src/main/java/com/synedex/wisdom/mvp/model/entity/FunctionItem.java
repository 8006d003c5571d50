/*
 * Holds one selectable home function with its menu code, name, icon and selection flag. Identity
 * rests on the code alone, so lists and sets of items can be matched even when the names or flags
 * differ.
 */
package com.synedex.wisdom.mvp.model.entity;

/**
 * 功能项: one entry of the home functions (menu code, shown name). Stored per account as JSON
 * through Gson, so the fields keep plain names. Two items are equal when their menu codes are.
 */
public class FunctionItem {
    String id;
    String name;
    String icon;
    boolean selected;

    public FunctionItem(String id, String name, String icon, boolean selected) {
        this.id = id;
        this.name = name;
        this.icon = icon;
        this.selected = selected;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FunctionItem)) {
            return false;
        }
        FunctionItem other = (FunctionItem) o;
        // Compares only id: items {"a","Stock",…,true} and {"a","Other",…,false} are equal. Two
        // items with null ids are equal as well.
        return id == null ? other.id == null : id.equals(other.id);
    }

    @Override
    public int hashCode() {
        // Hashes id alone, to stay in step with equals; a null id hashes to 0.
        return id == null ? 0 : id.hashCode();
    }
}
