/*
 * Pager adapter over the given fragments; it adds nothing and passes the manager and list straight
 * to Viewpager_Adapter.
 */
package com.yq008.partyschool.base.ui.worker.home.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.yq008.partyschool.base.utils.Viewpager_Adapter;

import java.util.List;

public class MaterialIndexFragmentAdapter extends Viewpager_Adapter {
    public MaterialIndexFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments);
    }
}
