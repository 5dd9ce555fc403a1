/*
 * Backs a three-level contact picker in a RecyclerView: top groups, nested groups and people, with
 * group rows that expand and collapse and a checkbox on each row. Each checkbox click goes to one
 * of three inner listeners. The listener sets isSelect flags down the tree under the clicked node,
 * recomputes the flags of the groups above it, changes selectCount through setWorkerSelected and
 * setWorkerUnSelected, reports the count to the OnSelectChangeListener and redraws all rows.
 * getSelectWorkerIds later reads the same flags to build the id string and the people model that
 * getPeople returns.
 */
package com.yq008.partyschool.base.ui.worker.work.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerMultiItemAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.applib.widget.recyclerview.entity.MultiItemEntity;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_contacts.DataContacts;
import com.yq008.partyschool.base.databean.tea_contacts.DataContactsGroupLv0;
import com.yq008.partyschool.base.databean.tea_contacts.DataContactsGroupLv1;
import com.yq008.partyschool.base.ui.worker.work.model.WorkMeetingSelectPeopleModel;
import com.yq008.partyschool.base.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class WorkMeetingSelectPeopleListAdapter extends RecyclerMultiItemAdapter<MultiItemEntity> {

    /**
     * 层级
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    /**
     * View type ids; the constructor maps each one to its row layout, and convert switches on them
     * to decide which class each item is cast to.
     */
    public static final int TYPE_PERSON = 2;
    /**
     * Called after every checkbox change without a null check, so the constructor must be given a
     * non-null listener.
     */
    OnSelectChangeListener selectChangeListener;
    /**
     * Moves only when a person's isSelect flag actually flips, so selecting a person who is
     * already selected leaves it unchanged; it starts at 0 for each new adapter.
     */
    public int selectCount;
    /**
     * Filled by getSelectWorkerIds and null until that is first called.
     */
    private WorkMeetingSelectPeopleModel people;

    public WorkMeetingSelectPeopleListAdapter(OnSelectChangeListener selectChangeListener) {
        super();
        this.selectChangeListener = selectChangeListener;
        addItemType(TYPE_LEVEL_0, R.layout.item_tea_contacts_worker_lv0);
        addItemType(TYPE_LEVEL_1, R.layout.item_tea_contacts_worker_lv1);
        addItemType(TYPE_PERSON, R.layout.item_tea_contacts_worker);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, MultiItemEntity item) {
        // The view type decides the cast below; a type that is none of the three binds nothing.
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0:
                final DataContactsGroupLv0 lv0 = (DataContactsGroupLv0) item;
                holder.setText(R.id.tv_name, lv0.de_name + "(" + lv0.count + ")")
                        .setImageResource(R.id.iv_arrow,
                                lv0.isExpanded() ? R.mipmap.arrow_down_gray : R.mipmap.arrow_right);

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read when the row is tapped, not when it is bound,
                        // because expanding or collapsing rows above can shift it after binding.
                        int pos = holder.getAdapterPosition();
                        if (lv0.isExpanded()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }
                    }
                });
                CheckBox cb = holder.getView(R.id.cb_check);
                cb.setVisibility(View.VISIBLE);
                // A click listener is used rather than a checked-change listener, so the
                // setChecked calls during binding do not fire it; it is set again on every bind
                // because the row view is recycled for other items.
                cb.setOnClickListener(new GroupLv0ClickListener(lv0));
                if (lv0.isSelect)
                    cb.setChecked(true);
                else
                    cb.setChecked(false);
                break;
            case TYPE_LEVEL_1:
                final DataContactsGroupLv1 lv1 = (DataContactsGroupLv1) item;
                holder.setText(R.id.tv_name, lv1.de_name + "(" + lv1.count + ")")
                        .setImageResource(R.id.iv_arrow,
                                lv1.isExpanded() ? R.mipmap.arrow_down_gray : R.mipmap.arrow_right);

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = holder.getAdapterPosition();
                        if (lv1.isExpanded()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }
                    }
                });
                CheckBox cb1 = holder.getView(R.id.cb_check);
                // A group with no member list gets an invisible checkbox that keeps its layout
                // space but can't be tapped; isGroupLv1AllSelect skips such groups in the same
                // way.
                if (lv1.getSubItems() != null) {
                    cb1.setVisibility(View.VISIBLE);
                    cb1.setOnClickListener(new GroupLv1CheckClickListener(lv1));
                    if (lv1.isSelect)
                        cb1.setChecked(true);
                    else
                        cb1.setChecked(false);
                } else {
                    cb1.setVisibility(View.INVISIBLE);
                }
                break;
            case TYPE_PERSON:
                final DataContacts person = (DataContacts) item;
                ImageLoader.showCircleImage(holder.getView(R.id.iv_avatar), Utils.getImageUrl(person.p_photourl));
                holder.setText(R.id.tv_name, person.p_name + "   " + person.p_phone);
                // Call and message icons are hidden because this row only serves selection.
                holder.setVisible(R.id.iv_phone, false);
                holder.setVisible(R.id.iv_msg, false);
                //可以选择人员
                CheckBox cb2 = holder.getView(R.id.cb_check);
                cb2.setVisibility(View.VISIBLE);
                cb2.setOnClickListener(new WorkerCheckClickListener(person));
                if (person.isSelect)
                    cb2.setChecked(true);
                else
                    cb2.setChecked(false);
                break;
        }

    }

    /**
     * 设置人员被选
     */
    private void setWorkerSelected(DataContacts worker) {
        // The guard stops the count from rising twice when a person who is already selected is
        // selected again, for example as part of a whole group.
        if (!worker.isSelect) {
            selectCount++;
            worker.isSelect = true;
        }
    }

    /**
     * 设置人员被反选
     */
    private void setWorkerUnSelected(DataContacts worker) {
        // Mirrors setWorkerSelected, so clearing an unselected person never lowers the count.
        if (worker.isSelect) {
            selectCount--;
            worker.isSelect = false;
        }
    }

    /**
     * A null member list is ignored, so a group without members does nothing.
     */
    private void setAllWorkerSelected(List<DataContacts> workers) {
        if (workers != null) {
            for (DataContacts workerInner : workers) {
                setWorkerSelected(workerInner);
            }
        }
    }

    private void setAllWorkersUnselected(List<DataContacts> students) {
        if (students != null) {
            for (DataContacts studentInner : students) {
                setWorkerUnSelected(studentInner);
            }
        }
    }

    /**
     * A person child that is not selected ends the loop with false. For a group child that has a
     * parent link, the result is taken from isGroupLv1AllSelect, which checks all sibling groups
     * at once; a group child with a null parentGroup is skipped. Example: a top group holding
     * group A (selected) and group B (not selected) gives false as soon as either group child is
     * reached.
     */
    private boolean isGroupLv0AllSelect(DataContactsGroupLv0 lv0) {
        boolean isSelectAllInner = true;
        for (DataContactsGroupLv1 lv1 : lv0.getSubItems()) {
            if (!(lv1 instanceof DataContacts)) {
                if (lv1.parentGroup != null) {
                    isSelectAllInner = isGroupLv1AllSelect(lv1);
                }
            } else if (!((DataContacts) lv1).isSelect) {
                isSelectAllInner = false;
                break;
            }
        }
        return isSelectAllInner;
    }

    private boolean isGroupLv1AllSelect(DataContactsGroupLv1 lv1) {
        boolean isAllSelect = true;
        // Walks the siblings through the parent rather than this group alone, so the answer covers
        // every group under the same top group that has a member list.
        List<DataContactsGroupLv1> list = lv1.parentGroup.getSubItems();
        for (DataContactsGroupLv1 lv1Inner : list) {
            if (lv1Inner.getSubItems() != null) {
                if (!lv1Inner.isSelect) {
                    isAllSelect = false;
                    break;
                }
            }
        }
        return isAllSelect;
    }

    private class GroupLv0ClickListener implements View.OnClickListener {

        DataContactsGroupLv0 groupLv0;

        public GroupLv0ClickListener(DataContactsGroupLv0 groupLv0) {
            this.groupLv0 = groupLv0;
        }

        @Override
        public void onClick(View v) {
            // The flag is flipped first and then pushed to every child, so one tap selects or
            // clears the whole top group, including people inside nested groups.
            groupLv0.isSelect = !groupLv0.isSelect;
            List<DataContactsGroupLv1> lv1List = groupLv0.getSubItems();
            if (groupLv0.isSelect) {
                for (DataContactsGroupLv1 lv1 : lv1List) {
                    lv1.isSelect = true;
                    if (lv1 instanceof DataContacts) {
                        setWorkerSelected((DataContacts) lv1);
                    } else {
                        List<DataContacts> workers = lv1.getSubItems();
                        setAllWorkerSelected(workers);
                    }

                }
            } else {
                for (DataContactsGroupLv1 lv1 : lv1List) {
                    lv1.isSelect = false;
                    if (lv1 instanceof DataContacts) {
                        setWorkerUnSelected((DataContacts) lv1);
                    } else {
                        List<DataContacts> workers = lv1.getSubItems();
                        setAllWorkersUnselected(workers);
                    }
                }
            }
            // The count is reported before the redraw; notifyDataSetChanged is used because the
            // rows of many children, which may not be adjacent, changed together.
            selectChangeListener.onSelectChange(selectCount);
            notifyDataSetChanged();
        }
    }

    private class GroupLv1CheckClickListener implements View.OnClickListener {

        DataContactsGroupLv1 groupLv1;

        public GroupLv1CheckClickListener(DataContactsGroupLv1 groupLv1) {
            this.groupLv1 = groupLv1;
        }

        @Override
        public void onClick(View v) {
            // If the group has no member list, nothing is reported or redrawn, although the group
            // flag is still flipped.
            List<DataContacts> workers = groupLv1.getSubItems();
            groupLv1.isSelect = !groupLv1.isSelect;
            if (workers != null) {
                if (groupLv1.isSelect) {
                    setAllWorkerSelected(workers);
                    // Selecting a group may complete its top group, so the top flag is recomputed;
                    // clearing a group always clears its top group.
                    groupLv1.parentGroup.isSelect = isGroupLv0AllSelect(groupLv1.parentGroup);
                } else {
                    setAllWorkersUnselected(workers);
                    groupLv1.parentGroup.isSelect = false;
                }
                selectChangeListener.onSelectChange(selectCount);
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
            // Unselecting a person clears every group flag above them, because a group with an
            // unselected member is no longer complete. The cast in the else branch assumes the
            // parent is either a nested group or a top group.
            if (worker.isSelect) {
                setWorkerUnSelected(worker);
                if (worker.parentGroup instanceof DataContactsGroupLv1) {
                    DataContactsGroupLv1 lv1 = (DataContactsGroupLv1) worker.parentGroup;
                    lv1.isSelect = false;
                    lv1.parentGroup.isSelect = false;
                } else {
                    DataContactsGroupLv0 lv0 = (DataContactsGroupLv0) worker.parentGroup;
                    lv0.isSelect = false;
                }
            } else {
                setWorkerSelected(worker);
                boolean isSelectAll = true;
                if (worker.parentGroup instanceof DataContactsGroupLv1) {
                    DataContactsGroupLv1 lv1 = (DataContactsGroupLv1) worker.parentGroup;
                    // Both flags are cleared first and then rebuilt from the members. Example: a
                    // nested group has three people and two are selected; selecting the third
                    // makes all members selected, so lv1.isSelect becomes true and the top flag
                    // comes from isGroupLv0AllSelect. With only two of three selected, both flags
                    // end false.
                    lv1.isSelect = false;
                    lv1.parentGroup.isSelect = false;
                    List<DataContacts> workers = lv1.getSubItems();
                    if (workers != null) {
                        for (DataContacts workerInner : workers) {
                            if (!workerInner.isSelect) {
                                isSelectAll = false;
                                break;
                            }
                        }
                        lv1.isSelect = isSelectAll;
                        if (lv1.isSelect) {
                            isSelectAll = isGroupLv0AllSelect(lv1.parentGroup);

                        }
                    }
                    lv1.parentGroup.isSelect = isSelectAll;
                } else {
                    DataContactsGroupLv0 lv0 = (DataContactsGroupLv0) worker.parentGroup;
                    lv0.isSelect = isGroupLv0AllSelect(lv0);
                }

            }
            selectChangeListener.onSelectChange(selectCount);
            notifyDataSetChanged();
        }
    }

    /**
     * Reads only the top-group entries in mData and reaches people through getSubItems, so
     * collapsed groups are included and expanded rows are not counted twice. Each call builds a
     * new people model, which getPeople then returns.
     */
    public String getSelectWorkerIds() {
        people = new WorkMeetingSelectPeopleModel();
        List<WorkMeetingSelectPeopleModel.People> listStudent = new ArrayList<>();
        people.peoples = listStudent;
        StringBuilder builder = new StringBuilder();
        for (MultiItemEntity entity : mData) {
            if (entity instanceof DataContactsGroupLv0) {
                DataContactsGroupLv0 lv0 = (DataContactsGroupLv0) entity;
                List<DataContactsGroupLv1> childs = lv0.getSubItems();
                if (childs != null) {
                    for (DataContactsGroupLv1 lv1 : childs) {
                        if (lv1 instanceof DataContacts) {
                            DataContacts worker = (DataContacts) lv1;
                            if (worker.isSelect) {
                                builder.append(",").append(worker.p_id);
                                people.peoples.add(new WorkMeetingSelectPeopleModel.People(worker.p_name, worker.p_photourl));
                            }
                        } else {
                            List<DataContacts> workers = lv1.getSubItems();
                            if (workers != null) {
                                for (DataContacts worker : workers) {
                                    if (worker.isSelect) {
                                        builder.append(",").append(worker.p_id);
                                        people.peoples.add(new WorkMeetingSelectPeopleModel.People(worker.p_name, worker.p_photourl));
                                    }
                                }
                            }

                        }
                    }
                }
            }
        }
        if (builder.length() == 0) {
            return null;
        } else {
            // Each id was appended after a comma, so the first character is dropped: ids 5 and 9
            // build ",5,9" and return "5,9"; with nobody selected the method returns null.
            return builder.deleteCharAt(0).toString();
        }
    }

    public interface OnSelectChangeListener {
        /**
         * Receives the current selectCount after each checkbox change.
         */
        void onSelectChange(int selectCount);
    }

    /**
     * Null until getSelectWorkerIds has run, and it reflects the selection at that call, not any
     * later changes.
     */
    public WorkMeetingSelectPeopleModel getPeople() {
        return people;
    }
}
