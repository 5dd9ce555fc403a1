/*
 * Shows a scrolling, tappable list of ethnic group names and hands the chosen one back through an
 * event rather than an activity result. init parses the JSON array literal in ETHNIC_GROUP into
 * EthnicGroupModel items, gives them to the adapter and attaches it to the RecyclerView. A tap
 * posts the selected name under the "ETHNIC_GROUP" key on the RxManager and closes the screen, so
 * whoever listens on that key receives the value.
 */
package com.yq008.partyschool.base.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBaseAdapter;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.bean.EthnicGroupModel;
import com.yq008.partyschool.base.databinding.LoginEthnicGroupBinding;
import com.yq008.partyschool.base.ui.login.adapter.LoginInfomationEthnicGroupAdapter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 民族
 */
public class LoginInfomationEthnicGroupAct extends AbBackBindingActivity<LoginEthnicGroupBinding> {

    private LoginInfomationEthnicGroupAdapter adapter;
    /**
     * Built by concatenation into one JSON array text: it opens with [" and ends with "], and each
     * "\",\"" closes one quoted name and opens the next, giving 56 names in display order. If an
     * edit breaks that quoting, new JSONArray throws in init and the list is never shown.
     */
    private String ETHNIC_GROUP =
            "[\""
                    + "汉族"
                    + "\",\""
                    + "壮族"
                    + "\",\""
                    + "满族"
                    + "\",\""
                    + "回族"
                    + "\",\""
                    + "苗族"
                    + "\",\""
                    + "维吾尔族"
                    + "\",\""
                    + "土家族"
                    + "\",\""
                    + "彝族"
                    + "\",\""
                    + "蒙古族"
                    + "\",\""
                    + "藏族"
                    + "\",\""
                    + "布依族"
                    + "\",\""
                    + "侗族"
                    + "\",\""
                    + "瑶族"
                    + "\",\""
                    + "朝鲜族"
                    + "\",\""
                    + "白族"
                    + "\",\""
                    + "哈尼族"
                    + "\",\""
                    + "哈萨克族"
                    + "\",\""
                    + "黎族"
                    + "\",\""
                    + "傣族"
                    + "\",\""
                    + "畲族"
                    + "\",\""
                    + "傈僳族"
                    + "\",\""
                    + "仡佬族"
                    + "\",\""
                    + "东乡族"
                    + "\",\""
                    + "高山族"
                    + "\",\""
                    + "拉祜族"
                    + "\",\""
                    + "水族"
                    + "\",\""
                    + "佤族"
                    + "\",\""
                    + "纳西族"
                    + "\",\""
                    + "羌族"
                    + "\",\""
                    + "土族"
                    + "\",\""
                    + "仫佬族"
                    + "\",\""
                    + "锡伯族"
                    + "\",\""
                    + "柯尔克孜族"
                    + "\",\""
                    + "达斡尔族"
                    + "\",\""
                    + "景颇族"
                    + "\",\""
                    + "毛南族"
                    + "\",\""
                    + "撒拉族"
                    + "\",\""
                    + "布朗族"
                    + "\",\""
                    + "塔吉克族"
                    + "\",\""
                    + "阿昌族"
                    + "\",\""
                    + "普米族"
                    + "\",\""
                    + "鄂温克族"
                    + "\",\""
                    + "怒族"
                    + "\",\""
                    + "京族"
                    + "\",\""
                    + "基诺族"
                    + "\",\""
                    + "德昂族"
                    + "\",\""
                    + "保安族"
                    + "\",\""
                    + "俄罗斯族"
                    + "\",\""
                    + "裕固族"
                    + "\",\""
                    + "乌孜别克族"
                    + "\",\""
                    + "门巴族"
                    + "\",\""
                    + "鄂伦春族"
                    + "\",\""
                    + "独龙族"
                    + "\",\""
                    + "塔塔尔族"
                    + "\",\""
                    + "赫哲族"
                    + "\",\""
                    + "珞巴族"
                    + "\"]";

    /**
     * Filled once in init, in the same order as the names in ETHNIC_GROUP.
     */
    private ArrayList<EthnicGroupModel> list;

    /**
     * Starts the screen with a bare intent and no extras. The chosen value does not come back to
     * the caller's activity result; it arrives only as the posted "ETHNIC_GROUP" event.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, LoginInfomationEthnicGroupAct.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    public int setContentView() {
        return R.layout.login_ethnic_group;
    }

    @Override
    public String setTitle() {
        return "民族列表";
    }

    private void init() {
        binding.rvEthnicGroup.setLayoutManager(new LinearLayoutManager(this));
        // Draws a divider between rows whose thickness is AutoUtils.getWidth1px() truncated to an
        // int, in the bg_color resource colour.
        binding.rvEthnicGroup.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).size((int) AutoUtils.getWidth1px()).color(ContextCompat.getColor(this, R.color.bg_color)).build());

        adapter = new LoginInfomationEthnicGroupAdapter();
        list = new ArrayList<>();
        try {
            // Any JSONException skips both setNewData and setAdapter, so the RecyclerView stays
            // empty and only an error toast appears. The click listener below is still registered
            // on the adapter.
            JSONArray mArray = new JSONArray(ETHNIC_GROUP);
            for (int i = 0; i < mArray.length(); i++) {
                EthnicGroupModel model = new EthnicGroupModel(mArray.getString(i));
                list.add(model);
            }
            // The data is set before the adapter is attached, so the first layout pass already has
            // every row.
            adapter.setNewData(list);
            binding.rvEthnicGroup.setAdapter(adapter);
        } catch (JSONException e) {
            MyToast.showError("民族信息异常");
        }

        adapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerBaseAdapter adapter, View view, int position) {
                // position indexes the adapter's own data list, whose items are the
                // EthnicGroupModel objects added above, so the cast holds. The name is posted
                // before finish() closes the screen, which allows one selection per opening.
                getRxManager().post("ETHNIC_GROUP", ((EthnicGroupModel) adapter.getData().get(position)).getEthnic_group());
                finish();
            }
        });
    }
}
