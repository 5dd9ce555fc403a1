/*
 * Pages through work-log statistics from a chosen start time. The start defaults to midnight on
 * the first day of the current month, labelled as year and month. getListData sends
 * jobLogStatistics with that time in seconds and the current page; on page 1 the user's own entry
 * leads the list. showTime opens a date popup, and a picked date relabels the field, resets to
 * page 1 and reloads.
 */
package com.yq008.partyschool.base.ui.worker.home.zgrz;

import android.os.Bundle;
import android.view.View;

import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.DateHelper;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListBindingFragment;
import com.yq008.partyschool.base.databean.zgrz.Zgrz_Bean;
import com.yq008.partyschool.base.databinding.FmStatisticsBinding;
import com.yq008.partyschool.base.ui.dialog.PopupDateSelector;
import com.yq008.partyschool.base.ui.worker.home.adapter.Zgrz_Statistcs_Adapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class RZ_Statistics extends AbListBindingFragment<FmStatisticsBinding, Zgrz_Bean, Zgrz_Bean.Zgrz_BeanData.Zgrz_BeanList, Zgrz_Statistcs_Adapter> {
    /**
     * Milliseconds since the epoch; requests send it divided by 1000.
     */
    private long time;
    private PopupDateSelector timeSelector;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setFm(this);
        Calendar calendar = Calendar.getInstance();
        // This set call leaves Calendar.MILLISECOND at its current value, so time can carry 0 to
        // 999 extra milliseconds, which the division by 1000 in getListData drops.
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE), 0, 0, 0);
        calendar.set(Calendar.DATE, calendar.getActualMinimum(Calendar.DATE));
        time = calendar.getTimeInMillis();
        // Calendar.MONTH is zero-based, so month index 2 is shown as 3, without zero padding.
        binding.time.setText(calendar.get(Calendar.YEAR) + "." + (calendar.get(Calendar.MONTH) + 1));
        initListView(2, new Zgrz_Statistcs_Adapter());
        getListData();
        setLoadMoreEnable();
    }

    @Override
    public void getListData() {
        ParamsString params = new ParamsString("jobLogStatistics");
        params.add("p_id", user.id);
        // For example, a time of 1700000000123 is sent as "1700000000".
        params.add("jl_time", time / 1000 + "");
        params.add("page", getCurrentPage() + "");
        sendBeanPost(Zgrz_Bean.class, params, getString(R.string.loading), new HttpCallBack<Zgrz_Bean>() {
            @Override
            public void onSucceed(int requestCode, Zgrz_Bean output) {
                if (output.isSuccess()) {
                    // The user's own entry is put before the rest of the first page.
                    List<Zgrz_Bean.Zgrz_BeanData.Zgrz_BeanList> list = new ArrayList<>();
                    if (getCurrentPage() == 1)
                        list.add(output.data.my);
                    list.addAll(output.data.list);
                    setListData(list);
                }
            }
        });
    }

    @Override
    public int setContentView() {
        return R.layout.fm_statistics;
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    public boolean isAddBackButton() {
        return false;
    }

    public void showTime(View view) {
        // The popup and its listener are created once and reused on later calls.
        if (timeSelector == null) {
            timeSelector = new PopupDateSelector(activity);
            timeSelector.setOnselectListener(new PopupDateSelector.OnSelectListener() {
                @Override
                public void onSelect(Date date) {
                    binding.time.setText(new DateHelper().format(date, "yyyy.MM.dd"));
                    time = date.getTime();
                    // Resetting to page 1 makes the reload put the user's own entry first again.
                    setCurrentPage(1);
                    getListData();
                }
            });
        }
        // After onViewCreated time is never 0, so the popup always opens on the current selection.
        if (time != 0)
            timeSelector.setSelectData(time);
        timeSelector.setText("请选择其实日期");
        timeSelector.showPopupWindow();
    }

}
