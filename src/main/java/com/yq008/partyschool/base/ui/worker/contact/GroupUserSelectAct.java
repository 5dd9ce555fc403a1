/*
 * Lets a user pick people for a group chat across three swipeable tabs (address book, my groups,
 * nationwide people) and returns the picks to the caller as a JSON list of group members. Tab
 * labels and pager are linked both ways: tapping a label moves the pager, and each page change
 * recolors the labels so only the current one is blue. Picks come back either through
 * onGroupPhoneSelected, from the listener interface this activity implements, or through a new
 * intent carrying a selectUser string; both paths set RESULT_OK and finish.
 */
package com.yq008.partyschool.base.ui.worker.contact;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.renvovan.rainbowchat.http.logic.dto.GroupMemberEntity;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.databean.tea_contacts.DataContacts;
import com.yq008.partyschool.base.databinding.TeaContactsGroupSelectBinding;
import com.yq008.partyschool.base.ui.worker.contact.fragment.ContactCountryPersonnelFragment;
import com.yq008.partyschool.base.ui.worker.contact.fragment.ContactsSMSMyGroupSelectListFragment;
import com.yq008.partyschool.base.ui.worker.contact.fragment.ContactsSMSWorkerSelectListFragment;
import com.yq008.partyschool.base.ui.worker.contact.fragment.OnGroupPhoneSelectListener;
import com.yq008.partyschool.base.ui.worker.home.adapter.MaterialIndexFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class GroupUserSelectAct extends AbBackBindingActivity<TeaContactsGroupSelectBinding> implements OnGroupPhoneSelectListener {

    /**
     * Order matters: each fragment's index here is the page number used by onPageSelected and
     * onClick (0 address book, 1 my groups, 2 nationwide).
     */
    public List<Fragment> mFragmentList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleBar.setRightText(getString(R.string.advanced_search)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opened without a group ID, unlike the worker select screen, so this search is
                // not tied to a custom group.
                openActivity(ContactsAdvanceSearchAct.class);
            }
        });
        binding.setContactsSMSIndexAct(this);
        init();

    }

    private void init() {
        //通讯录
        mFragmentList.add(new ContactsSMSWorkerSelectListFragment(true));
        //我的群组
        mFragmentList.add(new ContactsSMSMyGroupSelectListFragment());
        //全国人员
        ContactCountryPersonnelFragment countryPersonnelFragment=new ContactCountryPersonnelFragment();
        // Check mode is enabled on the nationwide tab so people can be picked there as well, and its
        // search hands the picks back here as group chat members.
        countryPersonnelFragment.setEnableCheck(true);
        countryPersonnelFragment.setFromGroupChat(true);
        mFragmentList.add(countryPersonnelFragment);
        MaterialIndexFragmentAdapter pagerAdapter = new MaterialIndexFragmentAdapter(
                getSupportFragmentManager(), mFragmentList);

        // The adapter gets the fragment list as built above, so pages follow its order.
        binding.vpPager.setAdapter(pagerAdapter);
        binding.vpPager.setCurrentItem(0);
        // Registered after the first setCurrentItem(0), so opening the screen recolors no labels;
        // later moves, including those made by onClick, do trigger onPageSelected.
        binding.vpPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // All labels go gray first so the previous tab loses its highlight, then only the
                // label for the new position turns blue.
                resetTextView();
                switch (position) {
                    case 0:
                        binding.tvAddressBook.setTextColor(ContextCompat.getColor(GroupUserSelectAct.this, R.color.text_blue));
                        break;
                    case 1:
                        binding.tvMyGroup.setTextColor(ContextCompat.getColor(GroupUserSelectAct.this, R.color.text_blue));
                        break;
                    case 2:
                        binding.tvCountryPerson.setTextColor(ContextCompat.getColor(GroupUserSelectAct.this, R.color.text_blue));
                        break;
                }

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    private void resetTextView() {
        binding.tvAddressBook.setTextColor(ContextCompat.getColor(GroupUserSelectAct.this, R.color.text_gray9));
        binding.tvMyGroup.setTextColor(ContextCompat.getColor(GroupUserSelectAct.this,R.color.text_gray9));
        binding.tvCountryPerson.setTextColor(ContextCompat.getColor(GroupUserSelectAct.this,R.color.text_gray9));
    }


    @Override
    public int setContentView() {
        return R.layout.tea_contacts_group_select;
    }

    @Override
    public String setTitle() {
        return getString(R.string.group_select);
    }

    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tv_addressBook) {
            // false jumps straight to the page without the swipe animation; the page listener
            // still updates the label colors.
            binding.vpPager.setCurrentItem(0, false);
        } else if (viewId == R.id.tv_myGroup) {
            binding.vpPager.setCurrentItem(1, false);
        } else if (viewId == R.id.tv_country_person) {
            binding.vpPager.setCurrentItem(2, false);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs when the activity receives a new intent holding a selectUser string; the incoming
        // intent itself is handed back as this screen's result, and the screen closes.
        String userList = intent.getStringExtra("selectUser");
        Intent data = new Intent();
        data.putExtra("selectUser", userList);
        setResult(RESULT_OK, intent);
        finish();

    }

    @Override
    public void onGroupPhoneSelected(List<DataContacts> list, String selectedUsers) {
        // Each contact becomes a group member whose name is used both as nickname and as in-group
        // nickname, whose photo URL becomes the avatar, and whose numeric chat_id becomes the user
        // ID string; an empty list still returns, serialized as "[]".
        List<GroupMemberEntity> selectedUserInfos = new ArrayList<>();
        for (DataContacts contacts : list) {
            GroupMemberEntity groupMemberEntity = new GroupMemberEntity();
            groupMemberEntity.setNickname(contacts.p_name);
            groupMemberEntity.setUserAvatarFileName(contacts.p_photourl);
            groupMemberEntity.setNickname_ingroup(contacts.p_name);
            groupMemberEntity.setUser_uid(String.valueOf(contacts.chat_id));
            selectedUserInfos.add(groupMemberEntity);

        }

        // fastjson turns the members into one string, so the caller reads it under the same
        // selectUser key that onNewIntent uses.
        String userJson = JSON.toJSONString(selectedUserInfos);
        Intent data = new Intent();
        data.putExtra("selectUser", userJson);
        setResult(RESULT_OK, data);
        finish();



    }


}
