/*
 * Lists the main files of a leader plan fetched with the "leaderPlan" office request and downloads
 * a tapped file once SD storage permission is granted. getListData sends only the user id, with no
 * page number, and load more is never enabled, so the whole list arrives in one response. The
 * download helpers are created on the first tap and reused by later ones.
 */
package com.yq008.partyschool.base.ui.worker.office.fileManage;

import android.os.Bundle;
import android.view.View;

import com.yq008.basepro.applib.util.permission.PermissionCallback;
import com.yq008.basepro.applib.util.permission.PermissionSD;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.DownloadHelper;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListBindingFragment;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.databinding.FragmentLdFileBinding;
import com.yq008.partyschool.base.ui.worker.office.adapter.List_LD_Adapter;
import com.yq008.partyschool.base.ui.worker.office.bean.Detail_Bean;
import com.yq008.partyschool.base.utils.DownFile;

import java.util.ArrayList;
import java.util.List;

public class LeaderPlanFragment extends AbListBindingFragment<FragmentLdFileBinding, Detail_Bean.Data, Detail_Bean.Data.ApplyInfo.File, List_LD_Adapter> {

    DownFile downFile;
    DownloadHelper downloadHelper;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initListView(new List_LD_Adapter());
        getListData();
        setOnItemClickListener(new OnItemClickListener<Detail_Bean.Data.ApplyInfo.File, List_LD_Adapter>() {
            @Override
            public void onItemClick(List_LD_Adapter adapter, View view, final Detail_Bean.Data.ApplyInfo.File item, int position) {
                if (downFile == null)
                    downFile = new DownFile();
                if (downloadHelper == null)
                    downloadHelper = new DownloadHelper();
                // The adapter's entry at the tapped position must be non-null for the permission
                // request to start. The download itself uses the final item parameter captured by
                // the callback.
                if (adapter.getData().get(position) != null) {
                    new PermissionSD(activity, new PermissionCallback(LeaderPlanFragment.this.activity) {
                        @Override
                        public void onSucceed(int requestCode, List<String> perms) {
                            // Uses the file's own f_id as the id argument, alongside its name and
                            // URL.
                            downFile.loadFile(false, item.f_name, downloadHelper, item.f_id, activity, item.f_url);
                        }
                    });
                }
            }
        });
    }

    @Override
    public int setContentView() {
        return R.layout.fragment_ld_file;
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
        ParamsString map = new ParamsString("leaderPlan");
        map.add("p_id", user.id);
        sendBeanPost(AppUrl.getOfficeUrl(), Detail_Bean.class, map, new HttpCallBack<Detail_Bean>() {
            @Override
            public void onSucceed(int requestCode, Detail_Bean baseBean) {
                if (baseBean.isSuccess()) {
                    // Only apply_info.main_file is shown. A response that is not successful
                    // replaces the list with an empty one, so no earlier files remain.
                    setListData(baseBean.data.apply_info.main_file);
                } else {
                    setListData(new ArrayList<Detail_Bean.Data.ApplyInfo.File>());
                }
            }
        });
    }
}
