/*
 * Shows the attachments of one notice in an FmData fragment and lets the user forward the notice
 * to chosen people. The file list arrives as a serializable intent extra and is handed on to the
 * fragment under the same key. The title bar action opens a contact picker. Its result leads to an
 * FYDialog whose two buttons post an addReader request that differ only in the sms flag.
 */
package com.yq008.partyschool.base.ui.worker.office;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.constant.Extra;
import com.yq008.partyschool.base.databinding.ActivityListDataBinding;
import com.yq008.partyschool.base.ui.dialog.FYDialog;
import com.yq008.partyschool.base.ui.worker.contact.ContactSelectPeopleAct;
import com.yq008.partyschool.base.ui.worker.office.bean.List_Bean;
import com.yq008.partyschool.base.ui.worker.office.detail.FmData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ListDataAct extends AbBackBindingActivity<ActivityListDataBinding> {


    private List<List_Bean.Data.Main_File> data=new ArrayList<>();
    private FragmentManager manager;
    private FmData fmData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Expects the caller to put a serializable list of Main_File under this key; a missing
        // extra makes addAll throw a NullPointerException.
        data.addAll((List<List_Bean.Data.Main_File>) getIntent().getSerializableExtra("ListDataAct"));
        fmData=new FmData();
        Bundle bundle=new Bundle();
        bundle.putSerializable("ListDataAct",(Serializable) data);
        fmData.setArguments(bundle);
        manager=getSupportFragmentManager();
        // After recreation the fragment manager restores the earlier fragment, so a new one is
        // added only on first creation.
        if (savedInstanceState == null) manager.beginTransaction().add(R.id.framelayout,fmData).show(fmData).commitAllowingStateLoss();
        //标题栏右侧"分办"按钮：选择人员
        titleBar.setRightText("分办").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(activity,ContactSelectPeopleAct.class);
                startActivityForResult(intent,SELECT_PEOPLE);
            }
        });
    }
    /**
     * 0xff03 is 65283, within the 16 bits a FragmentActivity request code may use.
     */
    private final int SELECT_PEOPLE=0xff03;
    @Override
    public int setContentView() {
        return R.layout.activity_list_data;
    }

    @Override
    public String setTitle() {
        return "相关资料";
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is checked before data is read, since a cancelled pick may come back
        // without an intent.
        if(resultCode==RESULT_OK&&requestCode==SELECT_PEOPLE){
            String selectId = data.getStringExtra(Extra.selectedId);
            Log.e("selectId",selectId);
            popFYDialog(selectId);
        }
    }
    private void popFYDialog(String selectId){
        // pIds is the id string returned by the contact picker; n_id is the notice id sent by the
        // opening screen.
        ParamsString ps=new ParamsString("addReader");
        ps.add("pIds",selectId);
        ps.add("n_id",getIntent().getStringExtra("n_id"));
        final FYDialog fyDialog = new FYDialog(activity);
        fyDialog.setListener(new FYDialog.OnUpDataOnClickListener() {
            @Override
            public void onClickLeft(String etReason) {
                // The left button sends sms 1 and the right one sms 2; both add the typed reason
                // as advice, post, then close the dialog.
                ps.add("sms","1");
                ps.add("advice",etReason);
                commit(ps);
                fyDialog.dismiss();
            }

            @Override
            public void onClickRight(String etReason) {
                ps.add("sms","2");
                ps.add("advice",etReason);
                commit(ps);
                fyDialog.dismiss();
            }
        });
        fyDialog.show();
    }
    private void commit(ParamsString ps) {
        // Shows the 请稍后 waiting text during the post and reports the outcome with a short toast
        // chosen by isSuccess.
        activity.sendBeanPost(AppUrl.getOfficeUrl(), BaseBean.class, ps, "请稍后", new HttpCallBack<BaseBean>() {
            @Override
            public void onSucceed(int wk, BaseBean result) {
                if(result.isSuccess()){
                    Toast.makeText(getBaseContext(),"分阅成功",Toast.LENGTH_SHORT).show();
                }else{
                    Toast.makeText(getBaseContext(),"分阅失败，请重试",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
