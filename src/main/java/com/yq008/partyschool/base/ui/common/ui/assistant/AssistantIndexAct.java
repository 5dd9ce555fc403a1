/*
 * Hosts the assistant message screen. It reads the message type and page title from the launching
 * intent into public fields, then opens AssistantMessageListFrgmt, which reads both back through
 * getActivity().
 */
package com.yq008.partyschool.base.ui.common.ui.assistant;

import android.os.Bundle;

import com.yq008.basepro.applib.databinding.AppFrameLayoutBinding;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBindingAct;
import com.yq008.partyschool.base.constant.Extra;
import com.yq008.partyschool.base.ui.common.ui.assistant.fragment.AssistantMessageListFrgmt;

public class AssistantIndexAct extends AbBindingAct<AppFrameLayoutBinding> {
    public String pageTitle;//页面标题
    public String messageType;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both fields must be set before openFragment, because the fragment casts its activity to
        // this class for its title and request parameters.
        messageType = getIntent().getStringExtra(Extra.messageType);
        pageTitle = getIntent().getStringExtra(Extra.pageTitle);
        openFragment(AssistantMessageListFrgmt.class);
    }

    @Override
    public int setContentView() {
        return R.layout.app_frame_layout;
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }

    @Override
    public String setTitle() {
        // No title is given here; the fragment returns pageTitle as its own title.
        return null;
    }
}
