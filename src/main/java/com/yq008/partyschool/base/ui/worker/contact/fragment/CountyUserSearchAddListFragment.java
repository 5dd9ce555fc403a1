/*
 * Shows the people whose name matches a search string, fetched from the county person API, and
 * lets the user open, call, message or select them. onCreate reads the search text and a
 * check-mode flag from the arguments. onViewCreated builds the adapter and wires the row,
 * child-view and confirm-button handlers. onActivityCreated then starts the request, whose result
 * fills the list. The confirm button either sends the selection back to the group-member picker as
 * JSON or posts it on the Rx bus and closes, depending on an extra in the host activity's intent.
 */
package com.yq008.partyschool.base.ui.worker.contact.fragment;

import com.yq008.partyschool.base.constant.WebUrl;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.renvovan.rainbowchat.http.logic.dto.GroupMemberEntity;
import com.renvovan.rainbowchat.utils.IntentFactory;
import com.yq008.basepro.applib.util.permission.PermissionCallPhone;
import com.yq008.basepro.applib.util.permission.PermissionCallback;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemChildClickListener;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListFragment;
import com.yq008.partyschool.base.bean.contact.CountrySchoolBean;
import com.yq008.partyschool.base.bean.contact.DepartmentPersonBean;
import com.yq008.partyschool.base.bean.contact.PersonDutyBean;
import com.yq008.partyschool.base.bean.contact.SchoolDepartmentBean;
import com.yq008.partyschool.base.bean.contact.SearchCountryRecordListBean;
import com.yq008.partyschool.base.databean.tea_work.DataPersonInfo;
import com.yq008.partyschool.base.db.bean.Worker;
import com.yq008.partyschool.base.ui.worker.contact.ContactClassDetailAct;
import com.yq008.partyschool.base.ui.worker.contact.GroupUserSelectAct;
import com.yq008.partyschool.base.ui.worker.contact.adapter.CountyUserInfoSearchListAdapter;
import com.yq008.partyschool.base.ui.worker.home.apply.Person;
import com.yq008.partyschool.base.utils.UserHelper;
import com.yq008.partyschool.base.utils.net.HttpRequestUtils;

import java.util.ArrayList;
import java.util.List;

