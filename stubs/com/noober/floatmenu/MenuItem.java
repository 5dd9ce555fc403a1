// Stand-in for FloatMenu's item (com.noober.floatmenu, not served here): a text, an optional icon
// and the action id that the caller reads back when the item is clicked.
package com.noober.floatmenu;

public class MenuItem {
    String item;
    int itemResId;
    private int itemActionId;

    public MenuItem setItem(String item) {
        this.item = item;
        return this;
    }

    public MenuItem setItemResId(int itemResId) {
        this.itemResId = itemResId;
        return this;
    }

    public MenuItem setItemActionId(int itemActionId) {
        this.itemActionId = itemActionId;
        return this;
    }

    public int getItemActionId() {
        return itemActionId;
    }
}
