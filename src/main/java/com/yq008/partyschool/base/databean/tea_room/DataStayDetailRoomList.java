/*
 * Lists rooms by name and int id. sr_id reads 0 when unset, while sr_name reads null.
 */
package com.yq008.partyschool.base.databean.tea_room;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataStayDetailRoomList extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public List<RoomListBean> room_list;

        public static class RoomListBean {

            public String sr_name;
            public int sr_id;
        }
    }
}
