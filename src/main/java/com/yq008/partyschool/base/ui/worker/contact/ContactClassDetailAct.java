/*
 * Shows one contact's detail page and offers dialing, chat and SMS to that contact. It is started
 * through one of two actionStart overloads. One passes a ready DataPersonInfo, which is bound
 * directly with no request. The other passes only an id and type, which leads personInfo() to
 * fetch the record with "getPersonInfo" unless the type contains "1000". The action methods read
 * the loaded personInfo and skip their work while it is still null.
 */
package com.yq008.partyschool.base.ui.worker.contact;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import com.renvovan.rainbowchat.utils.IntentFactory;
import com.yq008.basepro.applib.util.permission.PermissionCallPhone;
import com.yq008.basepro.applib.util.permission.PermissionCallback;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.constant.MBoolean;
import com.yq008.partyschool.base.databean.tea_work.DataPersonInfo;
import com.yq008.partyschool.base.databinding.TeaContactClassDetailBinding;
import com.yq008.partyschool.base.db.bean.User;
import com.yq008.partyschool.base.db.bean.Worker;
import com.yq008.partyschool.base.ui.pop.BottomPopWindow;
import com.yq008.partyschool.base.utils.UserHelper;
import com.yq008.partyschool.base.utils.Utils;

import java.util.List;

// #ifndef TEACHER
public
// #endif
class ContactClassDetailAct extends AbBackBindingActivity<TeaContactClassDetailBinding> {

    /**
     * Filled from the CONTACT_PERSON extra, or replaced by the record from a successful request.
     */
    public DataPersonInfo personInfo;
    public String personType;
    public String person_head_image;
    private String personId;
    private String m_chat_id;

    /**
     * Passes no CONTACT_PERSON or USER_HEAD_URL, so the page must load the record over the
     * network.
     */
    public static void actionStart(Context context, String personId, String personType) {
        Intent intent = new Intent(context, ContactClassDetailAct.class);
        intent.putExtra("PERSON_ID", personId);
        intent.putExtra("PERSON_TYPE", personType);
        context.startActivity(intent);
    }

