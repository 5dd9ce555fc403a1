/*
 * Screen for a system list with child entries. actionStart packs a title, a MySystemOnlyTextModel,
 * the nextOpenHtml boolean and a position into the intent. onCreate hands the activity and its
 * binding to MySystemOnlyTextVM.
 */
package com.yq008.partyschool.base.ui.worker.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.databinding.TeaMySystemOnlyTextBinding;
import com.yq008.partyschool.base.ui.worker.my.model.MySystemOnlyTextModel;
import com.yq008.partyschool.base.ui.worker.my.viewmodel.MySystemOnlyTextVM;

/**
 * 我的系统-带有子级的列表界面
 */
public class MySystemOnlyTextAct extends AbBackBindingActivity<TeaMySystemOnlyTextBinding> {
    public static void actionStart(Context context, String title, MySystemOnlyTextModel mySystemOnlyTextModel, boolean nextOpenHtml,int pos) {
        Intent intent = new Intent(context, MySystemOnlyTextAct.class);
        intent.putExtra("title", title);
        // The model travels as an intent extra, so it must be a type putExtra accepts, such as
        // Parcelable or Serializable.
        intent.putExtra("model", mySystemOnlyTextModel);
        intent.putExtra("nextOpenHtml", nextOpenHtml);
        intent.putExtra("pos", pos);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Apart from "title", which setTitle reads, no extra is read in this class.
        new MySystemOnlyTextVM(this, binding);
    }

    @Override
    public int setContentView() {
        return R.layout.tea_my_system_only_text;
    }

    @Override
    public String setTitle() {
        return getIntent().getStringExtra("title");
    }
}
