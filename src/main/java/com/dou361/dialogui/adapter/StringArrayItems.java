/*
 * Supplies list texts from a String array; it returns null for any out-of-range index and for
 * every hint, and always reports seven visible items.
 */
package com.dou361.dialogui.adapter;

/**
 * 由字符串数组提供的列表元素
 */
public class StringArrayItems implements TextItems {
    private String[] items;

    public StringArrayItems(String[] items) {
        this.items = items;
    }

    public String[] getItems() {
        return items;
    }

    public void setItems(String[] items) {
        this.items = items;
    }

    @Override
    public String getItemText(int index) {
        // A negative or too-large index gives null instead of throwing; for example, index 3 on a
        // three-element array returns null.
        if (index >= 0 && index < getItemCount()) {
            return items[index];
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return items.length;
    }

    @Override
    public String getItemHint(int index) {
        return null;
    }

    @Override
    public int getVisibleCount() {
        return 7;
    }
}
