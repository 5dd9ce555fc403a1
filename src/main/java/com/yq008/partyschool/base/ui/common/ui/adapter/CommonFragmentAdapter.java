/*
 * Adds nothing to Viewpager_Adapter: it passes the FragmentManager and fragment list straight to
 * that base constructor.
 */
package com.yq008.partyschool.base.ui.common.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.yq008.partyschool.base.utils.Viewpager_Adapter;

import java.util.List;

public class CommonFragmentAdapter extends Viewpager_Adapter {
    public CommonFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments);
    }
}
