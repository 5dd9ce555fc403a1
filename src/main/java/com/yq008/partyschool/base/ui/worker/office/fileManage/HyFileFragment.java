/*
 * Shows a paged list of meeting files fetched with the "meetingFile" office request and lets the
 * user open their attachments. getListData posts the user id and current page, sets each returned
 * item's check flag from its viewFlag, and hands the list to the base list fragment. Tapping an
 * item first reports it to the server with "updateNoticeSatus". If the item has at most one
 * attachment, that file is downloaded once SD storage permission is granted; if it has several,
 * ListDataAct opens with all of them. The two download helpers are created on the first tap and
 * reused by later taps.
 */
package com.yq008.partyschool.base.ui.worker.office.fileManage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.yq008.basepro.applib.util.permission.PermissionCallback;
import com.yq008.basepro.applib.util.permission.PermissionSD;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.DownloadHelper;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListBindingFragment;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.databinding.FragmentHyFileBinding;
import com.yq008.partyschool.base.ui.worker.office.ListDataAct;
import com.yq008.partyschool.base.ui.worker.office.adapter.AgencyAdapter;
import com.yq008.partyschool.base.ui.worker.office.bean.List_Bean;
import com.yq008.partyschool.base.utils.DownFile;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HyFileFragment extends AbListBindingFragment<FragmentHyFileBinding, BaseBean, List_Bean.Data, AgencyAdapter> {

    private DownFile downFile;
    private DownloadHelper downloadHelper;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initListView(new AgencyAdapter());
        getListData();
        setLoadMoreEnable();
        setOnItemClickListener(new OnItemClickListener<List_Bean.Data, AgencyAdapter>() {
            @Override
            public void onItemClick(AgencyAdapter adapter, View view, final List_Bean.Data item, int position) {
                ParamsString map = new ParamsString("updateNoticeSatus");
                map.add("p_id", user.id);
                map.add("id", item.id);
                // No callback is passed, so the result of this status update is ignored and the
                // download or list screen opens whether or not it succeeds.
                sendBeanPost(AppUrl.getOfficeUrl(), BaseBean.class, map, null);
                // Created once on the first tap and kept in fields, so every later tap reuses the
                // same instances.
                if (downFile == null)
                    downFile = new DownFile();
                if (downloadHelper == null)
                    downloadHelper = new DownloadHelper();
                // Counts both attachment lists together. One main file and no other files (total
                // 1) downloads directly, while one of each (total 2) goes to the list screen. With
                // no attachments at all, the permission request still runs but its callback
                // downloads nothing.
                if (item.main_file.size() + item.other_file.size() <= 1) {
                    new PermissionSD(activity, new PermissionCallback(HyFileFragment.this.activity) {
                        @Override
                        public void onSucceed(int requestCode, List<String> perms) {
                            // A main file takes priority, and the other-file list is read only
                            // when there is no main file.
                            if (item.main_file.size() > 0) {
                                downFile.loadFile(false, item.main_file.get(0).f_name, downloadHelper, item.id, activity, item.main_file.get(0).f_url);
                            } else if (item.other_file.size() > 0) {
                                downFile.loadFile(false, item.other_file.get(0).f_name, downloadHelper, item.id, activity, item.other_file.get(0).f_url);
                            }
                        }
                    });
                } else {
                    // In the combined list, main files come first, followed by the other files.
                    List lists = new ArrayList<>();
                    lists.addAll(item.main_file);
                    lists.addAll(item.other_file);
                    Intent intent = new Intent(activity, ListDataAct.class);
                    Bundle bundle = new Bundle();
                    // The files travel as one Serializable extra under the key "ListDataAct"; the
                    // cast relies on ArrayList being Serializable.
                    bundle.putSerializable("ListDataAct", (Serializable) lists);
                    intent.putExtras(bundle);
                    openActivity(intent);
                }
                // Clears the tapped item's check flag locally and redraws the list without waiting
                // for the server update.
                adapter.getData().get(position).check = false;
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public int setContentView() {
        return R.layout.fragment_hy_file;
    }

    @Override
    public void onResume() {
        super.onResume();
        activity.titleBar.setRightImageViewVisibility(View.GONE);
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }

    @Override
    public void getListData() {
        ParamsString map = new ParamsString("meetingFile");
        map.add("p_id", user.id);
        map.add("page", getCurrentPage() + "");
        sendBeanPost(AppUrl.getOfficeUrl(), List_Bean.class, map, new HttpCallBack<List_Bean>() {
            @Override
            public void onSucceed(int requestCode, List_Bean baseBean) {
                if (baseBean.isSuccess()) {
                    // check becomes true when viewFlag is null or "0" and false for any other
                    // value, such as "1". A response that is not successful leaves the list
                    // untouched, since setListData is never called.
                    for (int i = 0; i < baseBean.data.size(); i++) {
                        if (baseBean.data.get(i).viewFlag == null) {
                            baseBean.data.get(i).check = true;
                        } else if (baseBean.data.get(i).viewFlag.equals("0")) {
                            baseBean.data.get(i).check = true;
                        } else {
                            baseBean.data.get(i).check = false;
                        }
                    }
                    setListData(baseBean.data);
                }
            }
        });
    }
}
