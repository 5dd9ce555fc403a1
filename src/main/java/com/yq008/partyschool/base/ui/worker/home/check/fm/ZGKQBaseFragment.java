/*
 * Base list fragment for picking people: it posts the chooseDealPerson request, turns the JSON
 * departments into DataContactsGroupLv0 groups of DataContacts workers, and hands the growing list
 * to setListData. Workers whose p_id appears in the host activity's latelyPersons come back
 * pre-ticked, and when the host's isZGKQ is set, a recent-approvers group read from
 * LatelyPersonDao is placed before the departments. initView must run before loading because it
 * stores the host activity and the request params that getListData and its callback use. The
 * search button opens ZGKQPersonAct with the typed text.
 */
package com.yq008.partyschool.base.ui.worker.home.check.fm;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.entity.MultiItemEntity;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.widget.Toast;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListFragment;
import com.yq008.partyschool.base.databean.tea_contacts.DataContacts;
import com.yq008.partyschool.base.databean.tea_contacts.DataContactsGroupLv0;
import com.yq008.partyschool.base.db.bean.LatelyPerson;
import com.yq008.partyschool.base.db.dao.LatelyPersonDao;
import com.yq008.partyschool.base.ui.worker.home.check.ZGKQPersonAct;
import com.yq008.partyschool.base.ui.worker.home.check.ZGKQPersonGroupAct;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ZGKQBaseFragment<AD extends RecyclerAdapter<MultiItemEntity>> extends AbListFragment<MyJsonObject, MultiItemEntity, AD> {


    /**
     * Shared between getListData and getHistory; it is cleared at the start of each successful
     * response and refilled in order, recent group first.
     */
    ArrayList<MultiItemEntity> data = new ArrayList<>();//总数据
    public String searchContent;//搜索内容
    public EditText et_search;

    private ZGKQPersonGroupAct act;

    public void initView(View view, AD mAdapter) {
        // Cast to the concrete host; any other host activity makes this throw ClassCastException,
        // and the response handler reads isZGKQ and latelyPersons from it.
        act = (ZGKQPersonGroupAct) getActivity();
        initListView(0, mAdapter, getString(R.string.no_data));
        params = new ParamsString("chooseDealPerson");
        et_search = view.findViewById(R.id.et_search);
        view.findViewById(R.id.tv_search).setOnClickListener(new View.OnClickListener() {//搜索
            @Override
            public void onClick(View v) {

                // Blank or whitespace-only input shows an error instead of searching.
                searchContent = et_search.getText().toString().trim();
                if (searchContent.length() > 0) {//直接进入搜索列表
                    gotoSearchList();
                } else {
                    MyToast.showError("请先输入搜索内容");
                }

            }
        });
        // Loads only after act and params are set above, since the request and its callback use
        // both.
        getListData();
    }

    private ParamsString params;

    //获取列表数据
    @Override
    public void getListData() {
        activity.sendJsonObjectPost(params, getString(R.string.loading), new HttpCallBack<MyJsonObject>() {
            @Override
            public void onSucceed(int what, MyJsonObject jsonObject) {
                try {
                    // Cleared only once a response arrives, so a failed request leaves the
                    // previous data untouched.
                    data.clear();
                    JSONArray data_depat = jsonObject.getJsonDataArray();
                    //重新读取最近审批人
                    if (act.isZGKQ) {
                        // Runs before the department loop so the recent group is the first entry
                        // of data.
                        getHistory();

                    }

                    for (int i = 0; i < data_depat.length(); i++) {
                        JSONObject depart_object = data_depat.getJSONObject(i);
                        DataContactsGroupLv0 lv0 = new DataContactsGroupLv0(0);
                        lv0.de_name = depart_object.getString("de_name");
                        lv0.count = depart_object.getInt("pe_num");
                        JSONArray jsonArray = depart_object.getJSONArray("pe");
                        int lvSelect = 0;//第一级选中的个数
                        for (int j = 0; j < jsonArray.length(); j++) {
                            JSONObject worker_object = jsonArray.getJSONObject(j);
                            DataContacts worker = getWorker(worker_object);
                            worker.parentGroup = lv0;
                            // Pre-ticks a worker whose p_id matches any entry of
                            // act.latelyPersons; lvSelect counts those matches for the group flag.
                            for (int k = 0; k < act.latelyPersons.size(); k++) {
                                LatelyPerson person = act.latelyPersons.get(k);
                                if (person.p_id.equals(worker.p_id)) {
                                    lvSelect++;
                                    worker.isSelect = true;
                                    break;
                                }
                            }
                            lv0.addSubItem(worker);
                        }
                        // The group is ticked only when it has workers and all were pre-ticked;
                        // e.g. 3 workers with 3 matches ticks it, 3 with 2 does not, and an empty
                        // department is never ticked.
                        if (jsonArray.length() != 0 && jsonArray.length() == lvSelect) {//所有门课人都被选中了
                            lv0.isSelect = true;
                        }

                        data.add(lv0);
                        // Called once per department with the same growing list, so the list is
                        // pushed again after each group is added.
                        setListData(data);
                    }
                } catch (JSONException e) {
                    // A malformed response stops parsing; groups already added to data stay, and
                    // the error toast is shown.
                    Toast.show(getString(R.string.data_error));
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Builds the recent-approvers group from every stored LatelyPerson, pre-ticking those also in
     * act.latelyPersons, appends it to data and returns how many were pre-ticked.
     */
    private int getHistory() {
        int select = 0;
        LatelyPersonDao latelyPersonDao = new LatelyPersonDao();
        List<LatelyPerson> data = latelyPersonDao.queryAllData();
        //最近审批人 构建出最近审批组的数据
        DataContactsGroupLv0 lv0 = new DataContactsGroupLv0(0);
        lv0.de_name = "最近审批人";
        lv0.count = data.size();
        for (int j = 0; j < data.size(); j++) {
            LatelyPerson worker_object = data.get(j);
            DataContacts worker = new DataContacts();
            worker.p_name = worker_object.p_name;
            worker.p_phone = worker_object.p_phone;
            worker.p_id = worker_object.p_id;
            // LatelyPerson keeps the photo as p_photo, which maps to DataContacts.p_photourl.
            worker.p_photourl = worker_object.p_photo;
            worker.p_zw = worker_object.p_zw;

            worker.parentGroup = lv0;
            for (int k = 0; k < act.latelyPersons.size(); k++) {
                LatelyPerson person = act.latelyPersons.get(k);
                if (person.p_id.equals(worker.p_id)) {
                    worker.isSelect = true;
                    select++;
                    break;
                }
            }
            lv0.addSubItem(worker);


        }
        // Same rule as departments: ticked only when non-empty and every stored person is
        // pre-ticked.
        if (data.size() != 0 && data.size() == select) {//所有门课人都被选中了
            lv0.isSelect = true;
        }
        this.data.add(lv0);
        setListData(this.data);
        return select;
    }


    //获取工作人员的信息
    private DataContacts getWorker(JSONObject worker_object) throws JSONException {
        // Each getString throws JSONException when its key is missing, which the response handler
        // turns into the error toast.
        DataContacts worker = new DataContacts();
        worker.p_name = worker_object.getString("p_name");
        worker.p_phone = worker_object.getString("p_phone");
        worker.p_id = worker_object.getString("p_id");
        worker.p_photourl = worker_object.getString("p_photourl");
        worker.p_zw = worker_object.getString("p_zw");
        return worker;
    }

    @Override
    public String setTitle() {
        return null;
    }

    @Override
    public int setContentView() {
        return R.layout.contacts_list_frament;
    }

    /**
     * 去搜索
     */
    public void gotoSearchList() {
        Intent intent = new Intent(activity, ZGKQPersonAct.class);
        intent.putExtra("STRING_Conent", searchContent);
        // The search text travels under the key STRING_Conent, with request code 0.
        startActivityForResult(intent, 0);
    }

    /**
     * 获取页面需要传递的内容
     * 需要重载这个方法
     *
     * @param intent
     */
    public Intent getIntentExtraParmas(Intent intent) {
        //默认不传递任何参数
        return intent;

    }
}
