package com.yq008.basepro.applib.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.yq008.basepro.applib.R;

/**
 * The title bar above every AppActivity's content: a left button, the title in the middle and, on
 * the right, a text, an image and a second text; a screen can add its own row below with
 * setCustomLayout.
 */
public class TitleBar extends LinearLayout {
    private final ImageView leftImageView;
    private final TextView titleView;
    private final ViewGroup rightLayout;
    private final TextView rightTextstr;
    private final ImageView rightImageView;
    private final TextView rightTextView;

    public TitleBar(Context context) {
        super(context);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.base_title_bar, this, true);
        leftImageView = findViewById(R.id.iv_title_left);
        titleView = findViewById(R.id.tv_title);
        rightLayout = findViewById(R.id.ll_title_right);
        rightTextstr = findViewById(R.id.tv_title_right_str);
        rightImageView = findViewById(R.id.iv_title_right);
        rightTextView = findViewById(R.id.tv_title_right);
    }

    /** A title set on the bar shows the bar, as screens that start untitled set theirs later. */
    public void setTitle(String title) {
        titleView.setText(title);
        if (title != null) {
            setVisibility(VISIBLE);
        }
    }

    public void setTitleColor(int color) {
        titleView.setTextColor(color);
    }

    public View setLeftImageResource(int resId) {
        leftImageView.setImageResource(resId);
        leftImageView.setVisibility(VISIBLE);
        return leftImageView;
    }

    public View setRightText(String text) {
        rightTextView.setText(text);
        rightTextView.setVisibility(VISIBLE);
        return rightTextView;
    }

    /**
     * colorRes is a colour resource, e.g. R.color.white.
     */
    public View setRightText(String text, int colorRes) {
        rightTextView.setTextColor(ContextCompat.getColor(getContext(), colorRes));
        return setRightText(text);
    }

    public TextView getRightTextView() {
        return rightTextView;
    }

    public void setRightTextViewVisibility(int visibility) {
        rightTextView.setVisibility(visibility);
    }

    public View setRightImageResource(int resId) {
        rightImageView.setImageResource(resId);
        rightImageView.setVisibility(VISIBLE);
        return rightImageView;
    }

    /**
     * The image beside the text of setRightTextstr, e.g. an arrow that shows whether a list is open.
     */
    public void setRightImageResource1(int resId) {
        setRightImageResource(resId);
    }

    public ImageView getRightImageView() {
        return rightImageView;
    }

    public void setRightImageViewVisibility(int visibility) {
        rightImageView.setVisibility(visibility);
    }

    public void setRightTextstr(String text) {
        rightTextstr.setText(text);
        rightTextstr.setVisibility(VISIBLE);
    }

    public View getRightTextstr() {
        return rightTextstr;
    }

    public ViewGroup getRightLayout() {
        return rightLayout;
    }

    /**
     * Adds view at the right end of the bar.
     */
    public View setRightView(View view) {
        rightLayout.addView(view);
        return view;
    }

    /**
     * Adds the layout as a row below the bar; its views are found through the activity. The bar
     * shows, with its row, even on a screen that has no title.
     */
    public void setCustomLayout(int layoutRes) {
        LayoutInflater.from(getContext()).inflate(layoutRes, this, true);
        setVisibility(VISIBLE);
    }
}
