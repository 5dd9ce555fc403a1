/*
 * Drives the daily sign-in screen: it shows the current user's avatar, name and sign-in count,
 * lets them sign in once, and lists a ranking of sign-in counts under two tabs. The constructor
 * wires the binding and list, fills the header from the activity's static user, and loads the
 * class ranking first. The select field records which tab is shown, so tab handlers reload only on
 * a real change, and a successful sign-in reloads that same tab. Both ranking requests rebuild the
 * single data list held by the adapter, clearing it first.
 */
package com.yq008.partyschool.base.ui.student.my.viewmodel;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yq008.basepro.http.extra.ConfigUrl;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databinding.StudentMyDailyCheckBinding;
import com.yq008.partyschool.base.ui.student.my.MyDailyCheckAct;
import com.yq008.partyschool.base.ui.student.my.adapter.MyRankAdapter;
import com.yq008.partyschool.base.ui.student.my.model.MyRankItemModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class MyDailyCheckVM {

    private StudentMyDailyCheckBinding binding;
    private MyDailyCheckAct act;
    /**
     * 1 while the class tab is shown and 2 while the grade tab is; it starts at 1 to match the
     * constructor's first load.
     */
    private int select=1;
    /**
     * Initial empty data given to the adapter; later updates edit the adapter's data through
     * adp.getData().
     */
    private List<MyRankItemModel> list;
    private MyRankAdapter adp;
    public MyDailyCheckVM(Context context, StudentMyDailyCheckBinding binding) {
        this.binding = binding;
        // The context must be a MyDailyCheckAct, since any other context fails this cast with a
        // ClassCastException.
        this.act=(MyDailyCheckAct)context;
        binding.setVm(this);
        binding.rvList.setLayoutManager(new LinearLayoutManager(act));
        // Draws a one-pixel divider in the gray_line colour between rows, with the pixel size
        // scaled by AutoUtils.
        binding.rvList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(act).color(ContextCompat.getColor(act,R.color.gray_line)).size((int) AutoUtils.getWidth1px()).build());
        list=new ArrayList<>();
        adp=new MyRankAdapter();
        adp.setNewData(list);
        binding.rvList.setAdapter(adp);
        // The header is read from the static MyDailyCheckAct.user, so that field must already be
        // set before this view model is built.
        ImageLoader.showCircleImage(binding.imgHeadPortrait, ConfigUrl.getDomain()+ MyDailyCheckAct.user.headPic);
        binding.tvName.setText(MyDailyCheckAct.user.name);
        binding.tvDescribe.setText("已签到"+MyDailyCheckAct.user.signNum+"天");
        // "0" means not signed in today; any other value shows the signed-in icon and text.
        if(MyDailyCheckAct.user.is_sign.equals("0")){
            binding.llSign.setImageResource(R.mipmap.student_my_sign_un);
            binding.tvSign.setText(act.getResources().getString(R.string.i_want_to_sign_in));
        }else{
            binding.llSign.setImageResource(R.mipmap.student_my_sign_ok);
            binding.tvSign.setText(act.getResources().getString(R.string.signed_in_today));
        }
        onGetRankClass();
    }

    /**
     * Does nothing when the class tab is already selected, which avoids a duplicate request;
     * otherwise it swaps the highlight colours and reloads.
     */
    public void onClassClick(View view){
        if(select==2){
            select=1;
            binding.tvClass.setTextColor(ContextCompat.getColor(act,R.color.text_blue));
            binding.tvGrade.setTextColor(ContextCompat.getColor(act,R.color.text_gray6));
            onGetRankClass();
        }
    }

    /**
     * Mirrors onClassClick: it acts only when switching away from the class tab.
     */
    public void onGradeClick(View view){
        if(select==1){
            select=2;
            binding.tvClass.setTextColor(ContextCompat.getColor(act,R.color.text_gray6));
            binding.tvGrade.setTextColor(ContextCompat.getColor(act,R.color.text_blue));
            onGetRankGrade();
        }
    }

    /**
     * Acts only while is_sign is "0"; a successful sign-in sets it to "1", so later taps do
     * nothing.
     */
    public void onSignClick(View view){
        if(MyDailyCheckAct.user.is_sign.equals("0")){
            //签到
            onStudentSign();
        }
    }

    /**
     * Posts the user id and class id. On success it updates the static user in place, so other
     * readers of MyDailyCheckAct.user see the change. It then refreshes the header and reloads the
     * current tab's ranking so the new count appears there; for example, signNum 6 becomes 7 and
     * the label reads 已签到7天. On failure only the server's message is shown.
     */
    private void onStudentSign(){
        ParamsString paramsString=new ParamsString("studentSign");
        paramsString.add("s_id", MyDailyCheckAct.user.id);
        paramsString.add("c_id",act.student.classId );
        act.sendBeanPost(BaseBean.class, paramsString, act.getResources().getString(R.string.loading), new HttpCallBack<BaseBean>() {
            @Override
            public void onSucceed(int requestCode, BaseBean item) {
                if(item.isSuccess()){
                    MyDailyCheckAct.user.is_sign="1";
                    MyToast.showOk(item.msg);
                    binding.llSign.setImageResource(R.mipmap.student_my_sign_ok);
                    binding.tvSign.setText(act.getResources().getString(R.string.signed_in_today));
                    MyDailyCheckAct.user.signNum=MyDailyCheckAct.user.signNum+1;
                    binding.tvDescribe.setText("已签到"+MyDailyCheckAct.user.signNum+"天");
                    if(select==1){
                        onGetRankClass();
                    }else{
                        onGetRankGrade();
                    }
                }else{
                    MyToast.showError(item.msg);
                }
            }
        });
    }

    /**
     * Requests rank_type "5" without a class id and rebuilds the list from rank_list, turning each
     * entry's count into a label, so "12" becomes "已签到：12天". A non-success response leaves the
     * list untouched. A JSONException is only printed, and entries added before the failing one
     * remain.
     */
    private void onGetRankGrade(){
        ParamsString paramsString=new ParamsString("getRank");
        paramsString.add("rank_type", "5");
        act.sendJsonObjectPost(paramsString, act.getResources().getString(R.string.loading), new HttpCallBack<MyJsonObject>() {
            @Override
            public void onSucceed(int requestCode, MyJsonObject item) {
                try {
                    if(item.isSuccess()){
                        // Clearing first makes a reload replace the rows instead of appending to
                        // them.
                        adp.getData().clear();
                        JSONArray jsonArray=item.getJsonDataObject().getJSONArray("rank_list");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            MyRankItemModel model=new MyRankItemModel();
                            model.setName(jsonArray.getJSONObject(i).getString("s_name"));
                            model.setHead_pritrait(jsonArray.getJSONObject(i).getString("s_pic"));
                            model.setRank_describe("已签到："+jsonArray.getJSONObject(i).getString("count")+"天");
                            adp.getData().add(model);
                        }
                        // A single full refresh follows the whole rebuild, because the rows were
                        // changed directly in the data list.
                        adp.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    System.out.println(e.getMessage());
                }
            }
        });
    }

    /**
     * Same as onGetRankGrade, except that it sends rank_type "4" together with the student's class
     * id.
     */
    private void onGetRankClass(){
        ParamsString paramsString=new ParamsString("getRank");
        paramsString.add("rank_type", "4");
        paramsString.add("c_id", act.student.classId);
        act.sendJsonObjectPost(paramsString, act.getResources().getString(R.string.loading), new HttpCallBack<MyJsonObject>() {
            @Override
            public void onSucceed(int requestCode, MyJsonObject item) {
                try {
                    if(item.isSuccess()){
                        adp.getData().clear();
                        JSONArray jsonArray=item.getJsonDataObject().getJSONArray("rank_list");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            MyRankItemModel model=new MyRankItemModel();
                            model.setName(jsonArray.getJSONObject(i).getString("s_name"));
                            model.setHead_pritrait(jsonArray.getJSONObject(i).getString("s_pic"));
                            model.setRank_describe("已签到："+jsonArray.getJSONObject(i).getString("count")+"天");
                            adp.getData().add(model);
                        }
                        adp.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    System.out.println(e.getMessage());
                }
            }
        });
    }

}
