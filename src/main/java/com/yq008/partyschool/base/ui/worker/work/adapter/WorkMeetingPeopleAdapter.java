/*
 * Binds selected meeting attendees, showing each person's name, or an empty string when it is
 * missing, next to a round head image.
 */
package com.yq008.partyschool.base.ui.worker.work.adapter;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.http.extra.ConfigUrl;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.tools.ConvertTools;
import com.yq008.partyschool.base.ui.worker.work.model.WorkMeetingSelectPeopleModel;

public class WorkMeetingPeopleAdapter extends RecyclerAdapter<WorkMeetingSelectPeopleModel.People> {
    public WorkMeetingPeopleAdapter() {
        super(R.layout.item_tea_work_meeting_people);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, WorkMeetingSelectPeopleModel.People item) {
        holder.setText(R.id.tv_name, ConvertTools.convertToString(item.name, ""));
        // The image URL is the configured domain followed by the item's relative head_portrait
        // path.
        ImageLoader.showCircleImage(holder.getView(R.id.iv_head), ConfigUrl.getDomain() + item.head_portrait);
    }
}