    /**
     * Numeric type and p_id become strings through "" + so init can read them with getStringExtra;
     * the full record means no request is made.
     */
    public static void actionStart(Context context, DataPersonInfo info) {
        Intent intent = new Intent(context, ContactClassDetailAct.class);
        intent.putExtra("CONTACT_PERSON", info);
        intent.putExtra("PERSON_TYPE", "" + info.data.type);
        intent.putExtra("PERSON_ID", "" + info.data.p_id);
        intent.putExtra("USER_HEAD_URL", info.data.pic);
        intent.putExtra("CHAT_ID", info.data.chat_id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        binding.setAct(this);
        //如果是办公室就不显示 发消息按钮
        if(MBoolean.isOffice){
            binding.msg.setVisibility(View.GONE);
        }else{
            binding.msg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public String setTitle() {
        // No fixed title; setPageTitle fills it once a record is known.
        return null;
    }

    @Override
    public int setContentView() {
        return R.layout.tea_contact_class_detail;
    }

    private void init() {
        personInfo = getIntent().getParcelableExtra("CONTACT_PERSON");
        personId = getIntent().getStringExtra("PERSON_ID");
        personType = getIntent().getStringExtra("PERSON_TYPE");
        person_head_image = getIntent().getStringExtra("USER_HEAD_URL");
        personInfo();
    }

    private void personInfo() {
        // With a passed record, the passed head URL is shown only when non-empty, and the request
        // is skipped entirely.
        if (personInfo != null) {
            //不调用网络了
            binding.setModel(personInfo);
            setPageTitle(personInfo.getTitleName());

            if (person_head_image != null && !person_head_image.isEmpty()) {
                ImageLoader.showImage(binding.ivHead, Utils.getImageUrl(person_head_image));
            }
            return;
        }
        // Types containing "1000" are never fetched. Only a passed head image is shown, and the
        // model stays unbound. With the id-only overload no head URL is passed, so nothing is
        // shown.
        if (!personType.contains("1000")) {
            ParamsString param = new ParamsString("getPersonInfo");
            param.add("id", personId);
            param.add("type", personType);
            sendBeanPost(DataPersonInfo.class, param, getString(R.string.loading), new HttpCallBack<DataPersonInfo>() {
                @Override
                public void onSucceed(int responseCode, DataPersonInfo info) {
                    // A failed lookup shows the server message and closes the page, since there is
                    // no record to show.
                    if (info.isSuccess()) {
                        personInfo = info;
                        setPageTitle(personInfo.getTitleName());
                        ImageLoader.showImage(binding.ivHead, Utils.getImageUrl(info.data.pic));
                        binding.setModel(personInfo);
                    } else {
                        MyToast.showError(info.msg);
                        finish();
                    }
                }
            });
        } else {
            if (person_head_image != null && !person_head_image.isEmpty()) {
                ImageLoader.showImage(binding.ivHead, Utils.getImageUrl(person_head_image));
            }
        }
    }

    public void callPhone(View view) {
        new PermissionCallPhone(this, new PermissionCallback(activity) {
            @Override
            public void onSucceed(int requestCode, List<String> grantPermissions) {
                // If permission arrives before the record has loaded, the tap does nothing.
                if (personInfo == null) return;
                String phoneNum = personInfo.data.phone;
                String phoneNumTel = personInfo.data.p_tel;
                // With phone "138" and p_tel "" or null, it dials 138. With phone null and p_tel
                // "123", it dials 123. With both null, it dials nothing. Only when both are
                // present and p_tel is non-empty is the chooser shown.
                if (phoneNum == null || phoneNumTel == null || "".equals(phoneNumTel)) {
                    if (phoneNum == null) phoneNum = phoneNumTel;
                    if (phoneNum != null) ContactClassDetailAct.this.call(phoneNum);
                    return;
                }
                // The chooser dials phone for type "1" and p_tel for any other type.
                BottomPopWindow popWindow = BottomPopWindow.getInstance(ContactClassDetailAct.this.getBaseContext());
                popWindow.setNum(phoneNumTel, phoneNum);
                // phoneNum was reassigned above, so a final copy is needed inside the anonymous
                // listener.
                String finalPhoneNum = phoneNum;
                popWindow.setOnTypeOnClickListener(new BottomPopWindow.OnTypeOnClickListener() {
                    @Override
                    public void clickType(String type) {
                        if ("1".equals(type)) {
                            ContactClassDetailAct.this.call(finalPhoneNum);
                        } else {
                            ContactClassDetailAct.this.call(phoneNumTel);
                        }
                        popWindow.dismiss();
                    }
                });
                popWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });
    }

    public void sendInfo(View view) {
        // The logged-in user, staff or student, chats under their own chat id; worker.chat_id + "" makes it a string.
        User worker = UserHelper.getInstance().get();
        // Opens a chat using the contact's chat_id, the user's own chat_id, and the contact's name
        // and picture. It is skipped without a logged-in user or a loaded record, but the log line
        // is written either way.
        if (worker != null && personInfo != null)
            startActivity(IntentFactory.createChatIntent(activity, personInfo.data.chat_id, worker.chat_id + "", personInfo.data.name, personInfo.data.pic));
        Log.d(getClass().getName(), "ContactClassDetailAct");
    }

    public void sendSms(View view) {
        // Opens the SMS composer with the contact's phone under "STRING_Conent", the same key the
        // mass-texting page uses for its phone list.
        if (personInfo != null)
            openActivity(ContactsSMSSendAct.class, "STRING_Conent", personInfo.data.phone);
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in; the user still places the call.
     */
    private void call(String phoneNumber) {
        Intent data = new Intent(Intent.ACTION_DIAL);
        data.setData(Uri.parse("tel:" + phoneNumber));
        startActivity(data);
    }
}
