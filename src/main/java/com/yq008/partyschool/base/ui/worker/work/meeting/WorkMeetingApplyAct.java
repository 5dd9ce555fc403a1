/*
 * Gathers the fields of a meeting request from several child screens and submits them as an
 * "addMeeting" request. Title, content, room and logistics come back through onActivityResult as
 * request/result code pairs. Participants arrive through two RxManager subscriptions, one carrying
 * a model with the people list and one carrying an id string. The meeting time comes from a lazily
 * built TimeSelector and is stored as epoch seconds. sureClick checks the fields in a fixed order,
 * shows the first missing one, and otherwise hands the parameters to a PopIntegral popup whose
 * click closes this screen.
 */
package com.yq008.partyschool.base.ui.worker.work.meeting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.GridSpacingItemDecoration;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.databean.tea_work.DataGetSupportList;
import com.yq008.partyschool.base.databinding.TeaWorkMeetingApplyBinding;
import com.yq008.partyschool.base.tools.ConvertTools;
import com.yq008.partyschool.base.ui.common.ui.dialog.PopIntegral;
import com.yq008.partyschool.base.ui.worker.work.adapter.WorkMeetingPeopleAdapter;
import com.yq008.partyschool.base.ui.worker.work.model.WorkMeetingSelectPeopleModel;

import io.reactivex.functions.Consumer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.feezu.liuli.timeselector.TimeSelector;

/**
 * @Description: 提交会议申请tea_work_meeting_apply.xml
 */

public class WorkMeetingApplyAct extends AbBackBindingActivity<TeaWorkMeetingApplyBinding> {

    /**
     * Each REQUEST_ code starts a child screen, and the child returns with the matching RESULT_
     * code. onActivityResult acts only when both codes match.
     */
    public static final int REQUEST_MEETING_TITLE = 1;
    public static final int REQUEST_MEETING_CONTENT = 2;
    public static final int RESULT_MEETING_TITLE = 3;
    public static final int RESULT_MEETING_CONTENT = 4;
    public static final int REQUEST_MEETING_ROOM = 5;
    public static final int RESULT_MEETING_ROOM = 6;
    public static final int REQUEST_MEETING_LOGISTICS = 7;
    public static final int RESULT_MEETING_LOGISTICS = 8;

    /**
     * These are the intent extra keys and Rx tags shared with the child screens.
     * WorkMeetingLogisticsAct reads MEETING_LOGISTICS_LIST and returns the list, id and name
     * extras.
     */
    public static final String MEETING_TITLE = "MEETING_TITLE";
    public static final String MEETING_CONTENT = "MEETING_CONTENT";
    public static final String MEETING_ROOM_ID = "MEETING_ROOM_ID";
    public static final String MEETING_ROOM_NAME = "MEETING_ROOM_NAME";
    public static final String MEETING_LOGISTICS_LIST = "MEETING_LOGISTICS_LIST";
    public static final String MEETING_LOGISTICS_ID = "MEETING_LOGISTICS_ID";
    public static final String MEETING_LOGISTICS_NAME = "MEETING_LOGISTICS_NAME";
    public static final String MEETING_LOGISTICS_PEOPLE = "MEETING_LOGISTICS_PEOPLE";
    public static final String MEETING_LOGISTICS_PEOPLE_ID = "MEETING_LOGISTICS_PEOPLE_ID";

