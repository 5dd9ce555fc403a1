/*
 * Lays out video course tiles in a two-column grid. The constructor fixes the tile width at half
 * the screen width and derives the cover height from it once. Each bind applies both sizes and
 * fills in the play state, watch progress, title, play count and cover.
 */
package com.yq008.partyschool.base.ui.student.study.adapter;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.util.autolayout.config.AutoLayoutConifg;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.stu_study.DataVideoCouresDetails;
import com.yq008.partyschool.base.utils.OperationUtil;

public class StudyVideoGridAdapter extends RecyclerAdapter<DataVideoCouresDetails.DataBean> {
    int width;
    int height;

    public StudyVideoGridAdapter() {
        super(R.layout.item_student_study_video_grid);
        // This is integer division, so a 1080-pixel screen gives 540 and an odd width drops the
        // remainder.
        width = AutoLayoutConifg.getInstance().getScreenWidth() / 2;
        try {
            // The height is the width scaled by OperationUtil.div of 3 over 4, with a scale
            // argument of 2. If that call throws, the stack trace is printed and height keeps its
            // default of 0.
            double v = OperationUtil.div(Integer.valueOf(3).doubleValue(), Integer.valueOf(4).doubleValue(), 2);
            this.height = (int) (width * v);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void convert(RecyclerViewHolder helper, DataVideoCouresDetails.DataBean item) {
        if (item.isPlay) {
            helper.setVisible(R.id.tv_play, true)
                    .setVisible(R.id.iv_play, false);
        } else {
            helper.setVisible(R.id.tv_play, false)
                    .setVisible(R.id.iv_play, true);
        }
        // A nonzero watch_time is read as seconds and shown as hours, minutes and seconds, so 3725
        // becomes "01:02:05". At zero, a watch_do of "1" shows the watched-to-the-end text and any
        // other value shows the not-watched text.
        if (item.watch_time != 0) {
            int hours = item.watch_time / 3600;
            int minutes = (item.watch_time % 3600) / 60;
            int seconds = (item.watch_time % 3600) % 60;
            helper.setText(R.id.tv_play_state, toTime(hours) + ":" + toTime(minutes) + ":" + toTime(seconds));
        } else {
            if (item.watch_do.equals("1")) {
                helper.setText(R.id.tv_play_state, "已看完");
            } else {
                helper.setText(R.id.tv_play_state, "未观看");
            }
        }

        LinearLayout linearLayout = helper.getView(R.id.ll_parent);
        RelativeLayout relativeLayout = helper.getView(R.id.rl_parent);
        linearLayout.getLayoutParams().width = width;
        relativeLayout.getLayoutParams().height = height;
        helper.setText(R.id.tv_title, item.video_name)
                .setText(R.id.tv_count, item.hit + "次播放");
        ImageLoader.showImage(helper.getView(R.id.img_chip), item.video_img);
    }

    /**
     * Pads single digits to two places, so 7 becomes "07", and caps values over 99 at "99". Only
     * the hours value can go above 59 here.
     */
    private String toTime(int a) {
        if (a < 10) {
            return "0" + a;
        } else if (a > 99) {
            return "99";
        } else {
            return "" + a;
        }
    }
}
