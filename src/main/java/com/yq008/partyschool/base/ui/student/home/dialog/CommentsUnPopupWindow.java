/*
 * Popup offering the three evaluation choices for an item not yet evaluated, built from the
 * non-flip layout. Taps go through onClick, which maps the tapped text view to a position and
 * forwards it to the CommentsUnPopListener set by setCommentsUnPopListener. Checked shows which
 * option is current by giving it the red point and the others the gray one. Both use 0 for praise,
 * 1 for general and 2 for negative review.
 */
package com.yq008.partyschool.base.ui.student.home.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.tools.OtherTools;

/***
 * @Description:未评论（点赞区）
 */

public class CommentsUnPopupWindow extends PopupWindow implements View.OnClickListener {
    private Activity act;
    private TextView tv_negativeReview, tv_general, tv_praise;
    private CommentsUnPopListener listener;

    public CommentsUnPopupWindow(Context context) {
        // Throws ClassCastException unless the context is an Activity. The activity is reused when
        // the popup is dismissed.
        this.act = (Activity) context;
        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(act)
                .inflate(R.layout.pop_student_teachingevaluation_comment_un, null);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setWidth(AutoUtils.getWidthSize(500));
        this.setContentView(viewGroup);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        // An empty BitmapDrawable gives the window the non-null background that older platform
        // versions require for outside touches to dismiss it.
        this.setBackgroundDrawable(new BitmapDrawable());
        tv_negativeReview = viewGroup.findViewById(R.id.tv_negativeReview);
        tv_general = viewGroup.findViewById(R.id.tv_general);
        tv_praise = viewGroup.findViewById(R.id.tv_praise);
        tv_negativeReview.setOnClickListener(this);
        tv_general.setOnClickListener(this);
        tv_praise.setOnClickListener(this);
        // Each dismiss passes the stored activity to OtherTools.backgroundAlpha with 1f.
        this.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                OtherTools.backgroundAlpha(act, 1f);
            }
        });

    }

    /**
     * position 0 gives tv_praise the red point, 1 gives it to tv_general, and anything else, such
     * as 2, gives it to tv_negativeReview. The remaining two show gray. Resources are read from
     * the act parameter.
     */
    public void Checked(Activity act, int position) {
        Drawable drawNegativeReviewOk = act.getResources().getDrawable(R.mipmap.point_gray);
        Drawable drawGeneralOk = act.getResources().getDrawable(R.mipmap.point_red);
        // Bounds must be set before setCompoundDrawables, which does not size drawables itself.
        // Each image becomes a 25-unit square through AutoUtils.
        drawNegativeReviewOk.setBounds(0, 0, AutoUtils.getWidthSize(25), AutoUtils.getWidthSize(25));
        drawGeneralOk.setBounds(0, 0, AutoUtils.getWidthSize(25), AutoUtils.getWidthSize(25));
        if (position == 0) {
            tv_negativeReview.setCompoundDrawables(drawNegativeReviewOk, null, null, null);
            tv_general.setCompoundDrawables(drawNegativeReviewOk, null, null, null);
            tv_praise.setCompoundDrawables(drawGeneralOk, null, null, null);
        } else if (position == 1) {
            tv_negativeReview.setCompoundDrawables(drawNegativeReviewOk, null, null, null);
            tv_general.setCompoundDrawables(drawGeneralOk, null, null, null);
            tv_praise.setCompoundDrawables(drawNegativeReviewOk, null, null, null);
        } else {
            tv_negativeReview.setCompoundDrawables(drawGeneralOk, null, null, null);
            tv_general.setCompoundDrawables(drawNegativeReviewOk, null, null, null);
            tv_praise.setCompoundDrawables(drawNegativeReviewOk, null, null, null);

        }

    }

    @Override
    public void onClick(View v) {
        // negative review reports 2, general 1 and praise 0. The listener field is used directly,
        // so setCommentsUnPopListener must have been called before the first tap.
        int id = v.getId();
        if (id == R.id.tv_negativeReview) {
            listener.onNext(2);
        } else if (id == R.id.tv_general) {
            listener.onNext(1);
        } else if (id == R.id.tv_praise) {
            listener.onNext(0);
        }
    }

    public void setCommentsUnPopListener(CommentsUnPopListener listener) {
        this.listener = listener;
    }

    public interface CommentsUnPopListener {
        void onNext(Integer position);
    }
}
