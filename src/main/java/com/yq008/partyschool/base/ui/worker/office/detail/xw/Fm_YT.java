/*
 * Shows one item's detail as a single-column list: the applicant's content first, then department
 * opinions and leader opinions, plus a status image or a report time above the list. YTAct hosts
 * it as an optional page and calls setAdapter when its request returns. setAdapter in turn writes
 * the item's id back into the activity's apply_info_id. setAdapter uses act, adapter and binding,
 * which are all set in onViewCreated, so it must only run after the view exists.
 */
package com.yq008.partyschool.base.ui.worker.office.detail.xw;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.yq008.basepro.applib.widget.recyclerview.entity.MultiItemEntity;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBindingFragment;
import com.yq008.partyschool.base.databinding.FmYtBinding;
import com.yq008.partyschool.base.ui.worker.office.adapter.ContentBaseAdapter;
import com.yq008.partyschool.base.ui.worker.office.bean.ContentBean;
import com.yq008.partyschool.base.ui.worker.office.bean.Detail_Bean;
import com.yq008.partyschool.base.ui.worker.office.detail.adapter.YTAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Fm_YT extends AbBindingFragment<FmYtBinding> {

    /**
     * Host activity, cast from getAbActivity in onViewCreated; the cast throws ClassCastException
     * if this fragment is placed in any other activity.
     */
    private YTAct act;
    /**
     * Formats opinion times to minute precision in the device's default time zone.
     */
    public SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setFm(this);
        adapter = new YTAdapter();
        binding.recycler.setLayoutManager(new GridLayoutManager(activity,1));
        binding.recycler.setAdapter(adapter);
        act = (YTAct) getAbActivity();
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    public int setContentView() {
        return R.layout.fm_yt;
    }
    private Detail_Bean detail_bean;
    YTAdapter adapter ;
    /**
     * A reused list that setAdapter clears and refills on each call, then hands to the adapter as
     * the same instance.
     */
    List<MultiItemEntity>data=new ArrayList<>();
    public void setAdapter(Detail_Bean  detail_bean ){
        this.detail_bean=detail_bean;
        act.apply_info_id=detail_bean.data.apply_info.xwra_id;
        // Clearing first makes a repeat call replace the rows instead of appending a second copy.
        data.clear();
        // The content item is tagged with ContentBaseAdapter.Content so the adapter renders it
        // with the content layout, and it always sits at position 0.
        detail_bean.data.apply_info.myType=ContentBaseAdapter.Content;
        data.add(detail_bean.data.apply_info);

        for (int i = 0; i <detail_bean.data.apply_info.departSuggest.size(); i++) {
            for (int j = 0; j <detail_bean.data.apply_info.departSuggest.get(i).list.size() ; j++) {
                // The header row is added only at i == 0 and j == 0, so it appears only when the
                // first group has at least one entry; an empty departSuggest adds no header at
                // all.
                if (i==0&&j==0){
                    ContentBean contentBean =  new ContentBean(YTAdapter.Text);
                    contentBean.name="相关部门意见：";
                    data.add(contentBean);
                }
                Detail_Bean.Data.ApplyInfo.Suggest.SuggestList sug = detail_bean.data.apply_info.departSuggest.get(i).list.get(j);
                // sug.time holds seconds as text and is scaled to milliseconds, e.g. "90" becomes
                // 90000 ms. A null or non-numeric value makes Long.parseLong throw
                // NumberFormatException, which ends setAdapter before the adapter gets the new
                // rows.
                String time = sdf.format(new Date(Long.parseLong(sug.time) * 1000));
                data.add(setFrame(sug.p_name,sug.status,sug.advice,time));
            }
        }

        for (int i = 0; i <detail_bean.data.apply_info.leaderSuggest.size(); i++) {
            for (int j = 0; j <detail_bean.data.apply_info.leaderSuggest.get(i).list.size() ; j++) {
                if (i==0&&j==0){
                    ContentBean contentBean =  new ContentBean(YTAdapter.Text);
                    contentBean.name="领导意见：";
                    data.add(contentBean);
                }
                Detail_Bean.Data.ApplyInfo.Suggest.SuggestList sug = detail_bean.data.apply_info.leaderSuggest.get(i).list.get(j);
                String time = sdf.format(new Date(Long.parseLong(sug.time) * 1000));
                data.add(setFrame(sug.p_name,sug.status,sug.advice,time));
            }
        }
        adapter.setNewData(data);

        // attend_flag picks the header state: "0" shows the report time text, "1" the start image
        // and "2" the end image. Null or any other value hides both views.
        if (detail_bean.data.apply_info.attend_flag == null) {
            binding.stateImg.setVisibility(View.GONE);
            binding.time.setVisibility(View.GONE);
        } else if (detail_bean.data.apply_info.attend_flag.equals("0")) {
            binding.stateImg.setVisibility(View.GONE);
            binding.time.setText(detail_bean.data.apply_info.xwra_report_time);
            binding.time.setVisibility(View.VISIBLE);
        } else if (detail_bean.data.apply_info.attend_flag.equals("1")) {
            binding.stateImg.setVisibility(View.VISIBLE);
            binding.stateImg.setImageResource(R.mipmap.yt_start);
            binding.time.setVisibility(View.GONE);
        } else if (detail_bean.data.apply_info.attend_flag.equals("2")) {
            binding.stateImg.setVisibility(View.VISIBLE);
            binding.time.setVisibility(View.GONE);
            binding.stateImg.setImageResource(R.mipmap.yt_end);
        } else {
            binding.stateImg.setVisibility(View.GONE);
            binding.time.setVisibility(View.GONE);
        }
    }

    /**
     * Builds one opinion row of type Frame with the verdict word followed directly by the advice,
     * e.g. status "3" with advice "ok" gives 同意ok, and any other status gives 不同意ok. A null judge
     * throws NullPointerException, and a null content is appended as the text "null".
     */
    private ContentBean setFrame(String name,String judge,String content,String time){
        ContentBean  contentBean =  new ContentBean(ContentBaseAdapter.Frame);
        contentBean.name=name;
        // status "3" means approved
        if (judge.equals("3")){
            contentBean.messge="同意";
        }else {
            contentBean.messge="不同意";
        }
        contentBean.messge+=content;

        contentBean.time=time;
        contentBean.img=null;
        return contentBean;
    }
}
