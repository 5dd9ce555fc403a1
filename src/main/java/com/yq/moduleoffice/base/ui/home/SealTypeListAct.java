/*
 * Shows the user's seal list from the server, pre-checking the seals whose ids the caller passed
 * in "st_id". A footer button adds a seal through a dialog, and a child click deletes an unchecked
 * seal after confirmation. The title bar button, and any successful delete, set isCarryData, so
 * finish() goes through closeAct. closeAct returns the checked seals as a comma-joined id string
 * and a "、"-joined name string with RESULT_OK. Without that flag the screen closes with no result.
 */
package com.yq.moduleoffice.base.ui.home;

import android.os.Bundle;
import android.view.View;

import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.constant.API;
import com.yq.moduleoffice.base.databean.DataSealTypeList;
import com.yq.moduleoffice.base.ui.home.adapter.SealTypeListAdapter;
import com.yq.moduleoffice.base.ui.home.dialog.AddSealTypeDialog;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemChildClickListener;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.ui.common.ui.dialog.CommonHintDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;

/**
 * 印章列表界面
 */
public class SealTypeListAct extends AbListActivity<DataSealTypeList, DataSealTypeList.DataBean, SealTypeListAdapter> {

    SealTypeListAdapter adapter;

    AddSealTypeDialog dialog;
    CommonHintDialog deleteDialog;
    /**
     * Comma-separated ids from the caller, used only to pre-check rows when the list loads.
     */
    String st_id;
    /**
     * When true, finish() returns the current selection instead of closing silently.
     */
    boolean isCarryData = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        st_id = getIntent().getStringExtra("st_id");
        adapter = new SealTypeListAdapter();
        initListView(adapter, "暂无印章数据");