public class CountyUserSearchAddListFragment extends AbListFragment<SearchCountryRecordListBean, DepartmentPersonBean, CountyUserInfoSearchListAdapter> {
    private Button    btn;
    private CountyUserInfoSearchListAdapter mAdapter;
    /**
     * Kept in a field because the permission callback runs later. It always dials the number of
     * the most recently tapped phone icon.
     */
    String phoneNum;
    String searchContent;
    /**
     * Stays false when the fragment has no arguments, so the list then shows no check mode.
     */
    boolean enableCheck = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Both keys are optional. A missing search string leaves searchContent null, and a
            // missing flag reads as false.
            searchContent = getArguments().getString("SEARCH_COUNTY_USER_INFO");
            enableCheck = getArguments().getBoolean("SEARCH_ENABLE_CHECK");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The RecyclerView is looked up through the host activity rather than through this
        // fragment's own view.
        getRecyclerViewHelper().setRecyclerView((RecyclerView) getAbActivity().findView(R.id.rv_list));
        // The check-mode flag is read once here. onCreate has already run, so the argument value
        // is in place, and later changes to enableCheck do not reach the adapter.
        mAdapter = new CountyUserInfoSearchListAdapter(getContext(),this, this.isSelect());
        initListView(getHorizontalDividerItemMarginLeft40(), mAdapter, getString(R.string.no_data));
        //外部点击
        setOnItemClickListener(new OnItemClickListener<DepartmentPersonBean, CountyUserInfoSearchListAdapter>() {
            @Override
            public void onItemClick(CountyUserInfoSearchListAdapter adapter, View view, DepartmentPersonBean bean, int position) {
                DataPersonInfo dataPersonInfo = new DataPersonInfo();
                CountrySchoolBean countrySchoolBean = bean.getCountrySchoolBean();
                SchoolDepartmentBean schoolDepartment = bean.getSchoolDepartment();
                PersonDutyBean duty = null;
                // Only the first duty is shown. A null or empty duties array leaves the duty line
                // unset.
                if (bean.getDuties() != null&&bean.getDuties().length>0){
                    duty = bean.getDuties()[0];
                }
                dataPersonInfo.data = new DataPersonInfo.DataBean();
                dataPersonInfo.data.type = 1000;
                dataPersonInfo.data.name = bean.getName();
                dataPersonInfo.data.phone = bean.getPhone();
                dataPersonInfo.data.p_tel = bean.getTelephone();
                dataPersonInfo.data.p_id = bean.getPerson_id();
                dataPersonInfo.data.chat_id = String.valueOf(bean.getChat_id());
                // The unit comes from the county school name when one is attached.
                if (countrySchoolBean != null) {
                    dataPersonInfo.data.unit = countrySchoolBean.getName();
                }
                //避免单位为null
                if (dataPersonInfo.data.unit == null || dataPersonInfo.data.unit.isEmpty()) {
                    dataPersonInfo.data.unit = bean.getSchoolName();
                }
                // The avatar is set only when file info exists, but its value is taken from the
                // head URL.
                if (bean.getFile_object_info() != null) {
                    dataPersonInfo.data.pic = bean.getHeadUrl().getValue();
                }
                if (schoolDepartment != null) {
                    dataPersonInfo.data.de_name = schoolDepartment.getName();
                }
                if (duty != null) {
                    dataPersonInfo.data.duties = duty.getName();
                }
                ContactClassDetailAct.actionStart(activity, dataPersonInfo);
            }
        });
        //打电话，发消息
        setOnItemChildClickListener(new OnItemChildClickListener<DepartmentPersonBean, CountyUserInfoSearchListAdapter>() {
            @Override
            public void onItemChildClick(CountyUserInfoSearchListAdapter adapter, View childView, DepartmentPersonBean bean, int position) {
                int id = childView.getId();
                // Phone icon: the dial intent is built only after the permission check reports
                // success.
                if (id == R.id.iv_phone) {
                    phoneNum = bean.getPhone();
                    PermissionCallback callback = new PermissionCallback(activity) {
                        @Override
                        public void onSucceed(int requestCode, List<String> grantPermissions) {
                            // ACTION_DIAL opens the dialer with the number filled in and does not
                            // place the call itself.
                            Intent phoneIntent = new Intent(
                                    "android.intent.action.DIAL", Uri.parse("tel:"
                                    + phoneNum));
                            CountyUserSearchAddListFragment.this.startActivity(phoneIntent);
                        }
                    };
                    new PermissionCallPhone(CountyUserSearchAddListFragment.this, callback);
                } else if (id == R.id.iv_msg) {
                    Worker worker = UserHelper.getInstance().getWorker();
                    // With no logged-in worker, no chat is opened, but the log line below still
                    // runs.
                    if (worker != null) {
                        startActivity(IntentFactory.createChatIntent(activity, "" + bean.getChat_id(), String.valueOf(worker.chat_id), bean.getName(), bean.getHeadUrl().getValue()));
                    }
                    Log.d(this.getClass().getName(), "openChatActivity8");
                } else {
                    DataPersonInfo dataPersonInfo = new DataPersonInfo();
                    CountrySchoolBean countrySchoolBean = bean.getCountrySchoolBean();
                    SchoolDepartmentBean schoolDepartment = bean.getSchoolDepartment();
                    PersonDutyBean duty = null;
                    if (bean.getDuties() != null&&bean.getDuties().length>0){
                       duty = bean.getDuties()[0];
                    }
                    dataPersonInfo.data = new DataPersonInfo.DataBean();
                    dataPersonInfo.data.type = 1000;
                    dataPersonInfo.data.name = bean.getName();
                    dataPersonInfo.data.phone = bean.getPhone();
                    dataPersonInfo.data.p_tel = bean.getTelephone();
                    dataPersonInfo.data.p_id = bean.getPerson_id();
                    dataPersonInfo.data.chat_id = String.valueOf(bean.getChat_id());
                    if (countrySchoolBean != null) {
                        dataPersonInfo.data.unit = countrySchoolBean.getName();
                    }
                    if (bean.getFile_object_info() != null) {
                        dataPersonInfo.data.pic = bean.getFile_object_info().getIn_url();
                    }
                    if (schoolDepartment != null) {
                        dataPersonInfo.data.de_name = schoolDepartment.getName();
                    }
                    if (duty != null) {
                        dataPersonInfo.data.duties = duty.getName();
                    }
                    ContactClassDetailAct.actionStart(activity, dataPersonInfo);
                }
            }
        });
        btn = getAbActivity().findView(R.id.btn_sure);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter's selected ids decide the branch. A null value counts as nothing
                // selected and shows an error toast.
                String selectOrgIds = adapter.getSelectWorkerIds();
                if (selectOrgIds == null) {
                    MyToast.showError("请选中要添加的教职工");
                } else {
                    // This flag comes from the host activity's intent, not from the fragment
                    // arguments. It selects between the group-chat handoff and the Rx-bus result.
                    if (getAbActivity().getIntent().getBooleanExtra("SEARCH_FROM_GROUP_CHAT", false)) {
                        List<DepartmentPersonBean> selectDataBean = adapter.getSelectDataBean();
                        List<GroupMemberEntity> gmes = new ArrayList<>();
                        // Each selected person becomes a group member. The chat id is used as the
                        // uid and the name as both nickname and in-group nickname.
                        for (DepartmentPersonBean worker : selectDataBean) {
                            GroupMemberEntity gme = new GroupMemberEntity();
                            gme.setNickname(worker.getName());
                            // The avatar is null when the person has no file info.
                            gme.setUserAvatarFileName(worker.getFile_object_info() != null ? worker.getHeadUrl().getValue() : null);
                            gme.setNickname_ingroup(worker.getName());
                            gme.setUser_uid(String.valueOf(worker.getChat_id()));
                            gmes.add(gme);
                        }
                        String s = JSON.toJSONString(gmes);
                        Intent intent = new Intent(getContext(), GroupUserSelectAct.class);
                        intent.putExtra("selectUser", s);
                        // With SINGLE_TOP, if a GroupUserSelectAct is already on top, it receives
                        // this intent through onNewIntent instead of a new instance being created.
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        getActivity().finish();
                        startActivity(intent);
                    } else {
                        // Subscribers get the ids under SELECT_PEOPLE and then the person under
                        // SELECT_PERSON. An empty Person replaces null, so the second post never
                        // carries null.
                        getRxManager().post("SELECT_PEOPLE", selectOrgIds);
                        Person person = adapter.getSelectPerson();
                        if (person == null) person = new Person();
                        getRxManager().post("SELECT_PERSON", person);
                        activity.closeActivity();
                    }
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the button reference so the destroyed view hierarchy is not kept alive by this
        // fragment.
        btn = null;
    }

