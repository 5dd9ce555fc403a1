/*
 * Adds check boxes to the contacts tree so the user can pick workers, sections or whole
 * departments, then reads the picks back out. The tree has department rows (level 0) that hold
 * either workers directly or sections (level 1), and sections hold workers; every node carries its
 * own isSelect flag. The listeners bound in convert flip flags down the tree. changeSameIdSelect
 * then copies each worker's new state onto every other row with the same p_id, and changeGroupItem
 * works the parent flags out again. After that the listener reports selectCount and redraws the
 * list. The getters walk mData and turn the selected nodes into comma-joined ids or phones, a list
 * of beans, or a Person.
 */
package com.yq008.partyschool.base.ui.worker.contact.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.applib.widget.recyclerview.entity.MultiItemEntity;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_contacts.DataContacts;
import com.yq008.partyschool.base.databean.tea_contacts.DataContactsGroupLv0;
import com.yq008.partyschool.base.databean.tea_contacts.DataContactsGroupLv1;
import com.yq008.partyschool.base.ui.worker.home.apply.Person;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ContactsWorkerSelectListAdapter extends ContactsWorkerListAdapter {

    /**
     * Running count of selected worker rows reported through onSelectChange. Only
     * setWorkerSelected and setWorkerUnSelected change it; changeSameIdSelect writes isSelect
     * directly and leaves it alone.
     */
    public int selectCount;
    OnSelectChangeListener selectChangeListener;
    /**
     * Rebuilt on each getSelectWorkerPersons call and read by isDifferentPerson, so an id already
     * collected is not added a second time.
     */
    ArrayList<Person.Bean> personList;
    /**
     * When true, every section row gets a working check box, even a section with no worker list.
     */
    private boolean only_group ;

    /**
     * Leaves only_group false, so only sections that have workers get a check box.
     */
    public ContactsWorkerSelectListAdapter(OnSelectChangeListener onSelectChangeListener){
        super();
        this.selectChangeListener = onSelectChangeListener;
    }

    /**
     * The flag goes to the superclass as well as this field, so the base rendering and the check
     * box rules agree on group-only mode.
     */
    public ContactsWorkerSelectListAdapter(OnSelectChangeListener onSelectChangeListener, boolean only_group) {
        super(only_group);
        this.only_group = only_group;
        this.selectChangeListener = onSelectChangeListener;
    }

    @Override
    protected void convert(RecyclerViewHolder holder, MultiItemEntity multiItemEntity) {
        // The superclass draws the row content first; this override only adds the check box state
        // and its click listener.
        super.convert(holder, multiItemEntity);
        int viewType = holder.getItemViewType();
        switch (viewType){
            case TYPE_LEVEL_0: //部门级，依次进入，前面部门、中间院系、后面可能是员工
                DataContactsGroupLv0 dataContactsGroupLv0 = (DataContactsGroupLv0) multiItemEntity;
                CheckBox checkBox = holder.getView(R.id.cb_check);
                if (dataContactsGroupLv0.getSubItems() == null) {
                    checkBox.setVisibility(View.INVISIBLE);
                }
                checkBox.setVisibility(View.VISIBLE);
                // A new listener is bound on every bind, so a recycled row's box always acts on
                // the item it currently shows.
                checkBox.setOnClickListener(new GroupLv0ClickListener(dataContactsGroupLv0));
                if (dataContactsGroupLv0.isSelect)
                    checkBox.setChecked(true);
                else
                    checkBox.setChecked(false);
                break;
            case TYPE_LEVEL_1: //院系级，所有的院系都会经过进入
                DataContactsGroupLv1 dataContactsGroupLv1 = (DataContactsGroupLv1) multiItemEntity;
                checkBox = holder.getView(R.id.cb_check);
                // In group-only mode every section is selectable. Otherwise only a section with a
                // worker list gets a visible, wired box, and this branch leaves the box of any
                // other section unchanged.
                if(only_group){
                    checkBox.setVisibility(View.VISIBLE);
                    checkBox.setOnClickListener(new GroupLv1CheckClickListener(dataContactsGroupLv1));
                    if (dataContactsGroupLv1.isSelect)
                        checkBox.setChecked(true);
                    else
                       checkBox.setChecked(false);
                }else {
                    //有员工
                    if (dataContactsGroupLv1.getSubItems() != null) {
                        checkBox.setVisibility(View.VISIBLE);
                        checkBox.setOnClickListener(new GroupLv1CheckClickListener(dataContactsGroupLv1));
                        if (dataContactsGroupLv1.isSelect)
                            checkBox.setChecked(true);
                        else
                            checkBox.setChecked(false);
                    }
                }
                break;
            case TYPE_PERSON: //员工
                DataContacts dataContacts = (DataContacts) multiItemEntity;
                checkBox = holder.getView(R.id.cb_check);
                checkBox.setVisibility(View.VISIBLE);
                // Each worker row toggles only its own node; WorkerCheckClickListener handles
                // copies of the same person elsewhere and the parent flags.
                checkBox.setOnClickListener(new WorkerCheckClickListener(dataContacts));
                if (dataContacts.isSelect)
                    checkBox.setChecked(true);
                else
                    checkBox.setChecked(false);
                break;
        }
    }

    /**
     * 设置员工被选中
     */
    private void setWorkerSelected(DataContacts worker) {
        // The early return stops double counting. Selecting a department whose workers are partly
        // selected adds only the unselected ones: with 2 of 5 already selected, selectCount grows
        // by 3.
        if(worker.isSelect)
            return;
        selectCount += 1;
        worker.isSelect = true;
    }

    /**
     * 设置员工未被选中
     */
    private void setWorkerUnSelected(DataContacts worker){
        // Mirrors setWorkerSelected, so selectCount drops only for workers that really were
        // selected.
        if(!worker.isSelect)
            return;
        selectCount -= 1;
        worker.isSelect = false;
    }

    /**
     * 设置列表里所有员工为选中
     */
    private void setAllWorkerSelected(List<DataContacts> workers){
        // A null list, as for a section without workers, is a no-op.
        if(workers == null)
            return;
        for(DataContacts worker : workers)
            setWorkerSelected(worker);
    }

    /**
     * 设置列表里所有员工为未选中
     */
    private void setAllWorkersUnselected(List<DataContacts> workers){
        if(workers == null)
            return;
        for(DataContacts worker : workers){
            setWorkerUnSelected(worker);
        }
    }

    /**
     * Walks a department's children, which must not be null because the for-each would throw. A
     * direct worker that is not selected ends the loop with false. For a section whose parentGroup
     * is set, isAll takes the result of isGroupLv1AllSelect.
     */
    private boolean isGroupLv0AllSelect(DataContactsGroupLv0 groupLv0){
        boolean isAll = true;
        for(DataContactsGroupLv1 groupLv1 : groupLv0.getSubItems()){
            if(groupLv1 instanceof DataContacts){
                if(!((DataContacts) groupLv1).isSelect){
                    isAll = false;
                    break;
                }
            }else {
                if (groupLv1.parentGroup != null)
                    isAll = isGroupLv1AllSelect(groupLv1);
            }
        }
        return isAll;
    }

    /**
     * Looks at every section of this section's own department through parentGroup. Sections with
     * no worker list are ignored, and the first one that has workers but is not selected returns
     * false.
     */
    private boolean isGroupLv1AllSelect(DataContactsGroupLv1 groupLv1){
        for(DataContactsGroupLv1 groupLv12 : groupLv1.parentGroup.getSubItems()) {
            if (groupLv12.getSubItems() != null) {
                if (!groupLv12.isSelect)
                    return false;
            }
        }
        return true;
    }

    /**
     * Gathers the p_id of each selected worker, both direct ones and those inside sections, in
     * tree order. Each id is appended after a comma and the first comma is dropped at the end, so
     * ids 3 and 7 give "3,7". With nothing selected the result is null, not an empty string. A
     * worker shown in two places is listed twice.
     */
    public String getSelectWorkerIds() {
        StringBuilder builder = new StringBuilder();
        for (MultiItemEntity multiItemEntity : mData) {
            if (multiItemEntity instanceof DataContactsGroupLv0) { //遍历每个部门
                List<DataContactsGroupLv1> groups = ((DataContactsGroupLv0) multiItemEntity).getSubItems();
                if (groups == null)
                    continue;
                for (DataContactsGroupLv1 group : groups) {
                    if (group instanceof DataContacts) {
                        DataContacts worker = (DataContacts) group;
                        if (worker.isSelect) {
                            builder.append(",");
                            builder.append(worker.p_id);
                        }
                    }else {
                        List<DataContacts> workers = group.getSubItems();
                        if (workers == null)
                            continue;
                        for(DataContacts worker : workers){
                            if(worker.isSelect){
                                builder.append(",");
                                builder.append(worker.p_id);
                            }
                        }
                    }
                }
            }
        }
        return builder.length() == 0 ? null : builder.deleteCharAt(0).toString();
    }

    /**
     * A selected department adds its own de_id, and each selected section under it adds its de_id;
     * direct workers are skipped. For example, department 10 with selected section 12 gives
     * "10,12". The result is null when nothing is selected.
     */
    public String getSelectDepartmentIds() {
        StringBuilder builder = new StringBuilder();
        for (MultiItemEntity multiItemEntity : mData) {
            if (multiItemEntity instanceof DataContactsGroupLv0) { //遍历每个部门
                DataContactsGroupLv0 dataContactsGroupLv0 = (DataContactsGroupLv0) multiItemEntity;
                if (dataContactsGroupLv0.isSelect) {
                    builder.append(",");
                    builder.append(dataContactsGroupLv0.de_id);
                }
                List<DataContactsGroupLv1> groups = dataContactsGroupLv0.getSubItems();
                if (groups == null)
                    continue;
                for (DataContactsGroupLv1 group : groups) {

                    if (!(group instanceof DataContacts) && group.isSelect) {
                        builder.append(",");
                        builder.append( group.de_id);
                    }
                }
            }
        }
        return builder.length() == 0 ? null : builder.deleteCharAt(0).toString();
    }

    /**
     * Walks the tree like getSelectWorkerIds but collects p_phone, then removes duplicates.
     */
    public String getSelectWorkerPhones() {
        StringBuilder builder = new StringBuilder();
        for (MultiItemEntity multiItemEntity : mData) {
            if (multiItemEntity instanceof DataContactsGroupLv0) { //遍历每个部门

                List<DataContactsGroupLv1> groups = ((DataContactsGroupLv0) multiItemEntity).getSubItems();
                if (groups == null || groups.size()==0)
                    continue;
                for (DataContactsGroupLv1 group : groups) {
                    if (group instanceof DataContacts) {
                        DataContacts worker = (DataContacts) group;
                        if (worker.isSelect) {
                            builder.append(",");
                            builder.append(worker.p_phone);
                        }
                    }else {
                        List<DataContacts> workers = group.getSubItems();
                        if (workers == null)
                            continue;
                        for(DataContacts worker : workers){
                            if(worker.isSelect){
                                builder.append(",");
                                builder.append(worker.p_phone);
                            }
                        }
                    }
                }
            }
        }

        if (builder.length()==0){
            return null;
        }

        // Splitting the joined string gives one entry per selected row, so a phone shared by
        // several rows appears several times, e.g. ["a","b","a"].
        String[] phones = builder.deleteCharAt(0).toString().split(",");

        // Only the map's keys are used, as a set of distinct phones. For "a,b,a" that leaves two
        // keys, and the result follows HashMap iteration order, not tree order.
        Map<String ,Object> map = new HashMap<>();

        for (String key : phones) {
            if (!map.containsKey(key)) {
                map.put(key, null);
            }
        }

        StringBuilder builder2 = new StringBuilder();

        Set<String> keys = map.keySet();// 保存各个Key值,key是无序的
        for (String key : keys) {
            builder2.append(",");
            builder2.append( key);
        }

        return builder2.deleteCharAt(0).toString();

    }

    /**
     * Returns the selected worker objects themselves. A worker directly under a department needs
     * only isSelect. A worker inside a section is kept only if its class is exactly DataContacts
     * and its chat_id is above zero.
     */
    public List<DataContacts> getSelectWorkers() {
        List<DataContacts> list = new ArrayList<>();
        for (MultiItemEntity multiItemEntity : mData) {
            if (multiItemEntity instanceof DataContactsGroupLv0) { //遍历每个部门

                List<DataContactsGroupLv1> groups = ((DataContactsGroupLv0) multiItemEntity).getSubItems();
                if (groups == null || groups.size() == 0)
                    continue;
                for (DataContactsGroupLv1 group : groups) {
                    if (group instanceof DataContacts) {
                        DataContacts worker = (DataContacts) group;
                        if (worker.isSelect) {
                            list.add(worker);
                        }
                    }else {
                        List<DataContacts> workers = group.getSubItems();
                        if (workers == null)
                            continue;
                        for(Object o : workers){
                            // An exact class check, so instances of any DataContacts subclass in a
                            // section are skipped.
                            if(o.getClass()== DataContacts.class){
                                DataContacts worker =(DataContacts)o;
                                if(worker.isSelect && worker.chat_id>0){
                                    list.add(worker);
                                }
                            }
                        }
                    }
                }
            }
        }

        return list;

    }

    /**
     * Builds Person.Bean entries of name and id for the selected workers, at most one per p_id
     * because isDifferentPerson checks against personList as it grows. For example, p_id "5"
     * selected under a department and again in a section yields one bean. The method returns null
     * when no bean was made.
     */
    public Person getSelectWorkerPersons() {
        Person person = new Person();
        // The list is replaced here before the walk, so isDifferentPerson starts from empty on
        // every call.
        personList = new ArrayList<>();
        for (MultiItemEntity multiItemEntity : mData) {
            if (multiItemEntity instanceof DataContactsGroupLv0) { //遍历每个部门
                List<DataContactsGroupLv1> groups = ((DataContactsGroupLv0) multiItemEntity).getSubItems();
                if (groups == null)
                    continue;
                for (DataContactsGroupLv1 group : groups) {
                    if (group instanceof DataContacts) { //直接属于部门的员工
                        DataContacts worker = (DataContacts) group;
                        if (worker.isSelect) {
                            if(isDifferentPerson(worker.p_id)){

                                Person.Bean person_bean = new Person.Bean();

                                person_bean.names = worker.p_name;
                                person_bean.ids = worker.p_id;

                                personList.add(person_bean);
                            }

                            Person.Bean person_bean = new Person.Bean();
                            person_bean.names = worker.p_name;
                            person_bean.ids = worker.p_id;
                        }
                    }else {
                        List<DataContacts> workers = group.getSubItems();
                        if (workers == null)
                            continue;

                        for(DataContacts worker : workers){
                            if(worker.isSelect &&isDifferentPerson(worker.p_id)){
                                Person.Bean person_bean = new Person.Bean();

                                person_bean.names = worker.p_name;
                                person_bean.ids = worker.p_id;

                                personList.add(person_bean);
                            }
                        }
                    }
                }
            }
        }

        person.setPersonList(personList);

        return person.getPersonList().size() == 0 ? null : person;
    }

    //目前未使用去重方法
    private boolean isDifferentId(String id) {

        for (MultiItemEntity multiItemEntity : mData) {

            if (multiItemEntity instanceof DataContactsGroupLv0) { //遍历每个部门
                List<DataContactsGroupLv1> groups = ((DataContactsGroupLv0) multiItemEntity).getSubItems();

                if (groups == null)
                    continue;

                for (DataContactsGroupLv1 group : groups) {

                    if (group instanceof DataContacts) {

                        DataContacts worker = (DataContacts) group;

                        if (worker.isSelect) {
                            return !id.equals(worker.p_id);
                        }
                    }else {
                        List<DataContacts> workers = group.getSubItems();
                        if (workers == null)
                            continue;

                        for(DataContacts worker : workers){
                            if(worker.isSelect){
                                return !id.equals(worker.p_id);
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Returns true when personList is empty or holds no bean whose ids equal the given id. It
     * returns false on a match or when personList is null. The id must not be null, since equals
     * is called on it.
     */
    private boolean isDifferentPerson(String id){

        if(personList!=null&&personList.size()==0){
            return true;
        }
        if(personList!=null){
            for (Person.Bean bean:personList){
                if (id.equals(bean.ids))
                    return false;
            }
            return true;
        }

        return false;
    }
    /**
     * 设置所有为相同员工ID的选择状态
     */
    public void changeSameIdSelect(String worker_id, boolean isSelect) {
        // Visits every worker row, both direct ones and those inside sections. Each row whose p_id
        // equals worker_id takes isSelect, and then its parent flags are worked out again by
        // changeGroupItem. worker_id must not be null.
        for (MultiItemEntity multiItemEntity : mData) {
            if (multiItemEntity instanceof DataContactsGroupLv0) { //遍历每个部门
                List<DataContactsGroupLv1> groups = ((DataContactsGroupLv0) multiItemEntity).getSubItems();
                if (groups == null)
                    continue;
                for (DataContactsGroupLv1 group : groups) {

                    if (group instanceof DataContacts) {
                        DataContacts worker = (DataContacts) group;
                        if (worker_id.equals(worker.p_id)) {
                            worker.isSelect = isSelect;
                            changeGroupItem(worker, isSelect);
                        }
                    } else {
                        List<DataContacts> workers = group.getSubItems();
                        if (workers == null)
                            continue;

                        for(DataContacts worker : workers){

                            if(worker_id.equals(worker.p_id)) {
                                worker.isSelect = isSelect;
                                changeGroupItem(worker, isSelect);
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Deselecting a worker clears its section's flag and that section's department flag, or just
     * the department flag when the worker sits directly under one. A worker's parentGroup is
     * therefore taken to be either a section or a department.
     */
    private void changeGroupItem(DataContacts worker, boolean select) {
        if(!select){ //未选择
            if(worker.parentGroup instanceof DataContactsGroupLv1){
                ((DataContactsGroupLv1) worker.parentGroup).isSelect = false;
                ((DataContactsGroupLv1) worker.parentGroup).parentGroup.isSelect = false;
            }else {
                ((DataContactsGroupLv0) worker.parentGroup).isSelect = false;
            }
        }else { //选择
            // For a selected worker in a section, both parent flags are cleared first. The section
            // is set selected only if all its workers are, and only then is the department checked
            // with isGroupLv0AllSelect. With 2 of 3 workers selected, the section and the
            // department both stay false.
            if(worker.parentGroup instanceof DataContactsGroupLv1){
                ((DataContactsGroupLv1) worker.parentGroup).isSelect = false; //重置，去遍历subItems查看选择情况再决定
                ((DataContactsGroupLv1) worker.parentGroup).parentGroup.isSelect = false;
                List<DataContacts> workers = ((DataContactsGroupLv1) worker.parentGroup).getSubItems();
                boolean isAll0 = true;
                if (workers != null) {
                    boolean isAll1 = true;
                    for (DataContacts worker1 : workers) {
                        if (!worker1.isSelect) {
                            isAll1 = false;
                            break;
                        }
                    }
                    ((DataContactsGroupLv1) worker.parentGroup).isSelect = isAll1;
                    if(((DataContactsGroupLv1) worker.parentGroup).isSelect){
                        isAll0 = isGroupLv0AllSelect(((DataContactsGroupLv1) worker.parentGroup).parentGroup);// parentgroup为groupLv0，level0 遍历所有子项是否全被选
                    } else {
                        isAll0 = isAll1;
                    }
                }
                ((DataContactsGroupLv1) worker.parentGroup).parentGroup.isSelect = isAll0; // parentgroup为groupLv0，level0 遍历所有子项是否全被选
            }else {
                ((DataContactsGroupLv0) worker.parentGroup).isSelect = isGroupLv0AllSelect((DataContactsGroupLv0) worker.parentGroup);
            }
        }
    }

    /**
     * Handles a click on a single worker row by toggling that worker, syncing its copies,
     * reporting the count and redrawing.
     */
    private class WorkerCheckClickListener implements View.OnClickListener {

        DataContacts worker;

        public WorkerCheckClickListener(DataContacts worker) {
            this.worker = worker;
        }

        @Override
        public void onClick(View view) {
            if (worker.isSelect) {
                setWorkerUnSelected(worker);
                // changeSameIdSelect reaches this same row again, which also runs changeGroupItem
                // for its parents.
                changeSameIdSelect(worker.p_id, worker.isSelect);
            } else {
                setWorkerSelected(worker);
                changeSameIdSelect(worker.p_id, worker.isSelect);
            }
            // selectChangeListener comes from the constructor and must be set, or this call fails.
            selectChangeListener.onSelectChange(selectCount);
            // A full refresh is used because syncing copies can change rows and parent flags
            // anywhere in the tree.
            notifyDataSetChanged(); //通知更新列表
        }
    }

    /**
     * Toggles a department and pushes the new state onto its direct workers, onto its sections and
     * onto the workers inside those sections.
     */
    private class GroupLv0ClickListener implements View.OnClickListener{

        DataContactsGroupLv0 groupLv0;

        public GroupLv0ClickListener(DataContactsGroupLv0 groupLv0) {
            this.groupLv0 = groupLv0;
        }

        @Override
        public void onClick(View view) {
            groupLv0.isSelect = !groupLv0.isSelect;
            //选中当前选项，去判断子项进行对应的操作
            List<DataContactsGroupLv1> subItems = groupLv0.getSubItems();
            // A department with no children still flips its flag, but neither the listener nor the
            // refresh runs.
            if (subItems != null) {
                if (groupLv0.isSelect) { //选中状态恢复，子项全部设为选中
                    for(DataContactsGroupLv1 subItem : subItems){
                        if(subItem instanceof DataContacts) //如果是员工，直接设置选中
                            setWorkerSelected(((DataContacts) subItem));
                        else { //如果是section，设置其子项全部为选中状态
                            subItem.isSelect = true;
                            setAllWorkerSelected(subItem.getSubItems());
                        }
                    }
                }else { //取消选中状态， 子项全部设为未选中
                    for(DataContactsGroupLv1 subItem : subItems){
                        if(subItem instanceof DataContacts) //如果是员工，直接设置未选中
                            setWorkerUnSelected(((DataContacts) subItem));
                        else { //如果是section，设置其子项全部为未选中状态
                            subItem.isSelect = false;
                            setAllWorkersUnselected(subItem.getSubItems());
                        }
                    }
                }

                // A second pass after all flags are set copies each worker's state to its same-id
                // rows elsewhere, which can also change parent flags in other departments.
                for(DataContactsGroupLv1 groupLv1 : subItems){
                    if(groupLv1!=null&&groupLv1 instanceof DataContacts) //查看每个员工与人员是否有相同的，有同个人三处选中的情况
                        changeSameIdSelect(((DataContacts) groupLv1).p_id, ((DataContacts) groupLv1).isSelect);
                    else { //子项是设置好选择状态的
                        //获取Section的员工表，循环设置对应的相同ID的选择
                        if (groupLv1 != null && groupLv1.getSubItems() != null && groupLv1.getSubItems().size()!=0 )
                            for (DataContacts worker : groupLv1.getSubItems()) {
                                changeSameIdSelect(worker.p_id, worker.isSelect);
                            }
                    }
                }

                selectChangeListener.onSelectChange(selectCount);
                notifyDataSetChanged();
            }

        }
    }

    /**
     * Toggles a section. Selecting it selects all its workers and then checks whether its
     * department is now fully selected; deselecting it deselects the workers and clears the
     * department.
     */
    private class GroupLv1CheckClickListener implements View.OnClickListener{

        DataContactsGroupLv1 groupLv1;

        public GroupLv1CheckClickListener(DataContactsGroupLv1 groupLv1) {
            this.groupLv1 = groupLv1;
        }

        @Override
        public void onClick(View view) {
            List<DataContacts> subItems = groupLv1.getSubItems();
            //选中当前选项，去判断子项进行对应的操作
            groupLv1.isSelect = !groupLv1.isSelect;
            // A section without a worker list flips its flag only, with no callback and no
            // refresh.
            if (subItems != null) { //有员工
                if (groupLv1.isSelect) { //选中状态恢复，子项全部设为选中
                    setAllWorkerSelected(subItems);
                    groupLv1.parentGroup.isSelect = isGroupLv0AllSelect(groupLv1.parentGroup);
                }else { //取消选中状态， 子项全部设为未选中
                    setAllWorkersUnselected(subItems);
                    groupLv1.parentGroup.isSelect = false; //取消选择父的意思，父一定不为选择
                }
                // Copies each worker's new state to same-id rows in other sections or departments.
                for (DataContacts worker : subItems) {
                    changeSameIdSelect(worker.p_id, worker.isSelect);
                }

                selectChangeListener.onSelectChange(selectCount);
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Implemented by the screen that owns this adapter, which receives selectCount after each
     * handled click.
     */
    public interface OnSelectChangeListener{
        void onSelectChange(int selectCount);
    }
}
