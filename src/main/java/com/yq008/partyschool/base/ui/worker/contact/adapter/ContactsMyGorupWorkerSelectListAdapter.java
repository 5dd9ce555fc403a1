/*
 * Adds check boxes to the my-group contact list so the user can pick workers, keeps a running
 * count of picked workers, and reports that count through a listener after each click. A group
 * row's box selects or clears every worker under it, including workers one level down inside
 * sub-group entries. A worker's box flips that worker and updates its parent group's flag. All
 * selection flags live on the data objects, so after a click the adapter rebinds everything with
 * notifyDataSetChanged. getSelectWorkerPhones and getSelectWorkers read those flags back by
 * walking the top-level groups in mData.
 */
package com.yq008.partyschool.base.ui.worker.contact.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.applib.widget.recyclerview.entity.MultiItemEntity;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_contacts.DataContacts;
import com.yq008.partyschool.base.databean.tea_contacts.DataContactsGroupLv1;
import com.yq008.partyschool.base.databean.tea_contacts.DataContactsMyGroup;

import java.util.ArrayList;
import java.util.List;

public class ContactsMyGorupWorkerSelectListAdapter extends ContactsMyGroupListAdapter {
    /**
     * Receives the selected-worker total after every click; it is called without a null check, so
     * the constructor argument must not be null.
     */
    OnSelectChangeListener selectChangeListener;
    //已选择
    public int selectCount;

    public ContactsMyGorupWorkerSelectListAdapter(OnSelectChangeListener selectChangeListener) {
        this.selectChangeListener = selectChangeListener;
        // Turns on the base adapter's selection mode, which gives group rows the larger left
        // margin and so leaves room for the check box.
        isSelect=true;
    }

