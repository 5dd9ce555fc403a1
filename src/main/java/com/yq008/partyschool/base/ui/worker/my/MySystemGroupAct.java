/*
 * Hosts one of four system fragments in a shared screen, chosen by the "loadWhere" extra that
 * actionStart passes along with the title. onCreate builds a MySystemGroupVM, then places the
 * chosen fragment into the R.id.fragment container in a single transaction.
 */
package com.yq008.partyschool.base.ui.worker.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.databinding.TeaMysystemgroupBinding;
import com.yq008.partyschool.base.ui.worker.my.viewmodel.MySystemGroupVM;

//我的系统组合界面
public class MySystemGroupAct extends AbBackBindingActivity<TeaMysystemgroupBinding> {
    /**
     * Read from the intent with -1 as the default, so a launch without the extra falls into the
     * error branch.
     */
    private int loadWhere;
    private FragmentManager manager;
    /**
     * The manager and transaction are used only inside onCreate.
     */
    private FragmentTransaction transaction;

    public static void actionStart(Context context, String title, int loadWhere) {
        Intent intent = new Intent(context, MySystemGroupAct.class);
        intent.putExtra("title", title);
        intent.putExtra("loadWhere", loadWhere);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new MySystemGroupVM(this, binding);

        manager = getSupportFragmentManager();
        transaction = manager.beginTransaction();
        loadWhere = getIntent().getIntExtra("loadWhere", -1);
        // For example, loadWhere 3 puts MyLogisticsFragment in the container, while 1, 2 and 4
        // load the teaching, collaboration and online learning fragments.
        switch (loadWhere) {
            case 1://教研系统加载
                transaction.replace(R.id.fragment, new MyTeachingSystemFragment());
                break;
            case 2://协同系统加载
                transaction.replace(R.id.fragment, new MyWorkTogetherFragment());
                break;
            case 3://后勤管理系统加载
                transaction.replace(R.id.fragment, new MyLogisticsFragment());
                break;
            case 4://学习在线系统加载
                transaction.replace(R.id.fragment, new MyLearnOnlineFragment());
                break;
            default:
                // Unknown values show an error toast and close the screen.
                MyToast.showError("数据错误,正在殴打程序猿...");
                finish();
                break;
        }
        // Commit runs on every path; in the default branch the transaction holds no operation.
        transaction.commit();
    }

    @Override
    public String setTitle() {
        // The title is whatever the caller passed to actionStart, and null if the extra is absent.
        return getIntent().getStringExtra("title");
    }

    @Override
    public int setContentView() {
        return R.layout.tea_mysystemgroup;
    }
}
