/*
 * Fragment that lists topic items in a vertical list. setList rewrites each item's display text
 * and button label before giving the list to the adapter. Tapping a row opens YTAct with that
 * row's xwra_id and the isShowContent flag. The flag starts true and is read at tap time, so
 * setIsShowContent affects every later tap.
 */
package com.yq008.partyschool.base.ui.worker.office.detail.sign;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerBaseAdapter;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBindingAct;
import com.yq008.partyschool.base.ab.AbBindingFragment;
import com.yq008.partyschool.base.databinding.FmYtListBinding;
import com.yq008.partyschool.base.ui.worker.office.adapter.YTAdapter;
import com.yq008.partyschool.base.ui.worker.office.bean.Detail_Bean;
import com.yq008.partyschool.base.ui.worker.office.detail.xw.YTAct;

import java.util.List;

public class FmYt extends AbBindingFragment<FmYtListBinding> {
    private YTAdapter adapter;
    private AbBindingAct act;
    boolean isShowContent = true;

    @Override
    public int setContentView() {
        return R.layout.fm_yt_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setFm(this);
        // A host activity that is not an AbBindingAct makes this cast throw ClassCastException.
        act = (AbBindingAct) getAbActivity();
        binding.recycler.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new YTAdapter(act);
        binding.recycler.setAdapter(adapter);

        adapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerBaseAdapter adapter, View view, int position) {
                Intent intent = new Intent(activity, YTAct.class);
                // The listener's adapter parameter hides the field, so the field is reached
                // through FmYt.this.
                intent.putExtra("id", FmYt.this.adapter.getData().get(position).xwra_id);
                intent.putExtra("isShowContent", isShowContent);
                openActivity(intent);
            }
        });
    }


    public void setList(List<Detail_Bean.Data.ApplyInfo.ChooseContent> list, String xwma_id, String examinestate) {
        // Items are changed in place. Each title gets a 1-based number, so the third item becomes
        // "3、" followed by its title, and both person fields get label prefixes. Passing the same
        // objects again adds the prefixes a second time.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).xwra_title = (i + 1) + "、" + list.get(i).xwra_title;
            list.get(i).xwra_report_person = "汇  报  人：" + list.get(i).xwra_report_person;
            list.get(i).person_name = "列席人员：" + list.get(i).person_name;
            // Button label by state: "2" or "3" give one label and "4" another. Null or any other
            // value leaves btn_str null.
            if (examinestate == null) {
                list.get(i).btn_str = null;
            } else {
                if (examinestate.equals("2") || examinestate.equals("3")) {
                    list.get(i).btn_str = "操作";
                } else if (examinestate.equals("4")) {
                    list.get(i).btn_str = "决议追踪";
                } else {
                    list.get(i).btn_str = null;
                }
            }
        }
        adapter.setxwma_id(xwma_id);
        adapter.setNewData(list);
    }

    public void setIsShowContent(boolean isShowContent) {
        this.isShowContent = isShowContent;
    }

    @Override
    protected String setTitle() {
        return null;
    }
}
