/*
 * Drives multi-select checkboxes on a contact tree in which each lv0 group holds either workers
 * directly or lv1 sub-groups of workers, and reads the selection back out. convert shows a
 * checkbox on lv0 rows and person rows and attaches a click listener holding that row's item. The
 * listeners change the isSelect flags on workers and their parent groups through setWorkerSelected
 * and setWorkerUnSelected, which also keep selectCount in step, then call notifyDataSetChanged so
 * convert redraws every box from those flags. getSelectWorkerIds, getUser and
 * getSelectWorkerPhones walk mData's lv0 groups two levels deep and collect the selected workers.
 */
package com.yq008.partyschool.base.ui.worker.home.check.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.applib.widget.recyclerview.entity.MultiItemEntity;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_contacts.DataContacts;
import com.yq008.partyschool.base.databean.tea_contacts.DataContactsGroupLv0;
import com.yq008.partyschool.base.databean.tea_contacts.DataContactsGroupLv1;
import com.yq008.partyschool.base.db.bean.LatelyPerson;

import java.util.ArrayList;
import java.util.List;

public class ZGKQSelectListAdapter extends ZGKQListAdapter {

    /**
     * Number of workers switched on through setWorkerSelected minus those switched off through
     * setWorkerUnSelected; both check isSelect first, so repeated calls on the same worker don't
     * count twice. A worker whose isSelect is set directly elsewhere is not counted here.
     */
    public int selectCount;


    //不许手动调用
    @Override
    protected void convert(RecyclerViewHolder viewHolder, MultiItemEntity multiItemEntity) {
        // Base binding runs first, then the checkbox is shown and wired for the two selectable row
        // types; other view types get nothing extra.
        super.convert(viewHolder, multiItemEntity);
        switch (viewHolder.getItemViewType()) {
            case TYPE_LEVEL_0:
                DataContactsGroupLv0 groupLv0 = (DataContactsGroupLv0) multiItemEntity;
                CheckBox groupCheckBox = viewHolder.getView(R.id.cb_check);
                groupCheckBox.setVisibility(View.VISIBLE);
                // A new listener is attached on every bind because the holder is recycled between
                // items, and the listener must hold the item shown now, not the one the view
                // showed before.
                groupCheckBox.setOnClickListener(new GroupLv0ClickListener(groupLv0));
                // Both branches set the state explicitly so a recycled checkbox never keeps the
                // previous item's tick.
                if (groupLv0.isSelect) {//部分选中或者全选
                    groupCheckBox.setChecked(true);
                } else {
                    groupCheckBox.setChecked(false);
                }
                break;
            case TYPE_PERSON:
                DataContacts worker = (DataContacts) multiItemEntity;
                CheckBox checkBox = viewHolder.getView(R.id.cb_check);
                checkBox.setVisibility(View.VISIBLE);
                // Same per-bind listener as for groups, carrying this person's DataContacts.
                checkBox.setOnClickListener(new WorkerCheckClickListener(worker));
                if (worker.isSelect) {//部分选中或者全选
                    checkBox.setChecked(true);
                } else {
                    checkBox.setChecked(false);
                }

                break;
        }
    }


    /**
     * Bumps selectCount only on a false-to-true change; e.g. calling this twice on an unselected
     * worker raises the count by 1, not 2.
     */
    private void setWorkerSelected(DataContacts worker) {
        if (!worker.isSelect) {
            selectCount++;
            worker.isSelect = true;
        }
    }

    /**
     * Mirror of setWorkerSelected: lowers the count only when the worker was selected, so
     * deselecting an unselected worker changes nothing.
     */
    private void setWorkerUnSelected(DataContacts worker) {

        if (worker.isSelect) {
            selectCount--;

            worker.isSelect = false;
        }
    }


    /**
     * Applies setWorkerSelected to each worker of an lv1 list; a null list is a no-op, so an lv1
     * without members is tolerated.
     */
    private void setAllWorkerSelected(List<DataContacts> contactsList) {
        if (contactsList != null) {
            for (DataContacts subWoker : contactsList) {
                setWorkerSelected(subWoker);
            }
        }
    }


    /**
     * Same null-tolerant loop as setAllWorkerSelected, for deselection.
     */
    private void setAllWorkersUnselected(List<DataContacts> contactsList) {
        if (contactsList != null) {
            for (DataContacts subWoker : contactsList) {
                setWorkerUnSelected(subWoker);
            }
        }
    }

