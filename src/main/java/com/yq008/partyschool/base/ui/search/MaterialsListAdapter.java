/*
 * Renders office records (applications and notices) as rows and opens the matching detail on tap.
 * Each row shows the sender and type, a status-prefixed title and a creation time. convert builds
 * the three texts and stores the item as the row's tag; a single shared click listener reads that
 * tag back to decide where to go. Records carrying an H5 sign URL open in a web page hosted by the
 * Activity passed to SetMainActivey. Other records route by typeFlag to a native detail screen.
 */
package com.yq008.partyschool.base.ui.search;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.yq008.basepro.applib.AppActivity;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.bean.materials.MaterialsRecordBean;
import com.yq008.partyschool.base.bean.materials.MaterialsRecordDetailBean;
import com.yq008.partyschool.base.bean.materials.MaterialsSendPersonBean;
import com.yq008.partyschool.base.ui.common.ui.web.WebJsAct;
import com.yq008.partyschool.base.utils.ARouterUtils;
import com.yq008.partyschool.base.utils.UserHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class MaterialsListAdapter extends RecyclerAdapter<MaterialsRecordBean> {

    /**
     * The Calendar and the formatter are reused across rows instead of being created for each
     * bind.
     */
    private Calendar mCalendar = Calendar.getInstance();
    private SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    private final String TYPE_NOTICE = "2";
    private final String TYPE_APP = "1";
    /**
     * Must be set to an AppActivity before a row with an H5 URL is tapped, since the listener
     * casts it.
     */
    public Activity mMainActivey;

    public void SetMainActivey(Activity activity) {
        mMainActivey = activity;
    }

    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            MaterialsRecordBean bean = (MaterialsRecordBean) v.getTag();
            String detail_id = String.valueOf(bean.getDetail_id());
            String type = String.valueOf(bean.getType());
            String typeFlag = bean.getTypeFlag();
            // A non-empty H5 sign URL takes priority over the typeFlag routing below.
            if (bean.getDetail_info() != null) {
                if ((bean.getDetail_info().getOfficeSignH5() != null) && !bean.getDetail_info().getOfficeSignH5().isEmpty()) {
                    String url = bean.getDetail_info().getOfficeSignH5();
                    // The current time in milliseconds is sent as time, so each tap produces a
                    // different URL.
                    String nonce = "" + System.currentTimeMillis();
                    // Parameters are joined with & when the URL already has a ? after its first
                    // character; otherwise a new query starts. For example, .../h5?a=1 becomes
                    // .../h5?a=1&nowuser_id=7&time=<millis>.
                    int index = url.indexOf("?");
                    if (index > 0) {
                        url += "&nowuser_id=" + UserHelper.getInstance().get().id + "&time=" + nonce;
                    } else {
                        url += "?nowuser_id=" + UserHelper.getInstance().get().id + "&time=" + nonce;
                    }
                    WebJsAct.actionStart((AppActivity) mMainActivey, bean.getTitle(), url, false);
                    return;
                }
            }
            // typeFlag "1" opens the sign detail and "2" opens the notice detail, both receiving
            // id, type and typeFlag as key/value pairs; any other flag does nothing.
            if (bean.getTypeFlag().equals("1")) {
                ARouterUtils.startActivity("/office/OfficeSignDetail", new Object[]{"id", detail_id, "type", type, "typeFlag", typeFlag});
            } else if (bean.getTypeFlag().equals("2")) {
                ARouterUtils.startActivity("/office/OfficeNoticeDetail", new Object[]{"id", detail_id, "type", type, "typeFlag", typeFlag});
            }

        }
    };

    public MaterialsListAdapter() {
        super(R.layout.item_materials_record);
    }

    @Override
    protected void convert(RecyclerViewHolder helper, MaterialsRecordBean item) {
        MaterialsSendPersonBean send_person_info = item.getSend_person_info();
        // Without sender info, the avatar view is not set in this bind.
        if (send_person_info != null) {
            String p_localurl = send_person_info.getP_localurl();
            ImageLoader.showCircleImage((ImageView) helper.getView(R.id.imv_pic), p_localurl);
        }

        String content = "";
        String username_department = "";
        String datetime = "";

        StringBuilder builder = new StringBuilder();

        MaterialsSendPersonBean sendPerson = item.getSend_person_info();
        MaterialsRecordDetailBean detail = item.getDetail_info();

        // typeFlag must be non-null; values other than "1" and "2" leave both the header and the
        // content empty.
        String type = item.getTypeFlag();
        if (type.equals("1")) {
            if (sendPerson != null) {
                builder.append(sendPerson.getP_name());
            }
            builder.append("-");
            builder.append(item.getType_id_name());

            // The header is the sender name, a dash and the type name: sender "A" with type "B"
            // gives "A-B", and a missing sender gives "-B".
            username_department = builder.toString();

            builder = new StringBuilder();

            // With no detail info, the content stays empty, without even the title.
            if (null != detail) {
                String es_status = detail.getEs_status();
                if ((null == es_status) || (TextUtils.isEmpty(es_status))) {
                    es_status = "";
                }
                builder = new StringBuilder();
                builder.append("[");
                // Application status: 0 applying, 1 approved, 2 rejected; empty or other values
                // give "[]" before the title.
                if (es_status.equals("0")) {
                    builder.append("正在申请");
                } else if (es_status.equals("1")) {
                    builder.append("申请成功");
                } else if (es_status.equals("2")) {
                    builder.append("已驳回");
                } else {
                    builder.append("");
                }
                builder.append("]");
                builder.append(item.getTitle());
            }

        } else if (item.getTypeFlag().equals("2")) {
            if (sendPerson != null) {
                builder.append(sendPerson.getP_name());
            }
            builder.append("-");
            builder.append(item.getType_id_name());

            username_department = builder.toString();
            builder = new StringBuilder();

            if (null != detail) {
                String es_status = detail.getEs_status();
                if ((null == es_status) || (TextUtils.isEmpty(es_status))) {
                    es_status = "";
                }
                builder.append("[");
                // Notice status: 0 not viewed, 1 viewed, 2 receipt returned, each shown in
                // brackets before the title.
                if (es_status.equals("0")) {
                    builder.append("未查看");
                } else if (es_status.equals("1")) {
                    builder.append("已查看");
                } else if (es_status.equals("2")) {
                    builder.append("已回执");
                } else {
                    builder.append("");
                }
                builder.append("]");
                builder.append(item.getTitle());
            }
        }

        content = builder.toString();

        Long ct = item.getCreate_time();
        if (ct != null) {
            // create_time is in seconds, and multiplying by 1000 gives milliseconds (90 becomes
            // 90000); a null time leaves the date text empty.
            mCalendar.setTimeInMillis(ct * 1000);
            datetime = mSimpleDateFormat.format(mCalendar.getTime());
        }

        helper.setText(R.id.tv_username_department, username_department)
                .setText(R.id.tv_date_time, datetime)
                .setText(R.id.tv_content, content);

        // The tag carries the item to the shared click listener, which casts it back.
        helper.itemView.setTag(item);
        helper.itemView.setOnClickListener(mOnClickListener);
    }
}
