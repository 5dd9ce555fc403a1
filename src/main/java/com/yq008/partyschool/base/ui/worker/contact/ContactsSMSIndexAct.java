/*
 * Entry page for mass texting. A ViewPager holds two selection fragments, the worker address book
 * and the user's own groups. Tapping a tab label switches pages, and selecting a page recolours
 * the labels. The title bar's right button opens ContactsAdvanceSearchAct with no group id, so
 * that search flags its results for SMS. When onGroupPhoneSelected receives a phones string, it is
 * handed to ContactsSMSSendAct.
 */
package com.yq008.partyschool.base.ui.worker.contact;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.databean.tea_contacts.DataContacts;
import com.yq008.partyschool.base.databinding.TeaContactsSmsIndexBinding;
import com.yq008.partyschool.base.ui.worker.contact.fragment.ContactsSMSMyGroupSelectListFragment;
import com.yq008.partyschool.base.ui.worker.contact.fragment.ContactsSMSWorkerSelectListFragment;
import com.yq008.partyschool.base.ui.worker.contact.fragment.OnGroupPhoneSelectListener;
import com.yq008.partyschool.base.ui.worker.home.adapter.MaterialIndexFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

// #ifndef TEACHER
public
// #endif
class ContactsSMSIndexAct extends AbBackBindingActivity<TeaContactsSmsIndexBinding> implements OnGroupPhoneSelectListener{

    /**
     * Order matters: index 0 is the worker list and index 1 the group list, matching the indices
     * used by onPageSelected and onClick.
     */
    public List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleBar.setRightText(getString(R.string.advanced_search)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity(ContactsAdvanceSearchAct.class);
            }
        });
        binding.setContactsSMSIndexAct(this);
        init();
    }

    private void init() {
        mFragmentList.add(new ContactsSMSWorkerSelectListFragment());
        mFragmentList.add(new ContactsSMSMyGroupSelectListFragment());
        MaterialIndexFragmentAdapter adapter = new MaterialIndexFragmentAdapter(getSupportFragmentManager(), mFragmentList);
        binding.vpPager.setAdapter(adapter);
        binding.vpPager.setCurrentItem(0);

        binding.vpPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                resetTextView();
                switch (i) {
                    case 0:
                        binding.tvAddressBook.setTextColor(ContextCompat.getColor(ContactsSMSIndexAct.this, R.color.text_blue));
                        break;
                    case 1:
                        binding.tvMyGroup.setTextColor(ContextCompat.getColor(ContactsSMSIndexAct.this, R.color.text_blue));
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    /**
     * Puts both tab labels back to the unselected gray.
     */
    private void resetTextView() {
        binding.tvAddressBook.setTextColor(ContextCompat.getColor(this, R.color.text_gray9));
        binding.tvMyGroup.setTextColor(ContextCompat.getColor(this, R.color.text_gray9));
    }

    @Override
    public int setContentView() {
        return R.layout.tea_contacts_sms_index;
    }

    @Override
    public String setTitle() {
        return getString(R.string.mass_texting);
    }

    /**
     * Jumps without animation; a change of page still reaches onPageSelected, which recolours the
     * labels.
     */
    public void onClick(View view){
        int id = view.getId();
        if (id == R.id.tv_addressBook) {
            binding.vpPager.setCurrentItem(0, false);
        } else if (id == R.id.tv_myGroup) {
            binding.vpPager.setCurrentItem(1, false);
        }
    }

    @Override
    public void onGroupPhoneSelected(List<DataContacts> contactsList, String phones) {
        // Only the phones string is forwarded under "STRING_Conent"; contactsList is not used.
        openActivity(ContactsSMSSendAct.class,"STRING_Conent",phones);
    }
}