    /**
     * 判断lv0组被全选了没
     *
     * @param lv0
     * @return
     */
    private boolean isGroupLv0AllSelect(DataContactsGroupLv0 lv0) {
        // Starts as true, so an lv0 with an empty sub-item list counts as fully selected.
        boolean allselect = true;
        List<DataContactsGroupLv1> subItems = lv0.getSubItems();
        // A direct worker is judged by its own flag, and the first unselected one ends the scan
        // with false; an lv1 entry with a parentGroup set takes the result of isGroupLv1AllSelect,
        // which replaces the running value.
        for (DataContactsGroupLv1 subItem : subItems) {
            if ((subItem instanceof DataContacts)) {
                if (!((DataContacts) subItem).isSelect) {
                    allselect = false;
                    break;
                } else {
                    continue;
                }

            } else {
                if (subItem.parentGroup != null)
                    allselect = isGroupLv1AllSelect(subItem);
            }
        }

        return allselect;
    }


    /**
     * 判断lv1组被全选了没
     *
     * @param lv1
     * @return
     */
    private boolean isGroupLv1AllSelect(DataContactsGroupLv1 lv1) {
        // Checks the siblings of lv1, that is, every entry of lv1's parent lv0, not lv1's own
        // workers; it relies on each lv1 flag having been kept current by the click listeners.
        List<DataContactsGroupLv1> subItems = lv1.parentGroup.getSubItems();
        boolean allselect = true;

        for (DataContactsGroupLv1 subItem : subItems) {
            // Only entries with a non-null sub-item list are checked, by their isSelect flag;
            // entries whose list is null are skipped.
            if (subItem.getSubItems() != null) {
                if (!subItem.isSelect) {
                    allselect = false;
                    break;
                }
            } else {
                continue;
            }
        }

        return allselect;

    }

    /**
     * p_id 用逗号隔开
     */
    public String getSelectWorkerIds() {
        // Leading-comma builder: each id is appended as ',' plus the id and the first character is
        // dropped at the end; p_ids mirrors the ids already written so duplicates can be found.
        StringBuilder out_String_pid = new StringBuilder();
        List<String> p_ids = new ArrayList<>();
        for (MultiItemEntity multiItemEntity : mData) {
            if (multiItemEntity instanceof DataContactsGroupLv0) {
                List<DataContactsGroupLv1> subItems0 = ((DataContactsGroupLv0) multiItemEntity).getSubItems();
                if (subItems0 != null) {
                    for (DataContactsGroupLv1 subItem0 : subItems0) {
                        if ((subItem0 instanceof DataContacts)) {
                            DataContacts worker = (DataContacts) subItem0;
                            if (worker.isSelect) {
                                // Linear duplicate check: the id is appended only when the last
                                // index is reached without a match. Example: p_ids = [a], worker
                                // b: at i = 0 there is no match and i is the last index, so b is
                                // added; the list is now [a, b], the loop moves to i = 1, finds b
                                // and breaks. A worker already present hits break first.
                                for (int i = 0; i < p_ids.size(); i++) {
                                    if (p_ids.get(i).equals(worker.p_id)) {
                                        break;
                                    } else {
                                        if (i == p_ids.size() - 1) {//如果不重复就加入值
                                            out_String_pid.append(",");
                                            p_ids.add(worker.p_id);
                                            out_String_pid.append(worker.p_id);
                                        }
                                    }
                                }
                                //处理没有值的情况
                                if (p_ids.size() == 0) {
                                    out_String_pid.append(",");
                                    p_ids.add(worker.p_id);
                                    out_String_pid.append(worker.p_id);
                                }
                            }
                        } else {
                            // Not a worker, so an lv1 group: its workers go through the same
                            // duplicate check, so a person listed under several groups yields one
                            // id.
                            List<DataContacts> subItems1 = subItem0.getSubItems();
                            if (subItems1 != null) {
                                for (DataContacts worker : subItems1) {
                                    if (worker.isSelect) {
                                        for (int i = 0; i < p_ids.size(); i++) {
                                            if (p_ids.get(i).equals(worker.p_id)) {
                                                break;
                                            } else {
                                                if (i == p_ids.size() - 1) {//如果不重复就加入值
                                                    out_String_pid.append(",");
                                                    p_ids.add(worker.p_id);
                                                    out_String_pid.append(worker.p_id);

                                                }
                                            }
                                        }
                                        //处理没有值的情况
                                        if (p_ids.size() == 0) {
                                            out_String_pid.append(",");
                                            p_ids.add(worker.p_id);
                                            out_String_pid.append(worker.p_id);
                                        }
                                    }

                                }
                            }
                        }
                    }
                }
            }
        }
        // Nothing selected gives null rather than an empty string, so callers must check for null.
        // Example: selected a, b, a gives the builder ',a,b' and the result 'a,b'.
        if (out_String_pid.length() == 0) {
            return null;
        } else {
            return out_String_pid.deleteCharAt(0).toString();//删除第一个","
        }
    }

