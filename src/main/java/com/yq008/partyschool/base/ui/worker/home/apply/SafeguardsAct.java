/*
 * Collects a meeting's technical support needs. Yes/no radio pairs become "1" or "0" flags, the
 * computer choice becomes "1" to "3" or "0", and text fields are trimmed. The logo, screen and
 * sound sections show their text box only after "yes" is tapped and clear it on "no". Submit
 * checks that each section flagged yes has text, then puts all sixteen values as extras on the
 * launching intent, sets the static IS_DOWN_FINISH flag and returns RESULT_OK. The back button
 * clears that flag when it closes the activity.
 */
package com.yq008.partyschool.base.ui.worker.home.apply;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.yq008.basepro.widget.Toast;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackActivity;

/**
 * 会议技术保障单
 */
public class SafeguardsAct extends AbBackActivity implements View.OnClickListener {

    /**
     * Bound to R.id.tv_sure, which is the id that onClick checks to call submit.
     */
    TextView tv_finish;

    RadioButton rb_course_yes, rb_course_no;
    RadioButton rb_oneself, rb_department, rb_information;
    RadioButton rb_video_yes, rb_video_no;
    RadioButton rb_podium_yes, rb_podium_no;
    RadioButton rb_logo_yes, rb_logo_no;
    RadioButton rb_screen_yes, rb_screen_no;
    RadioButton rb_sound_yes, rb_sound_no;
    RadioButton rb_photo_yes, rb_photo_no;
    RadioButton rb_camera_yes, rb_camera_no;

    EditText et_safe_tube, et_safe_projector, et_safe_special, et_logo, et_screen, et_sound, et_other;

    /**
     * Containers for the logo, screen and sound text boxes, toggled by their yes and no buttons.
     */
    LinearLayout ll_logo, ll_screen, ll_sound;

    /**
     * Values are gathered in submit just before they are sent, so they only hold data after a
     * submit attempt.
     */
    String ts_equip_ht, ts_equip_ty, ts_equip_kj, ts_equip_computer, ts_equip_video, ts_equip_require, ts_lectern,
            ts_logo, ts_logo_content, ts_screen, ts_screen_content, ts_music, ts_music_content, ts_xc_photo, ts_xc_vidio,
            ts_remark;

