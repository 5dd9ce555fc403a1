package com.yq008.partyschool.base.databean.partycircle;

/**
 * Where a comment being written goes: the circle item, and for a reply the comment and user replied to.
 */
public class CommentConfig {

    public enum Type {
        PUBLIC, REPLY
    }

    public String partyCircleId;
    public int circlePosition;
    public Type commentType;
    public PartyCircleUser replyUser;
    public int commentPosition;
    public String commentId;
}
