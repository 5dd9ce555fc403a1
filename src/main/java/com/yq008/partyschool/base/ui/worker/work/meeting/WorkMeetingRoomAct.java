/*
 * Lets the user pick a meeting room from a list fetched once through getMeetRoom and returns the
 * choice to the calling screen. Tapping a row puts the room id and name, as strings, into the
 * result Intent with result code 6 and closes the screen. If the fetch fails, the screen shows the
 * error and closes without setting a result.
 */
package com.yq008.partyschool.base.ui.worker.work.meeting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.yq008.basepro.applib.AppActivity;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBaseAdapter;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.databean.tea_work.DataGetMeetRoom;
import com.yq008.partyschool.base.databinding.TeaWorkMeetingRoomBinding;
import com.yq008.partyschool.base.tools.ConvertTools;
import com.yq008.partyschool.base.ui.worker.work.adapter.WorkMeetingRoomAdapter;

public class WorkMeetingRoomAct extends AbBackBindingActivity<TeaWorkMeetingRoomBinding> {
    /**
     * The caller's onActivityResult must check for result code 6, not RESULT_OK, and read the
     * MEETING_ROOM_ID and MEETING_ROOM_NAME extras.
     */
    public static void actionStartForResult(AppActivity aty, int requestCode) {
        Intent intent = new Intent(aty, WorkMeetingRoomAct.class);
        aty.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();

    }

    @Override
    public int setContentView() {
        return R.layout.tea_work_meeting_room;
    }

    @Override
    public String setTitle() {
        return getString(R.string.meeting_address);
    }

    /**
     * Stays null until the first successful fetch.
     */
    private WorkMeetingRoomAdapter adapter;


    private void init() {
        binding.rvRoom.setLayoutManager(new LinearLayoutManager(this));
        // Draws a divider between rows in bg_color, with its thickness taken from
        // AutoUtils.getWidth1px().
        binding.rvRoom.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .color(ContextCompat.getColor(this, R.color.bg_color))
                .size((int) AutoUtils.getWidth1px())
                .build());
        getMeetRoom();
    }

    private void getMeetRoom() {
        ParamsString params = new ParamsString("getMeetRoom");
        sendBeanPost(DataGetMeetRoom.class, params, getString(R.string.loading), new HttpCallBack<DataGetMeetRoom>() {
            @Override
            public void onSucceed(int what, DataGetMeetRoom result) {
                if (result.isSuccess()) {
                    // getMeetRoom is called only from init, so this branch builds the adapter and
                    // its click listener exactly once, on that single success.
                    if (adapter == null) {
                        adapter = new WorkMeetingRoomAdapter();
                        adapter.setNewData(result.data.classroom_list);
                        binding.rvRoom.setAdapter(adapter);
                        adapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(RecyclerBaseAdapter adapter, View v, int position) {
                                // The item is fetched from the adapter by the tapped position and
                                // cast to the room type.
                                DataGetMeetRoom.DataBean.ClassroomListBean item = (DataGetMeetRoom.DataBean.ClassroomListBean) adapter.getItem(position);
                                Intent intent = new Intent();
                                intent.putExtra("MEETING_ROOM_ID", ConvertTools.convertToString(item.cr_id, ""));
                                intent.putExtra("MEETING_ROOM_NAME", ConvertTools.convertToString(item.cr_name, ""));
                                // Code 6 is the value the caller matches on; finish() then returns
                                // straight to the caller.
                                setResult(6, intent);
                                finish();
                            }
                        });
                    }
                } else {
                    MyToast.showError(result.msg);
                    // Without room data the screen has nothing to offer, so it closes as soon as
                    // the error appears.
                    finish();
                }
            }
        });

    }
}
