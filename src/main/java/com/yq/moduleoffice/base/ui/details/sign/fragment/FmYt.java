/*
 * Shows a vertical list of sign-detail content items through YTAdapter and opens YTAct for a
 * tapped item. setList rewrites each item's title, attendee and reporter text and chooses its
 * button label from status, then hands the list and bussType to the adapter. The adapter and host
 * activity are set up in onViewCreated, so setList and item clicks rely on the view having been
 * created first. isShowContent is read at click time, so a later setIsShowContent call affects the
 * taps that follow.
 */
package com.yq.moduleoffice.base.ui.details.sign.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.databean.details.DataOfficeSignDetail;
import com.yq.moduleoffice.base.databinding.FmYtListFragmentBinding;
import com.yq.moduleoffice.base.ui.details.sign.adapter.YTAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBaseAdapter;
import com.yq008.partyschool.base.ab.AbBindingAct;
import com.yq008.partyschool.base.ab.AbBindingFragment;
import com.yq008.partyschool.base.ui.worker.office.detail.xw.YTAct;

import java.util.List;

public class FmYt extends AbBindingFragment<FmYtListFragmentBinding> {
    private AbBindingAct act;
    private YTAdapter adapter;
    /**
     * Forwarded to YTAct on every tap; stays true unless setIsShowContent changes it.
     */
    boolean isShowContent = true;


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.setFm(this);
        // The host must be an AbBindingAct, because the adapter is built with it.
        act = (AbBindingAct) getAbActivity();
        binding.recycler.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new YTAdapter(act);
        binding.recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerBaseAdapter adapter, View view, int position) {
                Intent intent = new Intent(activity, YTAct.class);
                // The listener's adapter parameter is raw-typed, so the item is read from the
                // field through FmYt.this.
                intent.putExtra("id", FmYt.this.adapter.getData().get(position).xwra_id);
                intent.putExtra("isShowContent", isShowContent);
                openActivity(intent);
            }
        });

    }

    /**
     * Changes the given items in place, so for the third item a title "Agenda" becomes "3、Agenda";
     * each list should be passed once, as passing the same objects again would add the prefixes a
     * second time.
     */
    public void setList(List<DataOfficeSignDetail.Data.ApplyInfo.ChooseOfficeContent> list, String bussType, String status) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).xwra_title = (i + 1) + "、" + list.get(i).xwra_title;
            list.get(i).person_name = "列席人员：" + list.get(i).person_name;
            list.get(i).xwra_report_person = "汇  报  人：" + list.get(i).xwra_report_person;
            // A null status, or any value other than "2", "3" or "4", leaves btn_str null.
            if (status == null) {
                list.get(i).btn_str = null;
            } else {
                if (status.equals("2") || status.equals("3")) {
                    list.get(i).btn_str = "操作";
                } else {
                    if (status.equals("4")) {
                        list.get(i).btn_str = "决议追踪";
                    } else {
                        list.get(i).btn_str = null;
                    }
                }
            }

        }
        adapter.setxwma_id(bussType);
        adapter.setNewData(list);
    }

    public void setIsShowContent(boolean isShowContent) {
        this.isShowContent = isShowContent;
    }

    @Override
    public int setContentView() {
        return R.layout.fm_yt_list_fragment;
    }

    @Override
    protected String setTitle() {
        return null;
    }


}