    /**
     * 选中的人员列表，按 p_id 去重
     */
    public List<LatelyPerson> getUser() {
        // Same walk and same last-index duplicate check as getSelectWorkerIds, comparing on p_id;
        // the first occurrence's photo, name, zw and phone are the ones kept.
        List<LatelyPerson> latelyPersons = new ArrayList<>();
        for (MultiItemEntity multiItemEntity : mData) {
            if (multiItemEntity instanceof DataContactsGroupLv0) {
                List<DataContactsGroupLv1> subItems0 = ((DataContactsGroupLv0) multiItemEntity).getSubItems();
                if (subItems0 != null) {
                    for (DataContactsGroupLv1 subItem0 : subItems0) {
                        if ((subItem0 instanceof DataContacts)) {
                            DataContacts worker = (DataContacts) subItem0;
                            if (worker.isSelect) {
                                for (int i = 0; i < latelyPersons.size(); i++) {
                                    if (latelyPersons.get(i).p_id.equals(worker.p_id)) {
                                        break;
                                    } else {
                                        if (i == latelyPersons.size() - 1) {//如果不重复就加入值
                                            latelyPersons.add(new LatelyPerson(worker.p_id,
                                                    worker.p_photourl,
                                                    worker.p_name,
                                                    worker.p_zw, worker.p_phone));
                                        }
                                    }
                                }
                                //处理没有值的情况
                                if (latelyPersons.size() == 0) {
                                    latelyPersons.add(new LatelyPerson(worker.p_id,
                                            worker.p_photourl,
                                            worker.p_name,
                                            worker.p_zw, worker.p_phone));
                                }
                            }
                        } else {
                            List<DataContacts> subItems1 = subItem0.getSubItems();
                            if (subItems1 != null) {
                                for (DataContacts worker : subItems1) {
                                    if (worker.isSelect) {
                                        for (int i = 0; i < latelyPersons.size(); i++) {
                                            if (latelyPersons.get(i).p_id.equals(worker.p_id)) {
                                                break;
                                            } else {
                                                if (i == latelyPersons.size() - 1) {//如果不重复就加入值
                                                    latelyPersons.add(new LatelyPerson(worker.p_id,
                                                            worker.p_photourl,
                                                            worker.p_name,
                                                            worker.p_zw, worker.p_phone));
                                                }
                                            }
                                        }
                                        //处理没有值的情况
                                        if (latelyPersons.size() == 0) {
                                            latelyPersons.add(new LatelyPerson(worker.p_id,
                                                    worker.p_photourl,
                                                    worker.p_name,
                                                    worker.p_zw, worker.p_phone));
                                        }
                                    }

                                }
                            }
                        }
                    }
                }
            }
        }
        return latelyPersons;
    }


    /**
     * p_phone 用逗号隔开
     */
    public String getSelectWorkerPhones() {
        // Unlike the id and user collectors, phones are not de-duplicated: a worker selected under
        // two groups adds its phone twice. Each number is appended as ',' plus the phone.
        StringBuilder out_String_phone = new StringBuilder();
        for (MultiItemEntity multiItemEntity : mData) {
            if (multiItemEntity instanceof DataContactsGroupLv0) {
                List<DataContactsGroupLv1> subItems0 = ((DataContactsGroupLv0) multiItemEntity).getSubItems();
                // An lv0 without a sub-item list contributes no phones.
                if (subItems0 == null) {
                    continue;
                }
                for (DataContactsGroupLv1 subItem0 : subItems0) {
                    if ((subItem0 instanceof DataContacts)) {
                        DataContacts worker = (DataContacts) subItem0;

                        if (worker.isSelect) {
                            out_String_phone.append(",");
                            out_String_phone.append(worker.p_phone);
                        }
                    } else {
                        List<DataContacts> subItems1 = subItem0.getSubItems();
                        if (subItems1 == null) {
                            // An lv1 without a member list is skipped; continue moves on to the
                            // next sub-item of the same lv0.
                            continue;
                        }
                        for (DataContacts worker : subItems1) {
                            if (worker.isSelect) {
                                out_String_phone.append(",");
                                out_String_phone.append(worker.p_phone);
                            }

                        }
                    }
                }
            }

        }

        // Null when no worker is selected; otherwise e.g. ',111,222' becomes '111,222'.
        if (out_String_phone.length() == 0) {
            return null;
        } else {
            return out_String_phone.deleteCharAt(0).toString();//删除第一个","
        }
    }


