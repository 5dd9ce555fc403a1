/*
 * Shows the accounts passed in the "userList" extra in a single-column list. Tapping one opens a
 * change-password web page for that account. The screen cannot be left with the back key or a back
 * button.
 */
package com.yq008.partyschool.base.ui.login;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.GridSpacingItemDecoration;
import com.yq008.basepro.http.extra.ConfigUrl;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbActivity;
import com.yq008.partyschool.base.db.bean.permission.UserList;
import com.yq008.partyschool.base.ui.common.ui.web.WebJsAct;
import com.yq008.partyschool.base.ui.login.adapter.SamplePersonAdapter;

public class SwitchLoginPersonAct extends AbActivity {

    private UserList userList;
    private SamplePersonAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra must be present, since intView reads its data without checking.
        userList = (UserList) getIntent().getSerializableExtra("userList");

        intView();

    }

    private void intView() {
        RecyclerView recyclerView = findViewById(R.id.rv_info);

        // A grid with one column, spaced by a scaled width of 3, acts as a vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 1));
        recyclerView.setAdapter(adapter = new SamplePersonAdapter());

        recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, AutoUtils.getWidthSize(3), false));

        adapter.setNewData(userList.getData());

        adapter.setOnItemClickListener(new OnItemClickListener<UserList.DataBean, SamplePersonAdapter>() {
            @Override
            public void onItemClick(SamplePersonAdapter baseAdapter, View v, UserList.DataBean item, int position) {
                Log.e("userList", "被点击了");
                String user_type;
                // The user type depends only on whether p_id is set: "2" when it is present and
                // "1" when it is null. The same p_id is passed as user_id.
                if (item.getP_id()!=null){
                    user_type = "2";
                }else{
                    user_type = "1";
                }
                WebJsAct.actionStart(SwitchLoginPersonAct.this, "修改密码", ConfigUrl.getDomain() + "/index.php?m=Teacher&c=H5&a=changePwd&user_id=" + item.getP_id() + "&user_type=" + user_type, false);
            }
        });
    }

    @Override
    public int setContentView() {
        return R.layout.act_reset_pwd;
    }

    @Override
    public String setTitle() {
        return "请重新设置密码";
    }

    @Override
    public boolean isAddBackButton() {
        return false;
    }

    @Override
    protected boolean isAddWatermark() {
        return false;
    }

    /**
     * Left empty so the back key does nothing, matching isAddBackButton returning false.
     */
    @Override
    public void onBackPressed() {
    }
}
