/*
 * Shows a collapsible tree of contacts in a single RecyclerView: country groups at the top, nested
 * group rows below them, and person rows as leaves. The visible rows are not kept as a list;
 * getItemCount and getBean walk the array of CountryBean roots on every call and ask each root for
 * its expanded row count. Group rows toggle expansion and, when checking is enabled, check or
 * uncheck their whole subtree. Each checkbox click recounts checked persons and publishes the
 * total through a LiveData the host can observe. Person rows also observe their own avatar URL
 * LiveData with the lifecycle owner passed in.
 */
package com.yq008.partyschool.base.ui.worker.contact.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.renvovan.rainbowchat.utils.IntentFactory;
import com.yq008.basepro.applib.AppActivity;
import com.yq008.basepro.applib.util.permission.PermissionCallPhone;
import com.yq008.basepro.applib.util.permission.PermissionCallback;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.bean.contact.CountryBean;
import com.yq008.partyschool.base.bean.contact.CountrySchoolBean;
import com.yq008.partyschool.base.bean.contact.DepartmentPersonBean;
import com.yq008.partyschool.base.bean.contact.ExpandableBean;
import com.yq008.partyschool.base.bean.contact.PersonDutyBean;
import com.yq008.partyschool.base.bean.contact.SchoolDepartmentBean;
import com.yq008.partyschool.base.constant.country.CountryPersonHeadPicUtils;
import com.yq008.partyschool.base.databean.tea_work.DataPersonInfo;
import com.yq008.partyschool.base.db.bean.Worker;
import com.yq008.partyschool.base.ui.worker.contact.ContactClassDetailAct;
import com.yq008.partyschool.base.utils.UserHelper;

import java.util.List;

public class ContactCountryPersonAdapter extends RecyclerView.Adapter {

    private Context mContext;

    /**
     * Root groups in display order. The array is assigned as given, so the adapter reads back the
     * expand and check state that is set on these same beans.
     */
    private CountryBean[] mCountryBeans;

    /**
     * Group rows cover root and intermediate beans alike; only DepartmentPersonBean rows use the
     * person type.
     */
    private int VIEW_TYPE_GROUP = 1;
    private int VIEW_TYPE_PERSON = 2;

    private LifecycleOwner mLifecycleOwner;

    /**
     * When true, group and person rows make their checkboxes visible; only the four-argument
     * constructor sets it.
     */
    private boolean enableCheck = false;

    /**
     * Holds the number of checked person rows. Only updateSelectItems writes it, so it has no
     * value until the first checkbox click.
     */
    private MutableLiveData<Integer> mSelectPersonCountLiveData = new MutableLiveData<>();

    public ContactCountryPersonAdapter(Context context, LifecycleOwner lifecycleOwner, CountryBean[] countryBeans) {
        mContext = context;
        mCountryBeans = countryBeans;
        mLifecycleOwner = lifecycleOwner;
    }

