/*
 * A comment on a circle post, with its author, text, an optional reply target and a pm_id.
 */
package com.yq008.partyschool.base.databean.partycircle;

public class CommentItem {
    public String id;
    public PartyCircleUser user;
    public String content;
    public PartyCircleUser toReplyUser;
    public String pm_id;

    public CommentItem(String id, PartyCircleUser user, String content) {
        this.id = id;
        this.user = user;
        this.content = content;
    }

    /**
     * Leaves id, toReplyUser and pm_id null.
     */
    public CommentItem(PartyCircleUser user, String content) {
        this.user = user;
        this.content = content;
    }

}
