/*
 * Base for tree nodes that flatten into a scrolling list: subclasses supply a text and a children
 * array, and the methods here count nodes, map a flat index to a node by walking only expanded
 * branches, and push depth and collapse state down the tree. getItem relies on
 * getTotalExpandedCount, so both must see the same expanded flags and children. checked and
 * isSelect are separate per-node flags that no method here reads.
 */
package com.yq008.partyschool.base.bean.contact;

public abstract class ExpandableBean {
    private boolean expanded;
    private int level;
    private boolean checked = false;
    private boolean isSelect;

    //自身之下最后一层的总元素数
    public int getLastSubItemCount() {
        // Leaves with null children count 0, so this sum stays 0 unless some node in the tree
        // overrides it.
        ExpandableBean[] items = getSubItems();
        if (items == null) {
            return 0;
        }
        int num = 0;
        for (ExpandableBean item : items) {
            num += item.getLastSubItemCount();
        }
        return num;
    }
    //获取自身的元素总数
    public int getTotalCount() {
        // Counts this node plus every descendant, ignoring the expanded flags.
        ExpandableBean[] items = getSubItems();
        if (items == null) {
            return 1;
        }
        int num = 1;
        for (ExpandableBean item : getSubItems()) {
            num += item.getTotalCount();
        }
        return num;
    }
    //总元素中已展开的总数。
    public int getTotalExpandedCount() {
        // A collapsed node is one row however many children it has.
        if (!expanded) {
            return 1;
        }
        int num = 1;
        ExpandableBean[] items = getSubItems();
        if(items!=null)
        for (ExpandableBean item : items) {
            num += item.getTotalExpandedCount();
        }
        return num;
    }

    //获取第i项
    public ExpandableBean getItem(int i) {
        // Example: this expanded with children A, expanded with two leaves, and B: i=4 becomes 3,
        // A spans 3 rows so i drops to 0 and B is returned; i=2 becomes 1, below 3, so
        // A.getItem(1) gives A's first leaf. Indexes past the visible rows return null.
        if (i == 0) {
            return this;
        }
        i -= 1;
        ExpandableBean[] items = getSubItems();
        if(items==null){
            return null;
        }
        for (int n = 0; n < items.length; n++) {
            ExpandableBean item = items[n];
            if (i == 0) {
                return item;
            }
            int nums = item.getTotalExpandedCount();
            if (i < nums) {
                return item.getItem(i);
            }
            i -= nums;
        }
        return null;
    }

    public void setLevel(int level) {
        // Each child gets level+1, so grandchildren end up at level+2.
        this.level = level;
        ExpandableBean[] items = getSubItems();
        if (items == null) {
            return;
        }
        for (ExpandableBean item : items) {
            item.setLevel(level + 1);
        }
    }

    public int getLevel() {
        return level;
    }

    public void setExpandState(boolean expanded) {
        this.expanded = expanded;
        // Collapsing clears the whole subtree, while expanding sets only this node, so a reopened
        // node shows its children collapsed.
        if (!expanded) {
            ExpandableBean[] items = getSubItems();
            if (items == null) {
                return;
            }
            for (ExpandableBean item : items) {
                item.setExpandState(false);
            }
        }
    }

    public boolean isExpanded() {
        return expanded;
    }

    public abstract String getContent();

    public abstract ExpandableBean[] getSubItems();

    public boolean expandAble(){
        // False for both a null and an empty children array.
        return getSubItems()==null||getSubItems().length==0?false:true;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * Returns the value passed in.
     */
    public boolean setSelect(boolean select) {
        isSelect = select;
        return select;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