    /**
     * Toggles one person and then recomputes the checked state of the groups above it, writing the
     * flags that convert draws from.
     */
    private class WorkerCheckClickListener implements View.OnClickListener {
        DataContacts worker;

        public WorkerCheckClickListener(DataContacts worker) {
            this.worker = worker;
        }

        @Override
        public void onClick(View v) {
            // Deselecting: no parent group can be fully selected any more, so the lv1 and its lv0,
            // or the direct lv0, are cleared without scanning.
            if (worker.isSelect) {//部分选中或者全选 ->全不选中
                setWorkerUnSelected(worker);
                if (worker.parentGroup instanceof DataContactsGroupLv1) {//第2组里面包含的天娇
                    DataContactsGroupLv1 lv1 = (DataContactsGroupLv1) worker.parentGroup;
                    lv1.isSelect = false;
                    lv1.parentGroup.isSelect = false;
                } else {
                    ((DataContactsGroupLv0) worker.parentGroup).isSelect = false;
                }
            } else {//全不选中->全选
                // Selecting: both parent flags are cleared first and then rebuilt from the member
                // flags below.
                setWorkerSelected(worker);
                //判断是否全选
                if (worker.parentGroup instanceof DataContactsGroupLv1) {//第2组里面包含的天娇
                    DataContactsGroupLv1 lv1 = (DataContactsGroupLv1) worker.parentGroup;
                    lv1.isSelect = false;
                    lv1.parentGroup.isSelect = false;
                    List<DataContacts> subItems = lv1.getSubItems();
                    // The lv0 ends up ticked only if every worker of this lv1 is selected and
                    // isGroupLv0AllSelect then also returns true; one unselected sibling worker
                    // leaves both flags false.
                    boolean isAllSelect = true;
                    if (subItems != null) {// 第三组不为空
                        for (DataContacts subWoker : subItems) {
                            if (!subWoker.isSelect) {
                                isAllSelect = false;
                                break;
                            }
                        }
                        lv1.isSelect = isAllSelect;//更新自己是否选满了
                        if (lv1.isSelect) {//dangqian 第2为自己被选满了了
                            isAllSelect = isGroupLv0AllSelect(lv1.parentGroup);
                        }
                    }
                    lv1.parentGroup.isSelect = isAllSelect;
                } else {//天教只是第1组下面包含的
                    // The worker sits directly under an lv0, so the group flag is recomputed from
                    // all of its entries.
                    DataContactsGroupLv0 lv0 = (DataContactsGroupLv0) worker.parentGroup;
                    lv0.isSelect = isGroupLv0AllSelect(lv0);
                }
            }
            // Redraws every row so convert picks up the changed worker and group flags.
            ZGKQSelectListAdapter.this.notifyDataSetChanged();
        }
    }

    /**
     * Ticking an lv0 header pushes the new state down to all of its entries and their workers.
     */
    private class GroupLv0ClickListener implements View.OnClickListener {
        DataContactsGroupLv0 groupLv0;

        public GroupLv0ClickListener(DataContactsGroupLv0 groupLv0) {
            this.groupLv0 = groupLv0;
        }

        @Override
        public void onClick(View v) {
            // The flag flips before the null check, so a group without sub-items still toggles its
            // own tick.
            groupLv0.isSelect = !groupLv0.isSelect;

            List<DataContactsGroupLv1> subItems = groupLv0.getSubItems();

            if (subItems == null) {
                return;
            }
            if (groupLv0.isSelect) {//全选中
                for (DataContactsGroupLv1 subItem : subItems) {
                    // Each entry's own flag is set, and workers, whether direct or inside an lv1,
                    // go through setWorkerSelected.
                    subItem.isSelect = true;
                    if (subItem instanceof DataContacts) {//第二分组直接就包含的天教
                        setWorkerSelected((DataContacts) subItem);

                    } else {
                        setAllWorkerSelected(subItem.getSubItems());

                    }
                }
            } else {//全取消中
                // Mirror of the select branch: entry flags cleared, workers deselected through the
                // counting helpers.
                for (DataContactsGroupLv1 subItem : subItems) {
                    subItem.isSelect = false;
                    if (subItem instanceof DataContacts) {//第二分组直接就包含的天教
                        setWorkerUnSelected((DataContacts) subItem);

                    } else {
                        setAllWorkersUnselected(subItem.getSubItems());
                    }
                }
            }
            ZGKQSelectListAdapter.this.notifyDataSetChanged();


        }
    }


}
