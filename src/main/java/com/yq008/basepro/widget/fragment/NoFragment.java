/*
 * A fragment run by FragmentSupportActivity. Opening, opening for a result and closing all go
 * through the host activity. setResult writes into the stack record that the activity attaches
 * through setStackEntity.
 */
package com.yq008.basepro.widget.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * 由 FragmentSupportActivity 管理的 fragment：可以返回结果给打开它的 fragment
 */
public class NoFragment extends Fragment {
    private FragmentStackEntity mStackEntity;

    /**
     * Package-private, so only classes in this package can attach the record.
     */
    void setStackEntity(FragmentStackEntity stackEntity) {
        mStackEntity = stackEntity;
    }

    /**
     * The result of a fragment opened with openFragmentForResult.
     */
    public void onFragmentResult(int requestCode, int resultCode, Bundle result) {
    }

    public void setResult(int resultCode) {
        setResult(resultCode, null);
    }

    /**
     * Needs the stack record to be attached first, or it throws NullPointerException. A later call
     * overwrites an earlier result.
     */
    public void setResult(int resultCode, Bundle result) {
        mStackEntity.resultCode = resultCode;
        mStackEntity.result = result;
    }

    private FragmentSupportActivity getSupportActivity() {
        // The cast throws ClassCastException if the host is any other kind of activity.
        return (FragmentSupportActivity) getActivity();
    }

    public void openFragment(Class fragmentClass, Object... args) {
        getSupportActivity().openFragment(fragmentClass, args);
    }

    public void openFragmentForResult(int requestCode, Class fragmentClass, Object... args) {
        getSupportActivity().openFragmentForResult(requestCode, fragmentClass, args);
    }

    public void closeFragment() {
        getSupportActivity().onBackStackFragment();
    }
}
