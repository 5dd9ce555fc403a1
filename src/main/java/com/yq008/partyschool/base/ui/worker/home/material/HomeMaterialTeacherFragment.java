/*
 * First tab page. Once its view is created, it fetches the full teacher library list and shows it
 * in a list with dividers. init builds the adapter with an empty list, and teacherLibrary then
 * posts the request through the host activity. The callback either fills the adapter with the
 * returned data or empties it.
 */
package com.yq008.partyschool.base.ui.worker.home.material;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBindingFragment;
import com.yq008.partyschool.base.databean.tea_work.DataTeacherLibrary;
import com.yq008.partyschool.base.databinding.TeaHomeMaterialTeacherFragmentBinding;
import com.yq008.partyschool.base.ui.worker.home.adapter.HomeMaterialTeacherAdapter;

import java.util.ArrayList;

/**
 * 学习资料老师列表
 */
public class HomeMaterialTeacherFragment extends AbBindingFragment<TeaHomeMaterialTeacherFragmentBinding> {

    private HomeMaterialTeacherAdapter adapter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {
        adapter = new HomeMaterialTeacherAdapter();
        // Starting with an empty list gives the callback a list to clear even before any data has
        // loaded.
        adapter.setNewData(new ArrayList());
        binding.rvList.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvList.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(activity).size((int) AutoUtils.getWidth1px())
                        .color(ContextCompat.getColor(activity, R.color.bg_color)).build());
        binding.rvList.setAdapter(adapter);
        // The request is sent each time this fragment's view is created.
        teacherLibrary();
    }

    //老师列表
    private void teacherLibrary(){
        ParamsString paramsString = new ParamsString("teacherLibrary");
        // The request goes through the host activity's sendBeanPost with a loading message, and
        // the result comes back in the callback.
        activity.sendBeanPost(DataTeacherLibrary.class, paramsString, getString(R.string.loading), new HttpCallBack<DataTeacherLibrary>() {
            @Override
            public void onSucceed(int reqcode, DataTeacherLibrary returnData) {
                if (returnData.isSuccess()){
                    // The old rows are cleared before the new list is swapped in and the list is
                    // refreshed.
                    adapter.getData().clear();
                    adapter.setNewData(returnData.getData());
                    adapter.notifyDataSetChanged();
                }else {
                    // A failed response empties the list rather than keeping rows from an earlier
                    // load.
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public int setContentView() {
        return R.layout.tea_home_material_teacher_fragment;
    }

    @Override
    public String setTitle() {
        // No title and no back button are set here, because the page sits inside the tab screen,
        // which sets its own title.
        return null;
    }

    @Override
    public boolean isAddBackButton() {
        return false;
    }
}
