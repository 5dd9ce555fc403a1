/*
 * Base for the publish screens: after the parent's onCreate, initView makes the title bar's right
 * button a send button routed to the subclass's onClick; the screen title is the intent's "title"
 * extra.
 */
package com.yq008.partyschool.base.ui.student.partycircle;

import android.os.Bundle;
import android.view.View;

import com.yq008.partyschool.base.ab.AbBackBindingActivity;

public abstract class BasePartyCirclePublishAct<B> extends AbBackBindingActivity<B> implements View.OnClickListener {
    public String type = "1";
    public String content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    public void initView() {
        titleBar.setRightText("发送").setOnClickListener(this);
    }

    @Override
    public String setTitle() {
        return getIntent().getStringExtra("title");
    }
}
