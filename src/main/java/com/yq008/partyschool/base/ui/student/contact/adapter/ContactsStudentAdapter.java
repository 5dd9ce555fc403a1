/*
 * Student version of the contact row. It keeps the base numbering and buttons, then shows the
 * s_pic avatar under the configured domain, with name, duties and unit labels taken from string
 * resources. Because isTeacherList is false here, the inherited search matches on s_name.
 */
package com.yq008.partyschool.base.ui.student.contact.adapter;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.http.extra.ConfigUrl;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.stu_contacts.DataContacts;

public class ContactsStudentAdapter extends ContactsBaseAdapter {




    @Override
    protected void convert(RecyclerViewHolder helper, DataContacts.DataBean item) {
        super.convert(helper, item);

        ImageLoader.showCornersImage(helper.getView(R.id.iv_avatar), ConfigUrl.getDomain() + item.s_pic, 20);

        helper.setText(R.id.tv_name, mContext.getString(R.string.name2) + item.s_name);
        helper.setText(R.id.tv_duty, mContext.getString(R.string.duties2) + item.s_duties);
        helper.setText(R.id.tv_school, mContext.getString(R.string.unit2) + item.s_unit);

    }

}
