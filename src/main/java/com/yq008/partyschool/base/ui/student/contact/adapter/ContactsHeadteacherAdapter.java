/*
 * Teacher version of the contact row. It keeps the base numbering and buttons, then shows the
 * p_photourl avatar under the configured domain, with name, title and phone labels. Because of its
 * class, the inherited search matches on p_name.
 */
package com.yq008.partyschool.base.ui.student.contact.adapter;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.http.extra.ConfigUrl;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.stu_contacts.DataContacts;

public class ContactsHeadteacherAdapter extends ContactsBaseAdapter {

    @Override
    protected void convert(RecyclerViewHolder helper, DataContacts.DataBean item) {
        super.convert(helper, item);

        // p_photourl is a relative path, so the domain is prefixed. The image is drawn with a
        // corner radius of 20.
        ImageLoader.showCornersImage(helper.getView(R.id.iv_avatar), ConfigUrl.getDomain() + item.p_photourl, 20);

        helper.setText(R.id.tv_name, "姓名：" + item.p_name);
        helper.setText(R.id.tv_duty, "职位：" + item.p_title);
        helper.setText(R.id.tv_school, "电话：" + item.p_phone);
        helper.addOnClickListener(R.id.iv_phone);
    }
}
