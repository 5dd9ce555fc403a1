/*
 * One edit screen handles both the meeting title and the meeting content, picked by the
 * REQUEST_CODE extra: 1 means title, and any other value means content. The current text arrives
 * in the CONTENT extra. On confirm, the trimmed text goes back under MEETING_TITLE with result
 * code 3, or under MEETING_CONTENT with result code 4. requestCode is assigned only in setTitle,
 * so init sees the correct mode only if setTitle has already run.
 */
package com.yq008.partyschool.base.ui.worker.work.meeting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.yq008.basepro.applib.AppActivity;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.databinding.TeaWorkMeetingTitleOrContentEditBinding;
import com.yq008.partyschool.base.tools.ConvertTools;

public class WorkMeetingTitleOrContentEditAct extends AbBackBindingActivity<TeaWorkMeetingTitleOrContentEditBinding> {
    private static final String REQUEST_CODE = "REQUEST_CODE", CONTENT = "CONTENT";

    /**
     * The same requestCode is both stored as an extra and passed to openActivityForResult. For
     * example, requestCode 1 gives the title hint and returns result 3 with MEETING_TITLE.
     */
    public static void actionStartForResult(AppActivity activity, String content, final int requestCode) {
        Intent intent = new Intent(activity, WorkMeetingTitleOrContentEditAct.class);
        intent.putExtra(REQUEST_CODE, requestCode);
        intent.putExtra(CONTENT, content);
        activity.openActivityForResult(requestCode, intent);
    }

    /**
     * Holds 0 until setTitle reads it, or -1 if the extra is missing; both values select content
     * mode.
     */
    private int requestCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes this activity available to the layout's data binding.
        binding.setAct(this);
        init();
    }

    private void init() {
        if (requestCode == 1) {
            binding.etContent.setHint("请输入会议标题");
        } else {
            binding.etContent.setHint("请输入会议内容");
        }
        // Pre-fills the field with the text passed in, so the user edits it rather than retyping.
        binding.etContent.setText(ConvertTools.convertToString(getIntent().getStringExtra(CONTENT), ""));
        binding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                if (requestCode == 1) {
                    // Trimming means text made only of spaces comes back as an empty string.
                    intent.putExtra("MEETING_TITLE", binding.etContent.getText().toString().trim());
                    setResult(3, intent);
                } else {
                    intent.putExtra("MEETING_CONTENT", binding.etContent.getText().toString().trim());
                    setResult(4, intent);
                }
                finish();
            }
        });
    }

    @Override
    public int setContentView() {
        return R.layout.tea_work_meeting_title_or_content_edit;
    }

    @Override
    public String setTitle() {
        requestCode = getIntent().getIntExtra(REQUEST_CODE, -1);
        if (requestCode == 1) {
            return getString(R.string.meeting_title);
        } else {
            return getString(R.string.meeting_content);
        }
    }
}