    /**
     * The same pattern formats the selector's bounds and parses the time it picks, so the two must
     * stay in step.
     */
    private final String DATA_FORMAT = "yyyy-MM-dd HH:mm";
    private TimeSelector timeSelector;
    /**
     * Holds the last logistics selection returned by WorkMeetingLogisticsAct. It stays null until
     * the first return, and while it is null that screen loads the groups from the server.
     */
    private DataGetSupportList list;
    //选择的参数
    private String meetingTime, meetingRoomID, meetingTitle, meetingContent, meetingLogisticsStr, applicant, meetingLogisticsPeopleId;
    private WorkMeetingPeopleAdapter adapter;
    private WorkMeetingSelectPeopleModel peopleModel;
    private PopIntegral pop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setAct(this);
        init();
    }

    private void init() {
        // Each delivered model replaces peopleModel. One adapter is created once and reused: its
        // data is swapped and it is attached to the grid again.
        getRxManager().add(MEETING_LOGISTICS_PEOPLE, new Consumer<WorkMeetingSelectPeopleModel>() {
            @Override
            public void accept(WorkMeetingSelectPeopleModel workMeetingSelectPeopleModel) throws Exception {
                if(peopleModel != null){
                    peopleModel = null;
                }

                peopleModel = workMeetingSelectPeopleModel;
                if(adapter == null){
                    adapter = new WorkMeetingPeopleAdapter();
                }
                adapter.setNewData(peopleModel.peoples);
                binding.rvMeetingPeople.setAdapter(adapter);
            }
        });
        // The id string is stored as given and later sent as p_id_list. Validation checks only
        // this string, not peopleModel.
        getRxManager().add(MEETING_LOGISTICS_PEOPLE_ID, new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                meetingLogisticsPeopleId = s;
            }
        });
        // The participants grid has five columns, with zero spacing and no edge spacing.
        binding.rvMeetingPeople.setLayoutManager(new GridLayoutManager(this,5));
        binding.rvMeetingPeople.addItemDecoration(new GridSpacingItemDecoration(5, 0, false));

        // The applicant name is filled in from the current worker. addMeeting reads it back from
        // this view only for validation.
        binding.tvName.setText(worker.name);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the result code does not match, for example after the child is cancelled, the field
        // keeps its previous value.
        if (requestCode == REQUEST_MEETING_TITLE && resultCode == RESULT_MEETING_TITLE) {
            meetingTitle = data.getStringExtra(MEETING_TITLE);
            binding.tvMeetingTitle.setText(meetingTitle);
        } else if (requestCode == REQUEST_MEETING_CONTENT && resultCode == RESULT_MEETING_CONTENT) {
            meetingContent = data.getStringExtra(MEETING_CONTENT);
            binding.tvMeetingContent.setText(meetingContent);
        } else if (requestCode == REQUEST_MEETING_ROOM && resultCode == RESULT_MEETING_ROOM) {
            meetingRoomID = data.getStringExtra(MEETING_ROOM_ID);
            binding.tvMeetingRoom.setText(data.getStringExtra(MEETING_ROOM_NAME));
        } else if (requestCode == REQUEST_MEETING_LOGISTICS && resultCode == RESULT_MEETING_LOGISTICS) {
            // The returned groups are kept so that reopening the logistics screen shows the last
            // selection.
            list = (DataGetSupportList)data.getSerializableExtra(MEETING_LOGISTICS_LIST);
            // This id string arrives already bracketed from the logistics screen, for example
            // "[3,7]".
            meetingLogisticsStr = data.getStringExtra(MEETING_LOGISTICS_ID);
            binding.tvMeetingLogistics.setText(data.getStringExtra(MEETING_LOGISTICS_NAME));
        }
    }

    @Override
    public int setContentView() {
        return R.layout.tea_work_meeting_apply;
    }

    @Override
    public String setTitle() {
        return getString(R.string.meeting_request2);
    }

    /**
     * 提交会议申请
     * cr_id:会议室id
     * si_id_list":后勤服务id列表
     * p_id_list":参与人id列表
     * p_id:申请人id
     * m_title:标题
     * m_content:内容
     * m_time:会议时间
     */
    private void addMeeting() {
        applicant = binding.tvName.getText().toString().trim();
        // Title and content are normalised through ConvertTools with an empty fallback before the
        // emptiness checks below.
        meetingTitle = ConvertTools.convertToString(meetingTitle, "");
        meetingContent = ConvertTools.convertToString(meetingContent, "");
        // 验证名称不为空
        if (TextUtils.isEmpty(applicant)) {
            MyToast.showError("请输入您的姓名");
        } else if (TextUtils.isEmpty(meetingTime)) {
            MyToast.showError("请选择会议时间");
        } else if (TextUtils.isEmpty(meetingRoomID)) {
            MyToast.showError("请选择会议地点");
        } else if (TextUtils.isEmpty(meetingTitle)) {
            MyToast.showError("请输入标题内容");
        } else if (TextUtils.isEmpty(meetingContent)) {
            MyToast.showError("请输入会议内容");
        } else if (TextUtils.isEmpty(meetingLogisticsStr)) {
            MyToast.showError("请选择后勤保障");
        }else if (TextUtils.isEmpty(meetingLogisticsPeopleId)) {
            MyToast.showError("请选择参会人员");
        } else {
            // This branch runs only when all seven checks pass. The applicant is sent as
            // worker.id, and the typed name is not sent.
            ParamsString p = new ParamsString("addMeeting");
            p.add("p_id", worker.id);
            p.add("m_time", meetingTime);
            p.add("cr_id", meetingRoomID);
            p.add("m_title", meetingTitle);
            // p_id_list carries the participant id string, and si_id_list carries the bracketed
            // logistics ids.
            p.add("p_id_list", meetingLogisticsPeopleId);
            p.add("si_id_list", meetingLogisticsStr);
            p.add("m_content", meetingContent);
            // The popup gets the request parameters and a success title. Its onClick closes this
            // screen, and isAddScore does nothing here.
            new PopIntegral(this).setRequestParmasAndShow(p).setTitle(getString(R.string.success_application)).setListener(new PopIntegral.IntegralListener() {
                @Override
                public void onClick() {
                    closeActivity();
                }

                @Override
                public void isAddScore(boolean isAdd) {

                }
            });
        }
    }

    //确定
    public void sureClick(View view) {
        addMeeting();
    }


    //选择会议室
    public void openWorkMeetingRoomAct(View view) {
        WorkMeetingRoomAct.actionStartForResult(this, REQUEST_MEETING_ROOM);
    }

    //会议标题
    public void openWorkMeetingTitleEditAct(View view) {
        WorkMeetingTitleOrContentEditAct.actionStartForResult(this, meetingTitle, REQUEST_MEETING_TITLE);
    }

    //会议内容
    public void openWorkMeetingContentEditAct(View view) {
        WorkMeetingTitleOrContentEditAct.actionStartForResult(this, meetingContent, REQUEST_MEETING_CONTENT);
    }

    //选择后勤保障
    public void openWorkMeetingLogisticsAct(View view) {
        // Passes the previous selection, which is null on first use, so the logistics screen can
        // restore it or fetch the groups.
        WorkMeetingLogisticsAct.actionStartForResult(this, list);
    }

    //选择参会人员
    public void openWorkMeetingSelectPeopleAct(View view) {
        // This screen starts without a result code, because participants come back through the two
        // Rx tags.
        WorkMeetingSelectPeopleAct.actionStart(this);
    }

    //日期
    public void selectDateClick(View view) {
        // The selector is built once and reused, so its bounds stay fixed at the time of the first
        // click.
        if (timeSelector == null) {
            SimpleDateFormat formatter = new SimpleDateFormat(DATA_FORMAT);
            Date begin = new Date(System.currentTimeMillis());
            // The upper bound is twice the current epoch millisecond count, which lies far beyond
            // any meeting date.
            Date over = new Date(System.currentTimeMillis() * 2);
            String beginTime = formatter.format(begin);
            String endTime = formatter.format(over);

            timeSelector = new TimeSelector(this, new TimeSelector.ResultHandler() {
                @Override
                public void handle(String time) {
                    binding.tvDate.setText(time);
                    try {
                        Date date = formatter.parse(time);
                        // The picked time is converted from milliseconds to seconds by integer
                        // division, so 1,700,000,000,000 ms is stored as "1700000000".
                        meetingTime = String.valueOf(date.getTime() / 1000);
                    } catch (ParseException e) {
                        // If parsing fails, tvDate shows the new text while meetingTime keeps its
                        // earlier value.
                        e.printStackTrace();
                    }
                }
            }, beginTime, endTime);
        }
        timeSelector.show();
    }
}
