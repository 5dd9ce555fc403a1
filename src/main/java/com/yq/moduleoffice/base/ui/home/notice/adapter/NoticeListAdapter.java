/*
 * Binds each notice row: title, time and body text from the bean, a bold title, and a read-state
 * label whose text and colour follow the bean's view code.
 */
package com.yq.moduleoffice.base.ui.home.notice.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.widget.TextView;

import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.databean.notice.DataNoticeList;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;

public class NoticeListAdapter extends RecyclerAdapter<DataNoticeList.DataBean> {

    public NoticeListAdapter() {
        super(R.layout.item_office_notice_list);
    }

    @Override
    protected void convert(RecyclerViewHolder helper, DataNoticeList.DataBean bean) {
        helper.setText(R.id.tv_title,bean.name)
                .setText(R.id.tv_time,bean.time)
                .setText(R.id.tv_content,bean.content);
        TextView tv_title = helper.getView(R.id.tv_title);
        // OR-ing the flag keeps the existing paint flags, and rebinding a recycled row sets the
        // same bit again with no further effect.
        tv_title.setPaintFlags(tv_title.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
        TextView status = helper.getView(R.id.tv_status);
        // View codes: "0" shows the unviewed label in red, "1" the viewed label and "2" the
        // handled label, both in grey.
        if("0".equals(bean.view)){
            status.setText("(未查看)");
            status.setTextColor(Color.parseColor("#FF4E44"));
        }else if("1".equals(bean.view)){
            status.setText("(已查看)");
            status.setTextColor(Color.parseColor("#666666"));
        }else if("2".equals(bean.view)){
            status.setText("(已处理)");
            status.setTextColor(Color.parseColor("#666666"));
        }
        helper.addOnClickListener(R.id.tv_details);
    }
}
