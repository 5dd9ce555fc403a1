/*
 * One post in a circle feed, with its author, text, media or link fields, and its likes, comments
 * and photos. The constructor's item type is returned to the list, and isExpand is a mutable view
 * flag. The favor helpers read and change favorters in place.
 */
package com.yq008.partyschool.base.databean.partycircle;

import android.text.TextUtils;

import com.yq008.basepro.applib.widget.recyclerview.entity.MultiItemEntity;
import com.yq008.basepro.util.log.Log;

import java.util.List;

public class PartyCircleItem implements MultiItemEntity {
    public String id;
    public String type;
    public String content;
    public PartyCircleUser user;
    public String time;
    public String videoImgUrl;
    public String videoUrl;
    public String linkUrl;
    public String linkImg;
    public String linkTitle;
    public List<FavorItem> favorters;
    public List<CommentItem> comments;
    public List<PhotoInfo> photos;
    public static final int TYPE_TEXT = 1;
    public static final int TYPE_IMG = 2;
    public static final int TYPE_URL = 3;
    int itemType;

    public PartyCircleItem(int itemType) {
        this.itemType = itemType;
    }

    /**
     * A null list and an empty list both count as having none.
     */
    public boolean hasFavor(){
        return favorters!=null&&favorters.size()>0;
    }
    public boolean hasComment(){
        return comments!=null&&comments.size()>0;
    }
    /**
     * Compares the argument with each favor's user id and returns that id on the first match. An
     * empty argument, no favors or no match all give an empty string.
     */
    public String getUserFavorId(String name){
        if(!TextUtils.isEmpty(name)&&hasFavor()) {
            for (FavorItem favorItem : favorters) {
                if (name.equals(favorItem.user.id)) {
                    return favorItem.user.id;
                }
            }
        }
        return "";
    }

    /**
     * Removes the first favor whose user name and id both match; name and id must be non-null when
     * favors exist. The break right after remove ends the for-each before its iterator sees the
     * changed list, which would otherwise throw ConcurrentModificationException.
     */
    public void deleteUserFavor(String name, String id) {
        if(hasFavor()) {
            for (FavorItem favorItem : favorters) {
                if (name.equals(favorItem.user.name)&&id.equals(favorItem.user.id)) {
                    favorters.remove(favorItem);
                    break;
                }else{
                    Log.i("xxxxx=" + favorItem.user.id);
                }
            }
        }
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public boolean isExpand;

    /**
     * Appends without any duplicate check.
     */
    public void addUserFavor(FavorItem favorItem) {
        favorters.add(favorItem);
    }
}
