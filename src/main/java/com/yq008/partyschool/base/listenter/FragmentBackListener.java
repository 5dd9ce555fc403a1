package com.yq008.partyschool.base.listenter;

/**
 * Told when the back key closes one of the activity's fragments; count is the fragments left.
 */
public interface FragmentBackListener {
    void onFragmentPop(int count);
}
