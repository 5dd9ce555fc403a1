/*
 * Shows a two-level text list read from the launching intent. On the first level nextOpenHtml is
 * false and the rows come from the model's list1; tapping a row restarts this screen with the same
 * model, nextOpenHtml true and the tapped position. On that second level the rows are the list2
 * entry at that position, and tapping one opens a web page at the domain plus the row's url,
 * titled with its text.
 */
package com.yq008.partyschool.base.ui.worker.my.viewmodel;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerBaseAdapter;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yq008.basepro.http.extra.ConfigUrl;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databinding.TeaMySystemOnlyTextBinding;
import com.yq008.partyschool.base.ui.common.ui.web.WebAct;
import com.yq008.partyschool.base.ui.worker.my.MySystemOnlyTextAct;
import com.yq008.partyschool.base.ui.worker.my.adapter.MySystemOnlyTextAdapter;
import com.yq008.partyschool.base.ui.worker.my.model.MySystemOnlyTextModel;

public class MySystemOnlyTextVM {

    private MySystemOnlyTextAct act;
    private TeaMySystemOnlyTextBinding binding;
    private MySystemOnlyTextAdapter adapter;
    private MySystemOnlyTextModel model;
    private boolean nextOpenHtml;

    public MySystemOnlyTextVM(Context context, TeaMySystemOnlyTextBinding binding) {
        this.act = (MySystemOnlyTextAct) context;
        this.binding = binding;
        init();
    }

    private void init() {
        // The intent must carry a serialized model under "model"; the flag is false when absent.
        model = (MySystemOnlyTextModel) act.getIntent().getSerializableExtra("model");
        nextOpenHtml = act.getIntent().getBooleanExtra("nextOpenHtml", false);
        binding.setVm(this);

        binding.rvList.setLayoutManager(new LinearLayoutManager(act));
        binding.rvList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(act).size((int) AutoUtils.getWidth1px()).color(R.color.bg_color).margin(AutoUtils.getWidthSize(30), 0).build());
        adapter = new MySystemOnlyTextAdapter();
        if (nextOpenHtml == false) {
            adapter.setNewData(model.list1);
        } else {
            // pos defaults to 0, so a second-level launch without it shows list2's first group.
            adapter.setNewData(model.list2.get(act.getIntent().getIntExtra("pos", 0)));
        }
        binding.rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(RecyclerBaseAdapter adapter, View view, int position) {
                // The listener's adapter parameter hides the field, so the web branch reaches the
                // field through MySystemOnlyTextVM.this.
                MySystemOnlyTextModel item = (MySystemOnlyTextModel) adapter.getItem(position);
                if (nextOpenHtml == false) {
                    MySystemOnlyTextAct.actionStart(act, item.text, model, true, position);
                } else {
                    WebAct.actionStart(act, item.text, ConfigUrl.getDomain() + MySystemOnlyTextVM.this.adapter.getData().get(position).url);
                }
            }
        });
    }

}