    /**
     * Static, so it outlives this activity instance. It is set to true on a successful submit and
     * reset to false when the back button closes the activity.
     */
    public static Boolean IS_DOWN_FINISH = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // findId must run first, because initView attaches listeners to the views that findId
        // looks up.
        findId();
        initView();

    }

    private void initView() {
        rb_logo_yes.setOnClickListener(this);
        rb_logo_no.setOnClickListener(this);
        rb_screen_yes.setOnClickListener(this);
        rb_screen_no.setOnClickListener(this);
        rb_sound_yes.setOnClickListener(this);
        rb_sound_no.setOnClickListener(this);
        tv_finish.setOnClickListener(this);
    }

    @Override
    public int setContentView() {
        return R.layout.act_safeguards;
    }

    @Override
    public String setTitle() {
        return "会议技术保障单";
    }

    private void findId() {

        et_safe_tube = findViewById(R.id.et_safe_tube);
        et_safe_projector = findViewById(R.id.et_safe_projector);
        rb_course_yes = findViewById(R.id.rb_course_yes);
        rb_course_no = findViewById(R.id.rb_course_no);

        // The field names differ from the layout ids: rb_oneself is bound to rb_course_oneself,
        // and so on.
        rb_oneself = findViewById(R.id.rb_course_oneself);
        rb_department = findViewById(R.id.rb_course_department);
        rb_information = findViewById(R.id.rb_course_information);

        rb_video_yes = findViewById(R.id.rb_video_yes);
        rb_video_no = findViewById(R.id.rb_video_no);

        et_safe_special = findViewById(R.id.et_safe_special);
        rb_podium_yes = findViewById(R.id.rb_podium_yes);
        rb_podium_no = findViewById(R.id.rb_podium_no);

        rb_logo_yes = findViewById(R.id.rb_logo_yes);
        rb_logo_no = findViewById(R.id.rb_logo_no);
        et_logo = findViewById(R.id.et_logo);

        rb_screen_yes = findViewById(R.id.rb_screen_yes);
        rb_screen_no = findViewById(R.id.rb_screen_no);
        et_screen = findViewById(R.id.et_screen);

        rb_sound_yes = findViewById(R.id.rb_sound_yes);
        rb_sound_no = findViewById(R.id.rb_sound_no);
        et_sound = findViewById(R.id.et_sound);

        rb_photo_yes = findViewById(R.id.rb_photo_yes);
        rb_photo_no = findViewById(R.id.rb_photo_no);

        rb_camera_yes = findViewById(R.id.rb_camera_yes);
        rb_camera_no = findViewById(R.id.rb_camera_no);

        tv_finish = findViewById(R.id.tv_sure);

        ll_sound = findViewById(R.id.ll_sound);
        ll_logo = findViewById(R.id.ll_logo);
        ll_screen = findViewById(R.id.ll_screen);

        et_other = findViewById(R.id.et_safe_other);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rb_logo_yes) {
            ll_logo.setVisibility(View.VISIBLE);
        } else if (id == R.id.rb_logo_no) {
            // Clearing the text on "no" means a hidden section submits empty content instead of
            // text typed earlier.
            et_logo.setText("");
            ll_logo.setVisibility(View.GONE);
        } else if (id == R.id.rb_screen_yes) {
            ll_screen.setVisibility(View.VISIBLE);
        } else if (id == R.id.rb_screen_no) {
            et_screen.setText("");
            ll_screen.setVisibility(View.GONE);
        } else if (id == R.id.rb_sound_yes) {
            ll_sound.setVisibility(View.VISIBLE);
        } else if (id == R.id.rb_sound_no) {
            et_sound.setText("");
            ll_sound.setVisibility(View.GONE);
        } else if (id == R.id.tv_sure) {
            submit();
        }
    }

    private void submit() {

        ts_equip_ht = et_safe_tube.getText().toString().trim();
        ts_equip_ty = et_safe_projector.getText().toString().trim();
        // If neither button of a pair is checked, the flag is "0", the same as "no".
        if (rb_course_yes.isChecked()) {
            ts_equip_kj = "1";
        } else {
            ts_equip_kj = "0";
        }

        if (rb_video_yes.isChecked()) {
            ts_equip_video = "1";
        } else {
            ts_equip_video = "0";
        }
        // The checks run in order and the first checked button wins. With none checked, the result
        // is "0".
        if (rb_oneself.isChecked()) {
            ts_equip_computer = "1";
        } else if (rb_department.isChecked()) {
            ts_equip_computer = "2";
        } else if (rb_information.isChecked()) {
            ts_equip_computer = "3";
        } else {
            ts_equip_computer = "0";
        }

        ts_equip_require = et_safe_special.getText().toString().trim();

        if (rb_podium_yes.isChecked()) {
            ts_lectern = "1";
        } else {
            ts_lectern = "0";
        }

        if (rb_logo_yes.isChecked()) {
            ts_logo = "1";
        } else {
            ts_logo = "0";
        }
        // The content is read even when the flag is "0". It is empty only if the user cleared it
        // by tapping "no".
        ts_logo_content = et_logo.getText().toString().trim();

        if (rb_screen_yes.isChecked()) {
            ts_screen = "1";
        } else {
            ts_screen = "0";
        }
        ts_screen_content = et_screen.getText().toString().trim();

        if (rb_sound_yes.isChecked()) {
            ts_music = "1";
        } else {
            ts_music = "0";
        }
        ts_music_content = et_sound.getText().toString().trim();

        if (rb_photo_yes.isChecked()) {
            ts_xc_photo = "1";
        } else {
            ts_xc_photo = "0";
        }

        if (rb_camera_yes.isChecked()) {
            ts_xc_vidio = "1";
        } else {
            ts_xc_vidio = "0";
        }

        ts_remark = et_other.getText().toString().trim();

        // Validation runs after every value is read. Checks go in logo, screen, sound order, and
        // the first failure shows a toast and returns without setting a result.
        if (ts_logo.equals("1") && (ts_logo_content == null || "".equals(ts_logo_content))) {
            Toast.show("请填写电子会标");
            return;
        }

        if (ts_screen.equals("1") && (ts_screen_content == null || "".equals(ts_screen_content))) {
            Toast.show("请填写标题内容");
            return;
        }

        if (ts_music.equals("1") && (ts_music_content == null || "".equals(ts_music_content))) {
            Toast.show("请填写播放歌曲");
            return;
        }


        // Extras are added to the intent that started this activity, so any extras it already
        // carried go back to the caller together with these.
        Intent intent = getIntent();
        intent.putExtra("ts_equip_ht", ts_equip_ht);
        intent.putExtra("ts_equip_ty", ts_equip_ty);
        intent.putExtra("ts_equip_kj", ts_equip_kj);
        intent.putExtra("ts_equip_computer", ts_equip_computer);
        intent.putExtra("ts_equip_video", ts_equip_video);
        intent.putExtra("ts_equip_require", ts_equip_require);
        intent.putExtra("ts_lectern", ts_lectern);
        intent.putExtra("ts_logo", ts_logo);
        intent.putExtra("ts_logo_content", ts_logo_content);
        intent.putExtra("ts_screen", ts_screen);
        intent.putExtra("ts_screen_content", ts_screen_content);
        intent.putExtra("ts_music", ts_music);
        intent.putExtra("ts_music_content", ts_music_content);
        intent.putExtra("ts_xc_photo", ts_xc_photo);
        intent.putExtra("ts_xc_vidio", ts_xc_vidio);
        intent.putExtra("ts_remark", ts_remark);

        // The flag is set only here, after validation has passed.
        IS_DOWN_FINISH = true;
        setResult(RESULT_OK, intent);
        finish();
    }


    /**
     * Replaces the title bar's back handling. When isCloseActivity returns true, the flag is reset
     * before closing; otherwise the click is passed to BackButtonListener.
     */
    @Override
    public void addBackButton() {
        if (titleBar != null) {
            titleBar.setLeftImageResource(R.mipmap.arrow_back)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (isCloseActivity()) {
                                IS_DOWN_FINISH = false;
                                closeActivity();
                            } else {
                                BackButtonListener(v);
                            }
                        }
                    });
        }
    }

}