        //添加 添加印章 按钮
        View view = getLayoutInflater().inflate(R.layout.item_office_home_seal_type_list_footer, null);
        view.findViewById(R.id.tv_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAddDialog();
            }
        });
        adapter.addFooterView(view);

        //设置删除点击事件
        setOnItemChildClickListener(new OnItemChildClickListener<DataSealTypeList.DataBean, SealTypeListAdapter>() {
            @Override
            public void onItemChildClick(SealTypeListAdapter adapter, View view, DataSealTypeList.DataBean itemData, int position) {
                // A checked seal cannot be deleted, so the selection never names a removed row.
                if (!itemData.isCheck) {
                    showDeleteDialog(itemData.st_id, position);
                } else {
                    MyToast.showError("选中印章不可删除");
                }
            }
        });

        //设置确认按钮
        titleBar.setRightText("确认选择", R.color.white).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes finish() through closeAct so the selection goes back to the caller.
                isCarryData = true;
                finish();
            }
        });

        getListData();
    }

    /**
     * Rows whose isCheck is set, in list order.
     */
    private List<DataSealTypeList.DataBean> getCheckSeal() {
        List<DataSealTypeList.DataBean> checkList = new ArrayList<>();
        for (DataSealTypeList.DataBean datum : adapter.getData()) {
            if (datum.isCheck) {
                checkList.add(datum);
            }
        }
        return checkList;
    }

    /**
     * Checked rows 3 "A" and 7 "B" give st_id "3,7" and st_name "A、B" once the trailing separator
     * is cut; with nothing checked both stay empty and RESULT_OK is still sent.
     */
    private void closeAct() {
        String st_id = "";
        String st_name = "";

        List<DataSealTypeList.DataBean> checkList = getCheckSeal();
        for (DataSealTypeList.DataBean datum : checkList) {
            st_id += datum.st_id + ",";
            st_name += datum.st_name + "、";
        }
        if (!st_id.isEmpty()) {
            st_id = st_id.substring(0, st_id.length() - 1);
            st_name = st_name.substring(0, st_name.length() - 1);
        }
        setResult(RESULT_OK, getIntent().putExtra("st_name", st_name).putExtra("st_id", st_id));
        // super.finish bypasses the override, so closeAct is not entered again.
        super.finish();
    }

    /**
     * With st_id "3,7", rows whose id is "3" or "7" get isCheck set; ids that match no row are
     * ignored.
     */
    public void checkSeal(List<DataSealTypeList.DataBean> checkedData) {
        if (st_id == null || st_id.isEmpty()) {
            setListData(checkedData);
        } else {
            List<String> checkedId = Arrays.asList(st_id.split(","));
            for (DataSealTypeList.DataBean datum : checkedData) {
                for (String s : checkedId) {
                    if (datum.st_id.equals(s)) {
                        datum.isCheck = true;
                    }
                }
            }
            setListData(checkedData);
        }
    }

    /**
     * The new row's id is the response's "data" value; it is appended unchecked.
     */
    private void addSeal(String st_name) {
        sendJsonObjectPost(AppUrl.getOfficeUrl(), new ParamsString(API.Method.addSealTableData)
                .add("p_id", user.id).add("st_name", st_name), "请稍后", new HttpCallBack<MyJsonObject>() {
            @Override
            public void onSucceed(int code, MyJsonObject object) {
                try {
                    if (object.isSuccess()) {
                        DataSealTypeList.DataBean data = new DataSealTypeList.DataBean();
                        data.p_id = user.id;
                        data.st_id = object.optString("data");
                        data.st_name = st_name;
                        adapter.getData().add(data);
                        adapter.notifyDataSetChanged();

                        MyToast.showOk(object.getMsg());
                    } else {
                        MyToast.showError(object.getMsg());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * position is the index captured when the dialog opened and is removed from the adapter once
     * the server confirms.
     */
    private void deleteSeal(String st_id, int position) {
        sendJsonObjectPost(AppUrl.getOfficeUrl(), new ParamsString(API.Method.delSealTableData)
                .add("st_id", st_id), "请稍后", new HttpCallBack<MyJsonObject>() {
            @Override
            public void onSucceed(int code, MyJsonObject object) {
                try {
                    if (object.isSuccess()) {
                        adapter.getData().remove(position);
                        adapter.notifyDataSetChanged();
                        MyToast.showOk(object.getMsg());
                        // Makes a later back press return the updated selection.
                        isCarryData = true;
                    } else {
                        MyToast.showError(object.getMsg());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        });
    }

    private void showAddDialog() {
        // Created once and reused; its confirm listener always calls addSeal with the entered
        // text.
        if (dialog == null) {
            dialog = new AddSealTypeDialog(this);
            dialog.setListener(new AddSealTypeDialog.OnClickListener() {
                @Override
                public void onClickConfirm(String content) {
                    addSeal(content);
                }
            });
        }
        dialog.show();
    }

    private void showDeleteDialog(String st_id, int position) {
        if (deleteDialog == null) {
            deleteDialog = new CommonHintDialog(this);
            deleteDialog.setTitle("提示").setContent("请确认是否删除").setBtnLeftText("取消").setBtnRightText("确定");
        }
        // 每次重新设置监听，使删除的是当前点击的印章
        deleteDialog.setListener(new CommonHintDialog.OnClickListener() {
            @Override
            public void onClickLeft() {
            }

            @Override
            public void onClickUpdate() {
            }

            @Override
            public void onClickRight() {
                deleteSeal(st_id, position);
            }
        });
        deleteDialog.show();
    }

    @Override
    public void finish() {
        // Covers both the back button and direct finish() calls.
        if (isCarryData) {
            closeAct();
        } else {
            super.finish();
        }
    }

    @Override
    protected boolean isAddWatermark() {
        return false;
    }

    @Override
    public int setContentView() {
        return R.layout.office_home_seal_type_list_act;
    }

    @Override
    public String setTitle() {
        return "印章列表";
    }

    @Override
    public void getListData() {
        // The activity itself is the callback, so the answer arrives in onSucceed below.
        sendBeanPost(AppUrl.getOfficeUrl(), DataSealTypeList.class, new ParamsString(API.Method.getSealTable)
                .add("p_id", user.id), this);
    }

    @Override
    public void onSucceed(int code, DataSealTypeList bean) {
        if (bean.isSuccess()) {
            checkSeal(bean.data);
        } else {
            // An unsuccessful response shows the empty list with its placeholder text.
            setListData(new ArrayList<DataSealTypeList.DataBean>());
        }
    }


}
