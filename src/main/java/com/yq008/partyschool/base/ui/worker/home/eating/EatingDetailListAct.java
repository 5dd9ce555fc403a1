/*
 * Shows the staff diners booked for one day as a paged list, with a summary line of meal counts
 * above it. The day and page title come from the launching intent's "time" and "title" extras.
 * `getListData` posts `getMealInfo` for that day and the worker's id. `onSucceed` fills the list
 * and the hint. Tapping a row's phone icon asks for the call permission and, once it is granted,
 * opens the dialer on that person's number.
 */
package com.yq008.partyschool.base.ui.worker.home.eating;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.yq008.basepro.applib.util.permission.PermissionCallPhone;
import com.yq008.basepro.applib.util.permission.PermissionCallback;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemChildClickListener;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.databean.tea_eating.DataEatingDetail;
import com.yq008.partyschool.base.ui.worker.home.eating.adapter.EatingDetailAdapter;

import java.util.List;

public class EatingDetailListAct extends AbListActivity<DataEatingDetail, DataEatingDetail.DataBean.MealListBean, EatingDetailAdapter> {
    public String classId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // `initView` runs before the first request so that `adapter` and `tv_hint` already exist
        // when `onSucceed` uses them.
        super.onCreate(savedInstanceState);
        initView();
        getListData();
    }

    @Override
    public void getListData() {
        ParamsString params = new ParamsString("getMealInfo");
        // The "time" extra is a yyyy-MM-dd date set by `EatingIndexAdapter` when a day cell is
        // tapped.
        params.add("meal_eatday", getIntent().getStringExtra("time"));
        params.add("p_id", worker.id);
        // The page number comes from the base list activity, so the same method serves the first
        // load and later load-more requests.
        params.add("page_no", getCurrentPage() + "");
        sendBeanPost(DataEatingDetail.class, params, getString(R.string.loading), this);
    }

    @Override
    public int setContentView() {
        return R.layout.tea_eating_detail_list;
    }

    @Override
    public String setTitle() {
        return getIntent().getStringExtra("title");
    }

    /**
     * Held in a field because the permission callback runs later, and it reads the number from
     * here rather than from the row bean.
     */
    String phoneNum;

    TextView tv_hint;

    private void initView() {
        tv_hint = findView(R.id.tv_hint);
        adapter = new EatingDetailAdapter();
        initListView(getHorizontalDividerItemMarginLeft40(), adapter, getString(R.string.no_data));
        setLoadMoreEnable();

        // Row taps on the phone and message icons arrive here because `EatingDetailAdapter`
        // registers both views as child click targets.
        setOnItemChildClickListener(new OnItemChildClickListener<DataEatingDetail.DataBean.MealListBean, EatingDetailAdapter>() {
            @Override
            public void onItemChildClick(EatingDetailAdapter adapter, View v, DataEatingDetail.DataBean.MealListBean bean, int position) {

                int id = v.getId();
                if (id == R.id.iv_phone) {
                    phoneNum = bean.s_tel;
                    // The dial intent is built only in `onSucceed`, so nothing happens if the call
                    // permission is refused.
                    new PermissionCallPhone(activity, new PermissionCallback(activity) {
                        @Override
                        public void onSucceed(int requestCode, List<String> grantPermissions) {
                            Intent intent = new Intent(Intent.ACTION_DIAL,
                                    Uri.parse("tel:" + phoneNum));
                            startActivity(intent);
                        }
                    });
                } else if (id == R.id.iv_msg) {
                    Log.d(getClass().getName(), "openChatActivity9");
                }

            }
        });
    }

    @Override
    public void onSucceed(int what, DataEatingDetail result) {
        // Responses that are not successful leave the list and the hint unchanged.
        if (result.isSuccess()) {
            setListData(result.data.meal_list);
            DataEatingDetail.DataBean.MealCountBean mealCount = result.data.meal_count;
            // The `eating_count` format string takes four values in order: the total, then
            // breakfast, lunch and dinner.
            tv_hint.setText(String.format(getString(R.string.eating_count), mealCount.count, mealCount.breakfast, mealCount.lunch, mealCount.dinner));
        }
    }
}
