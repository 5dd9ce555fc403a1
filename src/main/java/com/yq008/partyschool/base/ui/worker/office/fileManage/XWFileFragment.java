/*
 * Shows a paged list of office items from the xwMeetList request and opens a detail screen for the
 * tapped one. The request filter combines the user id, the status and type read from Extras, a
 * fixed kind of "2" and the current page. Each returned item's check flag is set from its viewFlag
 * before the list goes to the base fragment, and tapping an item clears that flag locally. On a
 * response that is not successful, the list is emptied and the server message is shown as an
 * error.
 */
package com.yq008.partyschool.base.ui.worker.office.fileManage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.http.rest.Response;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListBindingFragment;
import com.yq008.partyschool.base.action.Extras;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.constant.API;
import com.yq008.partyschool.base.databinding.FragmentFileXwManageBinding;
import com.yq008.partyschool.base.ui.worker.office.adapter.OfficeAdapter;
import com.yq008.partyschool.base.ui.worker.office.bean.DoToBean;
import com.yq008.partyschool.base.ui.worker.office.detail.notice.NoticeDetail;
import com.yq008.partyschool.base.ui.worker.office.detail.sign.SignDetail;

import java.util.ArrayList;

public class XWFileFragment extends AbListBindingFragment<FragmentFileXwManageBinding, BaseBean, DoToBean.Data.List, OfficeAdapter> {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        initListView(10, new OfficeAdapter());
        setLoadMoreEnable();
        setOnItemClickListener(new OnItemClickListener<DoToBean.Data.List, OfficeAdapter>() {
            @Override
            public void onItemClick(OfficeAdapter adapter, View view, DoToBean.Data.List item, int position) {
                Intent intent;
                // typeFlag "2" opens NoticeDetail with isOnlyShowYT set, and any other value opens
                // SignDetail. typeFlag must not be null here, because equals is called on it.
                if (item.typeFlag.equals("2")){
                    intent = new Intent(activity, NoticeDetail.class);
                    intent.putExtra(Extras.isOnlyShowYT, true);
                }else {
                    intent = new Intent(activity, SignDetail.class);
                }
                // Both detail screens receive the same three extras: id, type and typeFlag.
                intent.putExtra("id", item.id);
                intent.putExtra("type", item.type);
                intent.putExtra("typeFlag", item.typeFlag);
                openActivity(intent);
                // Clears the tapped item's check flag and redraws the list right after the detail
                // screen is started.
                adapter.getData().get(position).check = false;
                adapter.notifyDataSetChanged();
            }
        });
        // Runs last, after the adapter, load more and click listener are in place.
        onRefresh();
    }

    @Override
    public int setContentView() {
        return R.layout.fragment_file_xw_manage;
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

    /**
     * Unlike the other two fragments in this package, this one asks for no back button.
     */
    @Override
    public boolean isAddBackButton() {
        return false;
    }

    @Override
    public void getListData() {
        ParamsString map = new ParamsString(API.Method.xwMeetList);
        // kind is always sent as "2", while status and type are read from Extras on each call, so
        // changing those shared values changes what the next request returns.
        map.add("p_id", user.id)
                .add("status", Extras.xwStatus)
                .add("type", Extras.xwType)
                .add("kind", "2")
                .add("page", getCurrentPage() + "");
        sendBeanPost(AppUrl.getOfficeUrl(), DoToBean.class, map, new HttpCallBack<DoToBean>() {
            @Override
            public void onSucceed(int requestCode, DoToBean response) {
                if (response.isSuccess()) {
                    // For example, viewFlag null or "0" gives check = true, and "1" gives check =
                    // false.
                    for (int i = 0; i < response.data.list.size(); i++) {
                        DoToBean.Data.List status = response.data.list.get(i);
                        if (status.viewFlag == null) {
                            response.data.list.get(i).check = true;
                        } else if (status.viewFlag.equals("0")) {
                            response.data.list.get(i).check = true;
                        } else {
                            response.data.list.get(i).check = false;
                        }
                    }
                    setListData(response.data.list);
                } else {
                    // An empty list is passed to setListData before response.msg is shown as an
                    // error.
                    setListData(new ArrayList<DoToBean.Data.List>());
                    MyToast.showError(response.msg);
                }
            }

            // Both failure overrides only delegate to the default handling in HttpCallBack.
            @Override
            public void onFailed(int requestCode, DoToBean baseBean) {
                super.onFailed(requestCode, baseBean);
            }

            @Override
            public void onFailed(int requestCode, Exception ex, Response<DoToBean> response) {
                super.onFailed(requestCode, ex, response);
            }
        });
    }
}