    @Override
    public int setContentView() {
        return R.layout.country_search_list;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loading starts only after onViewCreated has set up the adapter and listeners, so the
        // result always has a list to go into.
        getListData();
    }

    public boolean isSelect() {
        return enableCheck;
    }

    @Override
    public void getListData() {
        // The token and the search text are URL-encoded, so spaces or non-ASCII names remain valid
        // query values.
        String url = WebUrl.COUNTRY_API_URL + "/api/v1/Person/list?token=" + Uri.encode(user.token) + "&name=" + Uri.encode(searchContent);

        new HttpRequestUtils<SearchCountryRecordListBean>(null).loadDataByGet(url, SearchCountryRecordListBean.class, new HttpRequestUtils.HttpRequestCallBack<SearchCountryRecordListBean>() {
            @Override
            public void onRequestFailed(Throwable error) {
                MyToast.showError("获取失败...");
            }

            @Override
            public void onGetRequestResult(SearchCountryRecordListBean result) {
                // Only a non-null, successful result replaces the list. An unsuccessful response
                // changes nothing and shows no message, and only a transport failure shows the
                // toast.
                if (result != null && result.isSuccess()) {
                    setListData(result.data.getList());

                }
            }
        });

    }

    @Override
    public String setTitle() {
        return getString(R.string.search_result);
    }
}