    public ContactCountryPersonAdapter(Context context, LifecycleOwner lifecycleOwner, CountryBean[] countryBeans, boolean enableCheck) {
        mContext = context;
        mCountryBeans = countryBeans;
        mLifecycleOwner = lifecycleOwner;
        this.enableCheck = enableCheck;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_GROUP) {
            View v = LayoutInflater.from(mContext).inflate(R.layout.item_tea_contacts_worker_lv0, parent, false);
            return new ViewHolderGroupItem(v);
        } else {
            View v = LayoutInflater.from(mContext).inflate(R.layout.item_tea_contacts_worker_search_list, parent, false);
            return new ViewHolderPerson(v, mLifecycleOwner);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (getBean(position) instanceof DepartmentPersonBean) {
            return VIEW_TYPE_PERSON;
        } else {
            return VIEW_TYPE_GROUP;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Log.d(getClass().getName(), "bind position:" + position);
        ExpandableBean bean = getBean(position);
        if (holder instanceof ViewHolderGroupItem) {
            ((ViewHolderGroupItem) holder).showData(bean, position);
        } else if (holder instanceof ViewHolderPerson) {
            ((ViewHolderPerson) holder).showData(bean, position);
        }
    }

    /**
     * Sums the expanded count of every root, so the size changes as groups expand or collapse.
     * Each root's count includes its own header row, because getBean maps a root's first position
     * to the root itself.
     */
    @Override
    public int getItemCount() {
        int count = 0;
        for (CountryBean countryBean : mCountryBeans) {
            count += countryBean.getTotalExpandedCount();
        }
        return count;
    }

    /**
     * Maps a flat position to a bean by subtracting each root's expanded count until the position
     * falls inside one root. A remaining 0 is that root's header; anything else goes to the root's
     * getItem. For roots with counts 3 and 2: position 1 gives getItem(1) on the first root,
     * position 3 becomes 0 and gives the second root, and position 4 becomes 1 and gives
     * getItem(1) on the second root. Past the end, null is returned.
     */
    private ExpandableBean getBean(int position) {
        ExpandableBean bean = null;
        for (CountryBean countryBean : mCountryBeans) {
            if (position == 0) {
                bean = countryBean;
                break;
            }
            int count = countryBean.getTotalExpandedCount();
            if (position >= count) {
                position -= count;
            } else {
                bean = countryBean.getItem(position);
            }
            if (bean != null)
                break;
        }
        return bean;
    }

    /**
     * Row for any non-person bean. It stores its bound position and bean so that the click
     * listeners, which are created once in the constructor, act on whatever is currently bound.
     */
    private class ViewHolderGroupItem extends RecyclerView.ViewHolder {
        private int pos;
        private TextView tvName;
        private ImageView imvArrow;
        private View itemView;
        private ExpandableBean mExpandableBean;
        private CheckBox cbCheck;

        public ViewHolderGroupItem(View itemView) {
            super(itemView);
            this.itemView = itemView;
            tvName = itemView.findViewById(R.id.tv_name);

            imvArrow = itemView.findViewById(R.id.iv_arrow);
            cbCheck = itemView.findViewById(R.id.cb_check);
            if (enableCheck)
                cbCheck.setVisibility(View.VISIBLE);
            // Checking a group copies the state to its whole subtree, then recounts and redraws
            // every row so the visible children show the new state.
            cbCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setSubItemCheckState(mExpandableBean, cbCheck.isChecked());
                    updateSelectItems();
                    notifyDataSetChanged();
                }
            });

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only expandable beans react. count is read before the flag flips, so on
                    // collapse it still includes the rows that are now hidden.
                    if (mExpandableBean.expandAble()) {
                        int count = mExpandableBean.getTotalExpandedCount();
                        boolean isExpand = !mExpandableBean.isExpanded();
                        mExpandableBean.setExpandState(isExpand);
                        Log.d(getClass().getName(), "position:" + pos);
                        // The header row stays, so the child rows start one below it and number
                        // the expanded count minus one. For a header at position 2 with an
                        // expanded count of 4, collapsing removes positions 3 to 5.
                        int startPos = pos + 1;
                        if (!isExpand) { //展开状态
                            notifyItemRangeRemoved(startPos, count - 1);
                        } else {
                            //收起状态了.展开了一级数据
                            notifyItemRangeInserted(startPos, mExpandableBean.getTotalExpandedCount() - 1);
                        }

                        // Rebinds from the header to the end of the list, so the arrow turns and
                        // every row below stores its shifted position in pos, which later clicks
                        // rely on.
                        notifyItemRangeChanged(startPos - 1, getItemCount() - startPos + 1);
                    }
                }
            });
        }

        public void showData(ExpandableBean expandableBean, int position) {
            pos = position;

            mExpandableBean = expandableBean;

            cbCheck.setChecked(expandableBean.isChecked());

            if (mExpandableBean.isExpanded()) {
                imvArrow.setRotation(90);
            } else {
                imvArrow.setRotation(0);
            }

            // The indent grows by 50 pixels per level: level 1 gets 10, level 2 gets 60 and level
            // 3 gets 110.
            int nestLayer = expandableBean.getLevel() - 1;
            int margin = 50;
            int paddingLeft = 10 + margin * nestLayer;
            itemView.setPadding(paddingLeft, 0, 0, 0);

            if (expandableBean != null) {
                // The name is followed by getLastSubItemCount in parentheses; for example, a count
                // of 12 shows as the name followed by (12).
                tvName.setText(expandableBean.getContent() + "(" + expandableBean.getLastSubItemCount() + ")");
            } else {
                tvName.setText("null--");
            }
        }
    }

    /**
     * Leaf row for one person: avatar, name, phone and duties, with message, dial and detail
     * actions and an optional checkbox.
     */
    private class ViewHolderPerson extends RecyclerView.ViewHolder implements View.OnClickListener {
        private Context mContext;
        private ImageView iv_msg;
        private ImageView iv_phone;
        private TextView tvName;
        private ImageView iv_avatar;
        private TextView tv_phone;
        private TextView tv_duty; //职务

        private CheckBox checkBox;

        private DepartmentPersonBean mDepartmentPersonBean;

        /**
         * Redraws the avatar whenever the bound person's head URL LiveData changes. There is one
         * instance per holder, so it can be detached from the previous person on rebind.
         */
        private Observer<String> mHeadPicObserver = new Observer<String>() {

            @Override
            public void onChanged(String s) {
                ImageLoader.showCircleImage(iv_avatar, s);
            }
        };

        private LifecycleOwner mLifecycleOwner;

        public ViewHolderPerson(@NonNull View itemView, LifecycleOwner lifecycleOwner) {
            super(itemView);

            mContext = itemView.getContext();

            mLifecycleOwner = lifecycleOwner;

            iv_msg = itemView.findViewById(R.id.iv_msg);
            iv_phone = itemView.findViewById(R.id.iv_phone);
            tvName = itemView.findViewById(R.id.tv_name);
            iv_avatar = itemView.findViewById(R.id.iv_avatar);
            tv_phone = itemView.findViewById(R.id.tv_phone);
            tv_duty = itemView.findViewById(R.id.tv_duty);
            checkBox = itemView.findViewById(R.id.cb_check);

            // Person rows use a fixed 50-pixel indent, whatever their depth in the tree.
            itemView.setPadding(50, 0, 0, 0);
            itemView.setOnClickListener(this);
            iv_msg.setOnClickListener(this);
            iv_phone.setOnClickListener(this);

            // Checking a person changes only that bean and recounts; the checkboxes of its parent
            // groups are left as they are.
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mDepartmentPersonBean.setChecked(checkBox.isChecked());

                    updateSelectItems();
                }
            });

            checkBox.setVisibility(enableCheck ? View.VISIBLE : View.GONE);
        }

        public void showData(ExpandableBean expandableBean, int position) {

            checkBox.setChecked(expandableBean.isChecked());

            // A recycled holder first stops observing the previous person; otherwise that person's
            // avatar updates would draw into this row.
            if (mDepartmentPersonBean != null) {
                mDepartmentPersonBean.getHeadUrl().removeObserver(mHeadPicObserver);
            }
            mDepartmentPersonBean = (DepartmentPersonBean) expandableBean;

            // Observing with the lifecycle owner lets LiveData remove the observer when that owner
            // is destroyed.
            mDepartmentPersonBean.getHeadUrl().observe(mLifecycleOwner, mHeadPicObserver);

            if (mDepartmentPersonBean != null) {
                // With no URL yet, a blank circle is shown and a download is requested for this
                // person. The observer above draws the avatar when the head URL value changes.
                if (TextUtils.isEmpty(mDepartmentPersonBean.getHeadUrl().getValue())) {
                    ImageLoader.showCircleImage(iv_avatar, "");
                    CountryPersonHeadPicUtils.getInstance().downloadHeadPic(mDepartmentPersonBean);
                } else {
                    ImageLoader.showCircleImage(iv_avatar, mDepartmentPersonBean.getHeadUrl().getValue());
                }

                tvName.setText(mDepartmentPersonBean.getName());
                tv_phone.setText(mDepartmentPersonBean.getPhone());
                // Each duty name is followed by a space, so two duties show as both names with a
                // trailing space.
                StringBuilder dutiesStr = new StringBuilder();
                if (mDepartmentPersonBean.getDuties() != null) {
                    for (PersonDutyBean duty : mDepartmentPersonBean.getDuties()) {
                        dutiesStr.append(duty.getName()).append(" ");
                    }
                }
                tv_duty.setText(dutiesStr.toString());
            } else {
                tvName.setText("null--");
            }
        }

        @Override
        public void onClick(View view) {
            if (view == iv_msg) { // 私信
                Worker worker = UserHelper.getInstance().getWorker();
                Log.d(getClass().getName(), "openChatActivity1");
                // Nothing happens when UserHelper has no worker. Both the person's and the
                // worker's chat ids are turned into strings for the chat intent.
                if (worker != null) {
                    ((AppActivity) mContext).startActivity(IntentFactory.createChatIntent((AppActivity) mContext, mDepartmentPersonBean.getChat_id() + "", worker.chat_id + "",
                            mDepartmentPersonBean.getName(), mDepartmentPersonBean.getHeadUrl().getValue()));
                }
            } else if (view == iv_phone) { // 拨打电话
                // 申请权限
                new PermissionCallPhone((Activity) mContext, new PermissionCallback((AppActivity) mContext) {
                    @Override
                    public void onSucceed(int requestCode, List<String> grantedPermissions) {
                        // Runs only after the phone permission is granted. ACTION_DIAL opens the
                        // dialer with the number filled in but does not place the call.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mDepartmentPersonBean.getPhone()));
                        mContext.startActivity(intent);
                    }
                });
            } else { // 其他
                // Any other click opens the detail screen with a DataPersonInfo built from this
                // person.
                DataPersonInfo dataPersonInfo = new DataPersonInfo();

                CountrySchoolBean schoolBean = mDepartmentPersonBean.getCountrySchoolBean();
                SchoolDepartmentBean departmentBean = mDepartmentPersonBean.getSchoolDepartment();

                // Only the first duty is passed on; with no duties the field stays unset.
                PersonDutyBean dutyBean = null;
                if (mDepartmentPersonBean.getDuties() != null && mDepartmentPersonBean.getDuties().length > 0)
                    dutyBean = mDepartmentPersonBean.getDuties()[0];

                dataPersonInfo.data = new DataPersonInfo.DataBean();
                dataPersonInfo.data.type = 1000;
                dataPersonInfo.data.name = mDepartmentPersonBean.getName();
                dataPersonInfo.data.phone = mDepartmentPersonBean.getPhone();
                dataPersonInfo.data.p_tel = mDepartmentPersonBean.getTelephone();
                dataPersonInfo.data.p_id = mDepartmentPersonBean.getPerson_id();
                dataPersonInfo.data.chat_id = String.valueOf(mDepartmentPersonBean.getChat_id());
                // The unit comes from the linked school bean when it gives a name, and otherwise
                // falls back to the person's own school name.
                if (schoolBean != null) {
                    dataPersonInfo.data.unit = schoolBean.getName();
                }
                if (dataPersonInfo.data.unit == null) {
                    dataPersonInfo.data.unit = mDepartmentPersonBean.getSchoolName();
                }
                if (mDepartmentPersonBean.getFile_object_info() != null)
                    dataPersonInfo.data.pic = mDepartmentPersonBean.getFile_object_info().getIn_url();
                if (departmentBean != null)
                    dataPersonInfo.data.de_name = departmentBean.getName();
                if (dutyBean != null)
                    dataPersonInfo.data.duties = dutyBean.getName();

                ContactClassDetailAct.actionStart(mContext, dataPersonInfo);
            }
        }
    }

    /**
     * Sets the check state on the bean and then, depth first, on every descendant. Recursion stops
     * at beans whose sub-item array is null.
     */
    private void setSubItemCheckState(ExpandableBean expandableBean, boolean isCheck) {
        expandableBean.setChecked(isCheck);

        ExpandableBean[] subItems = expandableBean.getSubItems();
        if (subItems == null)
            return;
        for (ExpandableBean item : subItems) {
            setSubItemCheckState(item, isCheck);
        }
    }

    /**
     * 更新选中结果
     */
    private void updateSelectItems() {
        // Starts from each root's sub-items rather than the root itself. setValue needs the main
        // thread, and that holds because only click handlers call this method.
        int selectPersonCount = 0;
        for (CountryBean countryBean : mCountryBeans) {
            ExpandableBean[] expandableBeans = countryBean.getSubItems();
            for (ExpandableBean expandableBean : expandableBeans) {
                selectPersonCount += getSelectCount(expandableBean);
            }
        }

        mSelectPersonCountLiveData.setValue(selectPersonCount);
    }

    /**
     * A person bean counts 1 when checked and 0 otherwise. Any other bean sums its sub-items
     * recursively, so the check flags on groups never enter the total.
     */
    private int getSelectCount(ExpandableBean expandableBean) {
        if (expandableBean instanceof DepartmentPersonBean) {
            if (((DepartmentPersonBean) expandableBean).isChecked())
                return 1;
            else
                return 0;
        }
        ExpandableBean[] subItems = expandableBean.getSubItems();
        int ret = 0;
        for (ExpandableBean item : subItems) {
            ret += getSelectCount(item);
        }
        return ret;
    }

    /**
     * Observers receive the checked-person count after each checkbox click.
     */
    public MutableLiveData<Integer> getSelectPersonCountLiveData() {
        return mSelectPersonCountLiveData;
    }
}
