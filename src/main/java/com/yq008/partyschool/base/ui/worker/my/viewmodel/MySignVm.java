/*
 * Drives the daily sign-in screen. On construction it binds the hosting activity's worker, shows
 * the signed-day count and today's state, sets up the ranking list and requests the ranking. A tap
 * on the sign-in area posts a sign request only while the worker's is_sign flag is "0". A
 * successful reply flips the flag, updates count and integral, redraws the header and reloads the
 * ranking. The list and adapter are shared between setup and the ranking callback, which refills
 * the adapter's data in place.
 */
package com.yq008.partyschool.base.ui.worker.my.viewmodel;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.basepro.util.log.Log;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databinding.TeaMySignBinding;
import com.yq008.partyschool.base.ui.student.my.adapter.MyRankAdapter;
import com.yq008.partyschool.base.ui.student.my.model.MyRankItemModel;
import com.yq008.partyschool.base.ui.worker.my.MySignAct;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class MySignVm {

    /**
     * Backing list handed to the adapter; the ranking callback clears and refills it through
     * adp.getData().
     */
    private List<MyRankItemModel> list;
    private MyRankAdapter adp;
    private MySignAct act;
    private TeaMySignBinding binding;

    /**
     * The context must be a MySignAct, whose worker field supplies every value shown here.
     */
    public MySignVm(Context context, TeaMySignBinding binding) {
        this.act = (MySignAct) context;
        this.binding = binding;
        init();
    }

    private void init() {
        binding.setVm(this);
        binding.setWorker(act.worker);
        // Text is the "already signed" string, then the day count, then the "day" string, so a
        // count of 5 puts 5 between those two resources.
        binding.tvDescribe.setText(act.getResources().getString(R.string.sign_already) + act.worker.count + act.getResources().getString(R.string.day));
        ImageLoader.showCircleImage(binding.imgHeadPortrait,  act.worker.headPic );
        // "0" means not signed today; any other value is treated as signed.
        if (act.worker.is_sign.equals("0")) {
            binding.llSign.setBackgroundResource(R.mipmap.student_my_sign_un);
            binding.tvSign.setText(act.getResources().getString(R.string.i_want_to_sign_in));
        }else {
            binding.llSign.setBackgroundResource(R.mipmap.student_my_sign_ok);
            binding.tvSign.setText(act.getResources().getString(R.string.signed_in_today));
        }

        binding.rvList.setLayoutManager(new LinearLayoutManager(act));
        binding.rvList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(act)
                .color(ContextCompat.getColor(act, R.color.gray_line))
                .size((int)  AutoUtils.getWidth1px())
                .build());
        // Created empty, so the list shows nothing until the ranking reply arrives.
        list = new ArrayList<>();
        adp = new MyRankAdapter();
        adp.setNewData(list);
        binding.rvList.setAdapter(adp);

        onSignRank();
    }

    /**
     * Click handler bound from the layout; once signed it does nothing, so repeated taps send no
     * request.
     */
    public void onSign(View view) {
        if (act.worker.is_sign.equals("0")) {
            onSign();
        }
    }

    /**
     * Posts the "signRank" action with a loading message. On status "1" it replaces all rows with
     * one model per element of the data array, taking photo, name and count. Any other status
     * leaves the current rows as they are, and a JSONException is only logged.
     */
    private void onSignRank() {
        final ParamsString params = new ParamsString("signRank");
        act.sendJsonObjectPost(params, act.getResources().getString(R.string.loading), new HttpCallBack<MyJsonObject>() {

            @Override
            public void onSucceed(int resultCode, MyJsonObject json) {

                try {
                    if (json.getString("status").equals("1")) {
                        // Clearing first means a reload after signing replaces the rows rather
                        // than appending to them.
                        adp.getData().clear();
                        JSONArray array = json.getJSONArray("data");
                        for (int i = 0; i < array.length(); i++) {
                            MyRankItemModel model = new MyRankItemModel();
                            model.setHead_pritrait(array.getJSONObject(i).getString("p_photourl"));
                            model.setName(array.getJSONObject(i).getString("p_name"));
                            model.setRank_describe(act.getResources().getString(R.string.sign_already)+
                                    array.getJSONObject(i).getString("count")+act.getResources().getString(R.string.day));
                            adp.getData().add(model);
                        }
                        adp.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    Log.e("---MySignVm.onSignRank:" + e.getMessage());
                }
            }
        });
    }

    /**
     * Posts the "sign" action with the worker id; status "1" is success, and otherwise the
     * server's msg field is shown as an error toast.
     */
    private void onSign() {
        final ParamsString params = new ParamsString("sign");
        params.add("p_id", act.worker.id);
        act.sendJsonObjectPost(params, act.getResources().getString(R.string.loading), new HttpCallBack<MyJsonObject>() {

            @Override
            public void onSucceed(int resultCode, MyJsonObject json) {

                try {
                    if (json.getString("status").equals("1")) {
                        // The worker is changed before rebinding so bound views pick up the new
                        // flag and count.
                        act.worker.is_sign = "1";
                        act.worker.count ++;
                        binding.setWorker(act.worker);
                        // The data field is added as a double and truncated, so an integral of 10
                        // plus 2.5 becomes 12.
                        act.worker.integral = (int) (act.worker.integral + json.getDouble("data"));

                        binding.tvDescribe.setText(act.getResources().getString(R.string.sign_already) + act.worker.count + act.getResources().getString(R.string.day));
                        binding.llSign.setBackgroundResource(R.mipmap.student_my_sign_ok);
                        binding.tvSign.setText(act.getResources().getString(R.string.signed_in_today));

                        // Reloads the ranking so the worker's new count shows in the list.
                        onSignRank();
                    }else {
                        MyToast.showError(json.getString("msg"));
                    }
                } catch (JSONException e) {
                    Log.i("---MySignVm.onSign:" + e.getMessage());
                }
            }
        });
    }
}
