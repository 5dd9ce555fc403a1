package com.yq008.partyschool.base.ui.student.partycircle.contract;

import com.yq008.partyschool.base.databean.partycircle.CommentConfig;
import com.yq008.partyschool.base.databean.partycircle.PartyCircleItem;

/**
 * What the party circle list asks of its screen: the reply input and the praise toggle.
 */
public interface PartyCircleContract {

    void updatePraise(boolean isPraise, PartyCircleItem item);

    void showReplyView(int visibility, CommentConfig config);
}
