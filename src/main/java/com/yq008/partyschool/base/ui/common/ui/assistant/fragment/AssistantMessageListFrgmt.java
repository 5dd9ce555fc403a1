/*
 * Runs the assistant message list with an input box. Pages of messages are fetched from the school
 * home URL and parsed, element by element, into typed DataAssistantMessage items chosen by
 * mc_style. Tapping an item with a jump URL opens WebAct. Sending a message adds a local bubble
 * right away, posts the reply, and refreshes the list on success. The host must be
 * AssistantIndexAct, which supplies the title and the message type.
 */
package com.yq008.partyschool.base.ui.common.ui.assistant.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.yq008.basepro.applib.listener.HttpBaseBeanCallBack;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.http.extra.listener.HttpCallBackWithLoadingLayout;
import com.yq008.basepro.http.extra.listener.ILoadingLayout;
import com.yq008.basepro.http.extra.listener.OnReloadListener;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.http.rest.Response;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListBindingFragment;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.constant.API;
import com.yq008.partyschool.base.databean.common.DataAssistantMessage;
import com.yq008.partyschool.base.databinding.AssistantMessageIndexBinding;
import com.yq008.partyschool.base.ui.common.ui.assistant.AssistantIndexAct;
import com.yq008.partyschool.base.ui.common.ui.assistant.adapter.AssistantMessageListAdapter;
import com.yq008.partyschool.base.ui.common.ui.web.WebAct;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AssistantMessageListFrgmt extends AbListBindingFragment<AssistantMessageIndexBinding, MyJsonObject, DataAssistantMessage, AssistantMessageListAdapter> {

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Passes this fragment to the layout binding so the layout's expressions can reference it.
        binding.setFrgmt(this);
        settingList();
    }


    @Override
    public int setContentView() {
        return R.layout.assistant_message_index;
    }

    @Override
    public String setTitle() {
        // The cast fails unless the host is AssistantIndexAct; the title comes from its intent
        // extra.
        return ((AssistantIndexAct) getActivity()).pageTitle;
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }

    public void settingList() {
        // The adapter is installed before the first request, because isShowLoading reads
        // adapter.getData().
        initListView(0, new AssistantMessageListAdapter());
        getListData();
        setOnItemClickListener(new OnItemClickListener<DataAssistantMessage, AssistantMessageListAdapter>() {
            @Override
            public void onItemClick(AssistantMessageListAdapter adapter, View view, DataAssistantMessage item, int position) {
                // TextUtils.isEmpty treats null as empty, so image items (which never get a URL
                // here) and text items without one ignore taps.
                if (!TextUtils.isEmpty(item.mc_turn_url)) {
                    WebAct.actionStart(activity, item.mc_title, item.mc_turn_url);
                }
            }
        });
        setLoadMoreEnable();
    }

    @Override
    public void getListData() {
        // u_type is "1" for a student and "2" otherwise; me_type comes from the host, and the page
        // number is sent as a string.
        ParamsString string = new ParamsString(API.Method.getMessageList)
                .add(API.Params.u_type, user.isStutent() ? "1" : "2")
                .add(API.Params.u_id, user.id)
                .add(API.Params.me_type, ((AssistantIndexAct) getActivity()).messageType)
                .add(API.Params.page, getCurrentPage() + "");
        sendJsonObjectPost(AppUrl.getSchoolHomeUrl(), string, new HttpCallBackWithLoadingLayout<MyJsonObject>() {
            @Override
            public void onSucceed(MyJsonObject result) {
                try {
                    if (result.isSuccess()) {
                        int length = result.getJsonDataArray().length();
                        List<DataAssistantMessage> beans = new ArrayList<>();
                        for (int i = 0; i < length; i++) {
                            JSONObject jsonObject = result.getJsonDataArray().getJSONObject(i);
                            DataAssistantMessage bean = null;
                            // Style 1 becomes an image item (type 2) and style 2 a text item (type
                            // 1); any other style leaves bean null and the element is skipped. For
                            // example, styles [1, 3, 2] yield two items.
                            if (jsonObject.getInt("mc_style") == 1) {
                                // image message
                                bean = new DataAssistantMessage(2);
                                bean.mc_image = jsonObject.getString("mc_image");
                            } else if (jsonObject.getInt("mc_style") == 2) {
                                // text message
                                bean = new DataAssistantMessage(1);
                                bean.mc_type = jsonObject.getString("mc_type");
                                bean.me_send_time = jsonObject.getString("me_send_time");
                                bean.mc_title = jsonObject.getString("mc_title");
                                // Only the jump URL is optional. The other fields are read with
                                // getString, which throws JSONException when the key is missing.
                                if (!jsonObject.isNull("mc_turn_url"))
                                    bean.mc_turn_url = jsonObject.getString("mc_turn_url");
                            }
                            if (bean != null) {
                                // Content is read for both kinds after the branch.
                                bean.mc_content = jsonObject.getString("mc_content");
                                beans.add(bean);
                            }

                        }
                        setListData(beans);
                    } else {
                        showRequestError(result.msg);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public ILoadingLayout getLoadingLayout() {
                return binding.loadingLayout;
            }

            @Override
            public OnReloadListener getOnReloadListener() {
                return onReloadListener;
            }

            @Override
            public boolean isShowLoading() {
                // The loading layout is shown only while the list is empty, so later pages and
                // refreshes do not cover the existing items.
                return adapter.getData().size() == 0;
            }

            @Override
            public void onFailed(int what, Exception e, Response<MyJsonObject> response) {
                super.onFailed(what, e, response);
                // After the base failure handling, the list helper is also told the request
                // failed.
                getRecyclerViewHelper().onFailed();
            }
        });
    }

    /**
     * The retry action from the loading layout reissues the request for the current page.
     */
    OnReloadListener onReloadListener = new OnReloadListener() {
        @Override
        public void onReload(View v) {
            getListData();
        }
    };
    public void clickSendMsg(){
        String content = binding.etContent.getText().toString();
        // Only an empty string is rejected, so input made only of spaces is still sent.
        if(content.length()==0){
            MyToast.showError("请输入要发送的消息");
            return;
        }
        // The input is cleared and the bubble (type 3) is added before the request, so the message
        // shows at once; the list then scrolls to its last index, size - 1.
        binding.etContent.setText("");
        // message sent by the user
        DataAssistantMessage bean = new DataAssistantMessage(3);
        bean.mc_content=content;
        bean.timestamp = System.currentTimeMillis();
        adapter.addData(bean);
        getRecyclerViewHelper().getRecyclerView().smoothScrollToPosition(adapter.getData().size()-1);

        // Replies are always sent with me_type "1", whatever message type the host was opened
        // with.
        ParamsString string = new ParamsString(API.Method.replyMessage)
                .add(API.Params.u_type, user.isStutent() ? "1" : "2")
                .add(API.Params.u_id, user.id)
                .add(API.Params.me_type, "1")
                .add(API.Params.content, content);
        sendBeanPost(AppUrl.getSchoolHomeUrl(), BaseBean.class, string, new HttpBaseBeanCallBack() {
            @Override
            public void onSucceed(int what,BaseBean bean) {
                if(bean.isSuccess()){
                    // On success, onRefresh reloads the thread from the server. On failure, the
                    // local bubble stays and the server's message is shown.
                    onRefresh();
                }else {
                    MyToast.showError(bean.msg);
                }
            }
        });
    }
}
