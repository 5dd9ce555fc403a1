/*
 * Hosts a person list and an option picker as two fragments in one container, with only one shown
 * at a time. The title bar's right image and text switch between them. Returning to the list
 * copies the picker's current name and id into sm_name and sm_id, and reloads the list only when
 * the name changed. Back works the same from the title bar button and the hardware key: it first
 * returns from the picker to the list, and closes the screen only when the list is already
 * showing.
 */
package com.yq008.partyschool.base.ui.worker.home.khjd;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.databinding.ActivityPersonListBinding;

public class Person_List_Act extends AbBackBindingActivity<ActivityPersonListBinding> implements View.OnClickListener {
    private FmPerson_List fmPerson_list;
    private FmOption fmOption;
    private FragmentManager manager;
    public String c_id;
    public String sm_id;
    /**
     * Label shown in the title bar before any option is picked; showFmPerson_list also compares
     * against it to decide whether to reload.
     */
    public String sm_name = "选择项";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        c_id = getIntent().getStringExtra("c_id");
        manager = getSupportFragmentManager();
        // After recreation the FragmentManager restores both fragments under their tags, so they
        // are looked up rather than added a second time. If either is missing, both are added
        // fresh, with the list shown and the picker hidden.
        if (savedInstanceState != null) {
            fmPerson_list = (FmPerson_List) manager.findFragmentByTag("fmPerson_list");
            fmOption = (FmOption) manager.findFragmentByTag("fmOption");
        }
        if (fmPerson_list == null || fmOption == null) {
            manager.beginTransaction().add(R.id.framelayout,fmPerson_list = new FmPerson_List(),"fmPerson_list").add(R.id.framelayout,fmOption = new FmOption(),"fmOption").show(fmPerson_list).hide(fmOption).commitAllowingStateLoss();
        }
        // The up arrow marks the list pane and the down arrow marks the picker pane;
        // showFmPerson_list and showFmOption keep this pairing.
        titleBar.setRightImageResource1(R.mipmap.src_up);
        titleBar.getRightImageView().setOnClickListener(this);
        titleBar.getRightTextstr().setOnClickListener(this);
        setName(sm_name);
    }
    /**
     * Picking the same option again just swaps panes without reloading. A different name updates
     * the title text and calls the list fragment's getListData.
     */
    public void showFmPerson_list(){
        if (!sm_name.equals(fmOption.name)){//和当前选择的名字不同更新数据
            sm_name = fmOption.name;
            sm_id = fmOption.id;
            setName(sm_name);
            fmPerson_list.getListData();
        }
        titleBar.setRightImageResource1(R.mipmap.src_up);
        manager.beginTransaction().show(fmPerson_list).hide(fmOption).commitAllowingStateLoss();
            }
    public void showFmOption(){
        titleBar.setRightImageResource1(R.mipmap.src_down);
        manager.beginTransaction().show(fmOption).hide(fmPerson_list).commitAllowingStateLoss();
    }

    public void setName(String name){
        titleBar.setRightTextstr(name);
    }
    @Override
    public int setContentView() {
        return R.layout.activity_person__list_;
    }

    @Override
    public void BackButtonListener(View v) {
        super.BackButtonListener(v);
        // A visible picker means back should close the picker, not the screen.
        if (!fmOption.isHidden()){
            showFmPerson_list();
        }else{
            closeActivity();
        }
    }

    @Override
    public boolean isCloseActivity() {
        // Returns false; BackButtonListener above decides on its own when to call closeActivity.
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Uses the same rule as BackButtonListener and returns true, so the back key event is
        // consumed in both branches.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            if (!fmOption.isHidden()){
                showFmPerson_list();
            }else{
                closeActivity();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View view) {
        if (!fmOption.isHidden()){
            showFmPerson_list();
        }else{
            showFmOption();
        }
    }

    @Override
    public String setTitle() {
        return "考核鉴定";
    }
}