    @Override
    protected void convert(RecyclerViewHolder holder, MultiItemEntity item) {
        // The base class first fills in names, arrow and click handlers; this method only adds the
        // check box on top of that.
        super.convert(holder, item);
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0:
                DataContactsMyGroup groupLv0 = (DataContactsMyGroup) item;
                CheckBox cb0 = holder.getView(R.id.cb_check);
                cb0.setVisibility(View.VISIBLE);
                cb0.setOnClickListener(new GroupLv0ClickListener(groupLv0));
                // Rows are recycled, so the box is set from the data flag on every bind in both
                // directions; setting only the true case would leave a stale tick from another
                // row.
                if (groupLv0.isSelect) {
                    cb0.setChecked(true);
                } else {
                    cb0.setChecked(false);
                }
                break;
            case TYPE_PERSON:
                DataContacts worker = (DataContacts) item;
                CheckBox cb = holder.getView(R.id.cb_check);
                cb.setVisibility(View.VISIBLE);
                cb.setOnClickListener(new WorkerCheckClickListener(worker));
                if (worker.isSelect) {
                    cb.setChecked(true);
                } else {
                    cb.setChecked(false);
                }
                break;

        }
    }

    /**
     * Bound to one group object; a new instance is attached on each bind, so it always acts on the
     * group the row now shows.
     */
    private class GroupLv0ClickListener implements View.OnClickListener {
        DataContactsMyGroup groupLv0;

        public GroupLv0ClickListener(DataContactsMyGroup groupLv0) {
            this.groupLv0 = groupLv0;
        }

        @Override
        public void onClick(View v) {
            // The group flag flips even when the group has no sub-items, but the count change,
            // callback and refresh run only when sub-items exist.
            groupLv0.isSelect = !groupLv0.isSelect;
            if (groupLv0.getSubItems() != null) {
                //改变子项选中
                if (groupLv0.isSelect) {
                    // Workers are selected directly, and workers inside sub-group rows are
                    // reached through those rows' sub-items.
                    setAllWorkerSelected(groupLv0.getSubItems());
                } else {
                    // Only workers that were really selected are counted down: for a group of 4
                    // workers with 3 selected and a count of 3, clearing the group lowers the
                    // count to 0, not -1.
                    setAllWorkersUnselected(groupLv0.getSubItems());
                }
                //回调变化
                selectChangeListener.onSelectChange(selectCount);
                // A full refresh is used because the group box and every worker box under it may
                // change at once.
                notifyDataSetChanged();
            }

        }
    }


    private class WorkerCheckClickListener implements View.OnClickListener {
        DataContacts worker;

        public WorkerCheckClickListener(DataContacts worker) {
            this.worker = worker;
        }

        @Override
        public void onClick(View v) {
            // Unselecting a worker also clears its parent group's flag straight away; parentGroup
            // is cast to DataContactsMyGroup, so it must hold one.
            if (worker.isSelect) {
                setWorkerUnSelected(worker);
                ((DataContactsMyGroup) worker.parentGroup).isSelect = false;
            } else {
                setWorkerSelected(worker);
                //检测分组是否全选
                DataContactsMyGroup groupLv1 = (DataContactsMyGroup) worker.parentGroup;
                // Selecting is the only case that can complete a group, so only here is the group
                // flag recomputed from its sub-items.
                groupLv1.isSelect = isGroupLv0AllSelect(groupLv1);
            }
            //回调变化
            selectChangeListener.onSelectChange(selectCount);
            notifyDataSetChanged();
        }
    }

    /**
     * The count changes only when the flag really flips, so selecting an already selected worker
     * leaves selectCount as it is; setWorkerUnSelected works the same way in reverse.
     */
    private void setWorkerSelected(DataContacts worker) {
        if (!worker.isSelect) {
            selectCount++;
            worker.isSelect = true;
        }
    }

    private void setWorkerUnSelected(DataContacts worker) {
        if (worker.isSelect) {
            selectCount--;
            worker.isSelect = false;
        }
    }

    /**
     * Walks one level deep: direct worker entries are selected themselves, and any other entry
     * with sub-items has each of its workers selected; the sub-group entries' own flags are not
     * touched.
     */
    private void setAllWorkerSelected(List<DataContactsGroupLv1> workers) {
        if (workers != null) {
            for (DataContactsGroupLv1 worker : workers) {
                if (worker instanceof DataContacts) {
                    setWorkerSelected((DataContacts) worker);
                } else if (worker.getSubItems() != null) {
                    for (DataContacts sub : worker.getSubItems()) {
                        setWorkerSelected(sub);
                    }
                }
            }
        }
    }

    private void setAllWorkersUnselected(List<DataContactsGroupLv1> workers) {
        if (workers != null) {
            for (DataContactsGroupLv1 worker : workers) {
                if (worker instanceof DataContacts) {
                    setWorkerUnSelected((DataContacts) worker);
                } else if (worker.getSubItems() != null) {
                    for (DataContacts sub : worker.getSubItems()) {
                        setWorkerUnSelected(sub);
                    }
                }
            }
        }
    }

    /**
     * Starts at true; an unselected direct worker sets false and ends the loop. For a non-worker
     * entry that has a parentGroup, result is replaced by isGroupLv1AllSelect, which checks that
     * entry's siblings.
     */
    private boolean isGroupLv0AllSelect(DataContactsMyGroup groupLv0) {
        boolean result = true;
        List<DataContactsGroupLv1> workerList = groupLv0.getSubItems();
        for (DataContactsGroupLv1 item : workerList) {
            if (!(item instanceof DataContacts)) {
                if (item.parentGroup != null) {
                    result = isGroupLv1AllSelect(item);
                }
                continue;
            }
            DataContacts worker = (DataContacts) item;
            if (!worker.isSelect) {
                result = false;
                break;
            }
        }
        return result;
    }

    /**
     * Scans every entry in the list that holds groupLv1 and returns false at the first one that
     * has sub-items and an unset isSelect flag; entries without sub-items, such as direct workers,
     * are ignored.
     */
    private boolean isGroupLv1AllSelect(DataContactsGroupLv1 groupLv1) {
        List<DataContactsGroupLv1> groupLv1List = groupLv1.parentGroup.getSubItems();
        for (DataContactsGroupLv1 item : groupLv1List) {
            List<DataContacts> tempList = item.getSubItems();
            if (tempList != null && !item.isSelect) {
                return false;
            }
        }
        return true;
    }

    /**
     * Collects the phones of selected workers in list order, both direct workers and those inside
     * sub-group entries, and puts a comma before each one.
     */
    public String getSelectWorkerPhones() {
        StringBuilder phones = new StringBuilder();
        for (MultiItemEntity item : mData) {
            if (item instanceof DataContactsMyGroup) {
                DataContactsMyGroup groupLv0 = (DataContactsMyGroup) item;
                List<DataContactsGroupLv1> list = groupLv0.getSubItems();
                if (list == null) {
                    continue;
                }

                for (DataContactsGroupLv1 entry : list) {
                    if (entry instanceof DataContacts) {
                        DataContacts worker = (DataContacts) entry;
                        if (worker.isSelect) {
                            phones.append(",");
                            phones.append(worker.p_phone);
                        }
                    } else {
                        List<DataContacts> workers = entry.getSubItems();
                        if (workers != null) {
                            for (DataContacts worker : workers) {
                                if (worker.isSelect) {
                                    phones.append(",");
                                    phones.append(worker.p_phone);
                                }
                            }
                        }
                    }
                }

            }
        }
        // Returns null rather than an empty string when nothing is selected, so callers must check
        // for null.
        if (phones.length() == 0) {
            return null;
        }
        // Drops the leading comma: phones 111 and 222 build ",111,222" and come back as "111,222".
        return phones.deleteCharAt(0).toString();
    }

    /**
     * Walks the same way as getSelectWorkerPhones but returns the worker objects; with no
     * selection the list is empty, not null.
     */
    public List<DataContacts> getSelectWorkers() {
        List<DataContacts> selectList = new ArrayList<>();
        for (MultiItemEntity item : mData) {
            if (item instanceof DataContactsMyGroup) {
                DataContactsMyGroup groupLv0 = (DataContactsMyGroup) item;
                if(groupLv0==null){
                    continue;
                }
                List<DataContactsGroupLv1> list = groupLv0.getSubItems();
                if (list == null) {
                    continue;
                }

                for (DataContactsGroupLv1 entry : list) {
                    if (entry instanceof DataContacts) {
                        DataContacts worker = (DataContacts) entry;
                        if (worker.isSelect) {
                            selectList.add(worker);
                        }
                    } else {
                        List<DataContacts> workers = entry.getSubItems();
                        if (workers != null) {
                            for (DataContacts worker : workers) {
                                if (worker.isSelect) {
                                    selectList.add(worker);
                                }
                            }
                        }
                    }
                }

            }
        }
        return selectList;
    }

    /**
     * Called with the new selectCount after each group or worker click.
     */
    public interface OnSelectChangeListener {
        void onSelectChange(int selectCount);
    }
}
