/*
 * Shows a paged, searchable list of classes with attendance data and opens a class's attendance
 * record when a row is tapped. Each list request sends the current search text, sort order and
 * page to the "attendClassList" action. The search button and the title bar's sort popup only
 * update those two fields and call onRefresh(). The loaded rows then return through onSucceed into
 * setListData. The popup is built on the first tap of the sort button and reused after that.
 */
package com.yq008.partyschool.base.ui.worker.home.attendance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.http.rest.Response;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.databean.common.TextCheckModel;
import com.yq008.partyschool.base.databean.tea_home.DataAttendClassList;
import com.yq008.partyschool.base.tools.ConvertTools;
import com.yq008.partyschool.base.ui.common.ui.dialog.TextCheckPopupWindow;
import com.yq008.partyschool.base.ui.worker.home.attendance.adapter.HomeAttendanceClassListAdapter;

import java.util.ArrayList;

/**
 * 首页考勤->班级列表
 */
public class HomeAttendanceClassListAct extends AbListActivity<DataAttendClassList, DataAttendClassList.DataBean,HomeAttendanceClassListAdapter> {

   /**
    * Stays null until the search button is first tapped, so the first request sends a null search
    * value.
    */
   private String search;
   /**
    * Starts at "0" so that it matches the popup's first item, which is created already checked.
    */
   private String order = "0";
   private TextView tv_search;
   private EditText et_search;
   private TextCheckPopupWindow popupWindow;
   private ArrayList<TextCheckModel> list;

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, HomeAttendanceClassListAct.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        // The adapter and the empty-list text are set up before any request, so the first response
        // has a list to fill.
        initListView(new HomeAttendanceClassListAdapter(), getString(R.string.no_data));
        tv_search=findView(R.id.tv_search);
        et_search=findView(R.id.et_search);

        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed, so a query of only spaces is sent as an empty string.
                search=et_search.getText().toString().trim();
                onRefresh();
            }
        });
        titleBar.setRightText(getString(R.string.sequence))
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Built once, so the check mark set by setCheck carries over to the next
                        // time the popup opens.
                        if(popupWindow==null){
                            list=new ArrayList<>();
                            list.add(new TextCheckModel("默认",true));
                            list.add(new TextCheckModel("到课率最高",false));
                            popupWindow=new TextCheckPopupWindow(HomeAttendanceClassListAct.this,titleBar.getRightTextView());
                            popupWindow.setPopBgTransParent(true);
                            // The width is scaled by AutoUtils, so the popup keeps the same share
                            // of the screen on different displays.
                            popupWindow.setWidth( AutoUtils.getWidthSize(370));
                            popupWindow.setListener(new TextCheckPopupWindow.Listener() {
                                @Override
                                public void onNext(int position) {
                                    // The tapped row index becomes the order value, so "到课率最高" at
                                    // index 1 sends order "1". It then refreshes before the popup
                                    // is updated and closed.
                                    order= ConvertTools.convertToString(position,"0");
                                    onRefresh();
                                    popupWindow.setCheck(position);
                                    popupWindow.dismiss();

                                }
                            },list);

                        }
                        popupWindow.show();
                    }
                });
        // Loads the first page as the screen opens; later loads come from refresh, search or sort.
        getListData();
        setOnItemClickListener(new OnItemClickListener<DataAttendClassList.DataBean, HomeAttendanceClassListAdapter>() {
            @Override
            public void onItemClick(HomeAttendanceClassListAdapter adapter, View view, DataAttendClassList.DataBean item, int position) {
                // Passes the class's c_id, which the record screen places into its web page URL.
                HomeAttendanceRecodAct.actionStart(activity,item.getC_id());
            }
        });

    }

    @Override
    public void getListData() {
        ParamsString paramsString=new ParamsString("attendClassList");
        paramsString.add("search",search);
        paramsString.add("order",order);
        // The page number comes from the base list activity, so refresh and load-more share this
        // one method.
        paramsString.add("page",getCurrentPage()+"");
        sendBeanPost(DataAttendClassList.class,paramsString,getString(R.string.loading),this);
    }

    @Override
    public void onSucceed(int what, DataAttendClassList attendClassList) {
        // A response that is not marked as successful leaves the current list unchanged.
        if(attendClassList.isSuccess()){
            setListData(attendClassList.getData());
        }
    }

    @Override
    public void onFailed(int what, Exception exception, Response<DataAttendClassList> response) {
        // The refresh state is reset so a failed request does not leave the list waiting on a
        // response.
        getRecyclerViewHelper().setRefreshFalse();
    }

    @Override
    public int setContentView() {
        return R.layout.tea_home_classlist;
    }

    @Override
    public String setTitle() {
        return getString(R.string.class_list);
    }
}
