/*
 * Renders one numbered contact row per item, with phone and message tap targets, and filters the
 * list by name on a background thread. Subclasses add the name, avatar and label fields;
 * isTeacherList decides whether search reads the teacher fields (p_*) or the student fields (s_*).
 * The first non-empty search copies the current list into allData, and every later search filters
 * that copy. An empty search puts the copy back. A generation counter makes sure only the newest
 * search's results reach the list.
 */
package com.yq008.partyschool.base.ui.student.contact.adapter;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.basepro.util.rxjava.RxUtil;
import com.yq008.basepro.util.rxjava.bean.RxIOUITask;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.constant.MBoolean;
import com.yq008.partyschool.base.databean.stu_contacts.DataContacts;
import com.yq008.partyschool.base.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public abstract class ContactsBaseAdapter extends RecyclerAdapter<DataContacts.DataBean> {


    public ContactsBaseAdapter() {
        super(R.layout.item_contacts);
    }

    /**
     * Field initializers run on construction, so this is true only for ContactsHeadteacherAdapter
     * instances and their subclasses. It picks the fields that search compares and copies.
     */
    boolean isTeacherList = this instanceof ContactsHeadteacherAdapter;


    @Override
    protected void convert(RecyclerViewHolder helper, DataContacts.DataBean item) {

        helper.addOnClickListener(R.id.iv_phone);
        helper.addOnClickListener(R.id.iv_msg);

        ImageView ivAvatar = helper.getView(R.id.iv_avatar_head);
        Log.e("PATH", AppUrl.getUrl(item.s_pic));
        ImageLoader.showImage(ivAvatar, Utils.getImageUrl(item.s_pic));

        // Visibility is set in both branches because a recycled row keeps whatever visibility it
        // had for the item it last showed.
        if (MBoolean.isOffice) {
            helper.getView(R.id.iv_msg).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.iv_msg).setVisibility(View.VISIBLE);
        }
        // The layout position starts at zero, so the first row shows 1. Position 998 shows 999,
        // and position 999 gives index 1000, which shows "999+".
        int index = helper.getLayoutPosition() + 1;
        TextView tvNum = helper.getView(R.id.tv_num);
        if (index >= 1000) {
            tvNum.setText("999+");
        } else {
            tvNum.setText(index + "");
        }
    }

    /**
     * This is the unfiltered list. It stays null until the first non-empty search fills it on the
     * IO thread. After that, later searches filter it and an empty search restores it, even though
     * mData then holds only filtered rows.
     */
    ArrayList<DataContacts.DataBean> allData;//全部数据

    /** Incremented on every search so only the latest search's results are shown. */
    private int searchGeneration;

    public void showSearchData(String searchText) {
        // Every call bumps the counter, including empty-text calls, so a search still running when
        // the text is cleared is dropped.
        final int generation = ++searchGeneration;
        // If no search has run yet, allData is null and the list is left as it is.
        if (searchText.length() == 0) {
            if (allData != null) {
                setNewData(allData);
            }
            return;
        }

        final ArrayList<DataContacts.DataBean> searchData = new ArrayList<>();
        RxUtil.executeRxTaskInIO(new RxIOUITask<Object>() {

            @Override
            public void doInIOThread() {

                if (allData == null) {
                    // Collections.copy needs a destination at least as long as the source, so the
                    // list is first filled with mData.size() null slots. The item references are
                    // then copied into it.
                    allData = new ArrayList<>(Arrays.asList(new DataContacts.DataBean[mData.size()]));
                    Collections.copy(allData, mData);
                }

                int size = allData.size();

                // Matching is a case-sensitive substring test with String.contains: "an" matches
                // "Hannah" but not "ANNA". Items with a null name are skipped. Each match becomes
                // a new bean that holds only the copied fields.
                if (isTeacherList) {
                    for (int i = 0; i < size; i++) {
                        DataContacts.DataBean data = allData.get(i);
                        if (allData.get(i).p_name != null && allData.get(i).p_name.contains(searchText)) {
                            DataContacts.DataBean dataContacts = new DataContacts.DataBean();
                            dataContacts.p_photourl = data.p_photourl;
                            dataContacts.p_name = data.p_name;
                            dataContacts.p_phone = data.p_phone;
                            dataContacts.p_title = data.p_title;
                            dataContacts.p_id = data.p_id;
                            searchData.add(dataContacts);

                        }
                    }
                } else {

                    for (int i = 0; i < size; i++) {
                        DataContacts.DataBean data = allData.get(i);

                        if (allData.get(i).s_name != null && allData.get(i).s_name.contains(searchText)) {
                            DataContacts.DataBean dataContacts = new DataContacts.DataBean();
                            dataContacts.s_pic = data.s_pic;
                            dataContacts.s_duties = data.s_duties;
                            dataContacts.s_unit = data.s_unit;
                            dataContacts.s_tel = data.s_tel;
                            dataContacts.s_name = data.s_name;
                            dataContacts.s_id = data.s_id;
                            searchData.add(dataContacts);
                        }
                    }
                }
            }

            @Override
            public void doInUIThread() {
                // If the user types "a" and then "ab", those searches get generations 1 and 2. If
                // the "a" search finishes last, its results are discarded here.
                if (generation != searchGeneration) {
                    return;
                }
                setNewData(searchData);

            }
        });
    }

}
