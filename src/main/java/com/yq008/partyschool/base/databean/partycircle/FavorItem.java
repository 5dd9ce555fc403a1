/*
 * Wraps one PartyCircleUser; the reference passed in is stored, not copied.
 */
package com.yq008.partyschool.base.databean.partycircle;

public class FavorItem {

    public PartyCircleUser user;

    public FavorItem(PartyCircleUser user) {
        this.user = user;
    }
}
