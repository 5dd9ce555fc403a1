/*
 * Shows the record's classes as a single RecyclerView list. Every type1 entry is labelled with one
 * class name and every type2 entry with another, then both lists are concatenated with type1
 * first. A header goes above the list and a footer below it that shows the totals cCount and
 * sCount from mData.classes. The send button from the shared layout is always hidden, so this
 * screen only displays data.
 */
package com.yq.moduleoffice.base.ui.details.point.pointFm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.databean.details.DataOfficeSignDetail;
import com.yq.moduleoffice.base.ui.details.point.adapter.PointTeachAdapter;
import com.yq008.partyschool.base.ab.AbFragment;

import java.util.ArrayList;
import java.util.List;

public class PointTheachFm extends AbFragment {
    public RecyclerView recyclerView;
    public PointTeachAdapter adapter;
    private TextView tvSend;
    private DataOfficeSignDetail.Data mData;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new PointTeachAdapter();
        recyclerView = view.findViewById(R.id.rv_point);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // Callers must supply "pointData", because mData.classes is read below before any null
        // check of mData.
        mData = (DataOfficeSignDetail.Data) getArguments().getSerializable("pointData");
        tvSend = view.findViewById(R.id.tv_send);
        tvSend.setVisibility(View.GONE);
        recyclerView.setAdapter(adapter);
        // For example, two type1 entries and one type2 entry give three rows, and the first two
        // carry the type1 label.
        List<DataOfficeSignDetail.Data.ClassesBean.TypeBean> typeBeans = new ArrayList<>();
        if (null != mData.classes &&
                null != mData.classes.type1 &&
                mData.classes.type1.size() != 0) {
            for (int i = 0; i < mData.classes.type1.size(); i++) {
                // The label is written onto the bean objects inside mData. addAll below copies
                // references to those same objects, so the adapter sees the labels.
                mData.classes.type1.get(i).className = "主体班";
            }
        }
        if (null != mData.classes &&
                null != mData.classes.type2 &&
                mData.classes.type2.size() != 0) {
            for (int i = 0; i < mData.classes.type2.size(); i++) {
                mData.classes.type2.get(i).className = "培训班";
            }
        }

        // A null list is skipped, and an empty one adds nothing.
        if (null != mData.classes && null != mData.classes.type1) {
            typeBeans.addAll(mData.classes.type1);
        }
        if (null != mData.classes && null != mData.classes.type2) {
            typeBeans.addAll(mData.classes.type2);
        }
        if (mData != null) { adapter.setNewData(typeBeans);

        }
        View headerView = View.inflate(activity, R.layout.head_point_teach, null);
        View footerView = LayoutInflater.from(activity).inflate(R.layout.foot_point_teach, null);
        TextView countTotal = footerView.findViewById(R.id.tv_count_total);
        TextView personTotal = footerView.findViewById(R.id.tv_person_total);
        if (null != mData.classes) {
            // Appending "" turns each count into text. setText with a bare int would be read as a
            // string resource id.
            countTotal.setText(mData.classes.cCount + "");
            personTotal.setText(mData.classes.sCount + "");
        }
        // The header and footer are added after the data. When classes is null, the footer shows
        // no counts.
        adapter.addHeaderView(headerView);
        adapter.addFooterView(footerView);
    }


    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    public int setContentView() {
        return R.layout.fm_point_list;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
