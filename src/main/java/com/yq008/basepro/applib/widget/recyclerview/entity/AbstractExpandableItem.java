package com.yq008.basepro.applib.widget.recyclerview.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * A row that RecyclerMultiItemAdapter.expand shows its sub items under, and collapse hides again.
 */
public abstract class AbstractExpandableItem<T> {
    private boolean mExpanded = false;
    private List<T> mSubItems;

    /** The depth of the row in its tree, 0 for the top. */
    public abstract int getLevel();

    public boolean isExpanded() {
        return mExpanded;
    }

    public void setExpanded(boolean expanded) {
        mExpanded = expanded;
    }

    /** The sub items, or null when none were added. */
    public List<T> getSubItems() {
        return mSubItems;
    }

    public void addSubItem(T subItem) {
        if (mSubItems == null) {
            mSubItems = new ArrayList<>();
        }
        mSubItems.add(subItem);
    }
}
