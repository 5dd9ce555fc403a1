/*
 * Fragment hosted by Person_List_Act that shows the class's scoring subjects so one can be chosen.
 * It reads c_id from the host, posts getClassSubjectList, and flattens the base, add and reduce
 * groups of the reply into one list of header and body rows for OptionAdapter. When the adapter
 * reports a pick through Back, the id and name are kept here and passed to the host with setName.
 * The same name is passed again each time the fragment is shown. The sure button asks the host to
 * switch to the person list.
 */
package com.yq008.partyschool.base.ui.worker.home.khjd;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.GridSpacingItemDecoration;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBindingFragment;
import com.yq008.partyschool.base.databinding.ActivityOptionBinding;
import com.yq008.partyschool.base.ui.worker.home.khjd.adapter.OptionAdapter;
import com.yq008.partyschool.base.ui.worker.home.khjd.bean.Option;
import com.yq008.partyschool.base.ui.worker.home.khjd.bean.OptionBean;

import java.util.ArrayList;
import java.util.List;

public class FmOption extends AbBindingFragment<ActivityOptionBinding> implements OptionAdapter.OptionAdapterBack {

    /**
     * Host activity, set in onViewCreated; the cast there needs the fragment to live inside
     * Person_List_Act.
     */
    private Person_List_Act act;

    private OptionAdapter adapter;

    private List<Option> datalist = new ArrayList<>();

    public String id;

    /**
     * Name handed to the host until a subject is picked.
     */
    public String name = "选择项";

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setFm(this);

        act = (Person_List_Act) getActivity();

        adapter = new OptionAdapter(activity, this);
        binding.recycler.setLayoutManager(new GridLayoutManager(activity, 1));
        binding.recycler.setAdapter(adapter);
        binding.recycler.addItemDecoration(new GridSpacingItemDecoration(1, 1, false));
        getData();

    }

    public void getData() {
        ParamsString params = new ParamsString("getClassSubjectList");
        params.add("c_id", act.c_id);
        sendBeanPost(OptionBean.class, params, getString(R.string.loading), new HttpCallBack<OptionBean>() {
            @Override
            public void onSucceed(int what, OptionBean bean) {
                if (bean.isSuccess()) {
                    OptionBean.Data beanData = bean.data;
                    // A group is added only when it is non-null and non-empty, so a header never
                    // appears without rows. E.g. base with 2 items, an empty add and reduce with 1
                    // item give head, body, body, head, body.
                    if (beanData.base != null) {
                        if (beanData.base.size() != 0) {
                            Option item = new Option(OptionAdapter.Head);
                            item.sm_name = "基础项";
                            datalist.add(item);
                            AddData(bean.data.base);
                        }
                    }
                    if (beanData.add != null) {
                        if (beanData.add.size() != 0) {
                            Option item = new Option(OptionAdapter.Head);
                            item.sm_name = "加分项";
                            datalist.add(item);
                            AddData(bean.data.add);
                        }
                    }
                    if (beanData.reduce != null) {
                        if (beanData.reduce.size() != 0) {
                            Option item = new Option(OptionAdapter.Head);
                            item.sm_name = "减分项";
                            datalist.add(item);
                            AddData(bean.data.reduce);
                        }
                    }

                    // The adapter receives the same datalist instance that AddData appended to.
                    adapter.setNewData(datalist);
                }

            }
        });
    }

    /**
     * Copies each entry into a body row, keeping its name, id, total and son list, and preserves
     * the reply's order.
     */
    private void AddData(List<OptionBean.Data.Base> data) {
        for (int i = 0; i < data.size(); i++) {
            OptionBean.Data.Base listItem = data.get(i);
            Option item = new Option(OptionAdapter.Body);
            item.sm_name = listItem.sm_name;
            item.sm_id = listItem.sm_id;
            item.sm_total = listItem.sm_total;
            item.son = listItem.son;
            datalist.add(item);
        }
    }

    @Override
    public int setContentView() {
        return R.layout.activity_option;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs when the fragment is shown again, restoring the picked name on the host.
        if (!hidden) {
            act.setName(name);
        }
    }

    public void sure(View view) {
        act.showFmPerson_list();
    }

    @Override
    public void Back(String id, String name) {
        this.name = name;
        this.id = id;
        act.setName(name);
    }

    @Override
    public String setTitle() {
        return null;
    }
}
