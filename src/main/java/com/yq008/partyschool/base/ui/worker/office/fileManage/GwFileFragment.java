/*
 * Lists official documents page by page, with a filter popup opened from the title bar's right
 * icon. Each load marks rows as unread through the check flag. Tapping a row reports it as read
 * and clears that flag. It then either downloads the row's single file after a storage permission
 * check or opens ListDataAct with all its files. Filter values from the popup are kept in fields
 * and sent with every page request, and a new filter or a reset reloads from page 1.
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
import com.yq008.partyschool.base.databinding.FragmentFileGwManageBinding;
import com.yq008.partyschool.base.ui.worker.office.ChoseView;
import com.yq008.partyschool.base.ui.worker.office.ListDataAct;
import com.yq008.partyschool.base.ui.worker.office.adapter.AgencyAdapter;
import com.yq008.partyschool.base.ui.worker.office.bean.List_Bean;
import com.yq008.partyschool.base.utils.DownFile;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GwFileFragment extends AbListBindingFragment<FragmentFileGwManageBinding, BaseBean,
        List_Bean.Data, AgencyAdapter> implements View.OnClickListener, ChoseView.ChoseBackListener {

    private ChoseView choseView;
    /**
     * Method name of the list request, passed to ParamsString.
     */
    public static final String officalView = "officalView";

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Filter popup; its results come back through ChoseBack and reset on this fragment.
        choseView = new ChoseView(activity, false, true);
        choseView.setListener(this);
        choseView.setDismissWhenTouchOuside(true);
        initListView(new AgencyAdapter());
        setLoadMoreEnable();
        getListData();
        setOnItemClickListener(new OnItemClickListener<List_Bean.Data, AgencyAdapter>() {
            @Override
            public void onItemClick(AgencyAdapter adapter, View view, List_Bean.Data item, int position) {
                // The read report is sent without a callback, so its result is ignored and the row
                // is updated right away either way.
                ParamsString params = new ParamsString("updateNoticeSatus");
                params.add("p_id", user.id);
                params.add("id", item.id);
                sendBeanPost(AppUrl.getOfficeUrl(), BaseBean.class, params, null);

                // The download helpers are created on the first tap and reused for later ones.
                if (downFile == null) {
                    downFile = new DownFile();
                }
                if (downloadHelper == null) {
                    downloadHelper = new DownloadHelper();
                }
                // a single file is downloaded directly, several are listed
                if (item.main_file.size() + item.other_file.size() <= 1) {
                    new PermissionSD(activity, new PermissionCallback(activity) {
                        @Override
                        public void onSucceed(int requestCode, List<String> grantedPermissions) {
                            // Prefers the first main file. With no files at all neither branch
                            // matches, so only the permission prompt happens.
                            if (item.main_file.size() > 0) {
                                downFile.loadFile(false, item.main_file.get(0).f_name, downloadHelper,
                                        item.id, activity, item.main_file.get(0).f_url);
                            } else if (item.other_file.size() > 0) {
                                downFile.loadFile(false, item.other_file.get(0).f_name, downloadHelper,
                                        item.id, activity, item.other_file.get(0).f_url);
                            }
                        }
                    });
                } else {
                    // Main files come first, then other files; the list is cast to Serializable,
                    // which the runtime ArrayList is, so it can travel in the Bundle.
                    List files = new ArrayList<>();
                    files.addAll(item.main_file);
                    files.addAll(item.other_file);
                    Intent intent = new Intent(activity, ListDataAct.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("ListDataAct", (Serializable) files);
                    intent.putExtras(bundle);
                    openActivity(intent);
                }
                // Clearing check removes the unread mark on the tapped row at once, without
                // waiting for a reload.
                adapter.getData().get(position).check = false;
                adapter.notifyDataSetChanged();
            }
        });
        // The right icon sits on the activity's shared title bar and opens the filter popup
        // through onClick.
        activity.titleBar.setRightImageResource(R.mipmap.officefind)
                .setOnClickListener(this);
    }

    @Override
    public int setContentView() {
        return R.layout.fragment_file_gw_manage;
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title bar belongs to the activity, so the icon is made visible again each time this
        // fragment resumes.
        activity.titleBar.setRightImageViewVisibility(View.VISIBLE);
    }

    /**
     * Filter values, null until the first ChoseBack; they are sent unchanged with every list
     * request.
     */
    private String endstr;
    private String startstr;
    private String name;
    private String title;
    private DownloadHelper downloadHelper;
    private DownFile downFile;

    @Override
    public void getListData() {
        ParamsString params = new ParamsString(officalView);
        params.add("p_id", user.id);
        params.add("name", name);
        params.add("title", title);
        params.add("kind", "");
        params.add("starttime", startstr);
        params.add("endtime", endstr);
        // The page number comes from the base class, and ChoseBack and reset set it back to 1.
        params.add("page", getCurrentPage() + "");
        sendBeanPost(AppUrl.getOfficeUrl(), List_Bean.class, params, new HttpCallBack<List_Bean>() {
            @Override
            public void onSucceed(int requestCode, List_Bean bean) {
                if (bean != null && bean.isSuccess()) {
                    for (int i = 0; i < bean.data.size(); i++) {
                        // A row counts as unread (check true) when viewFlag is null or "0"; any
                        // other value, e.g. "1", marks it as read.
                        if (bean.data.get(i).viewFlag == null) {
                            bean.data.get(i).check = true;
                        } else if (bean.data.get(i).viewFlag.equals("0")) {
                            bean.data.get(i).check = true;
                        } else {
                            bean.data.get(i).check = false;
                        }
                    }
                    setListData(bean.data);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The popup opens prefilled with the current filters, and kind is always empty here.
        choseView.setData("", title, name, startstr, endstr, false, true);
        choseView.showPopupWindow();
    }

    @Override
    public void ChoseBack(String kindName, String title, String name, String startTime, String endTtime) {
        this.name = name;
        this.title = title;
        this.startstr = startTime;
        this.endstr = endTtime;
        // A new filter restarts at page 1, so results aren't fetched from a later page of the old
        // query.
        setCurrentPage(1);
        getListData();
    }

    @Override
    public void reset() {
        // Reloads page 1 and keeps the current filters.
        setCurrentPage(1);
        getListData();
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }
}
