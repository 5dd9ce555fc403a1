package com.yq008.basepro.widget.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * A fragment of FragmentSupportActivity's stack: it opens further fragments, sets a result and
 * closes itself, handing the result to the fragment that opened it for one.
 */
public class NoFragment extends Fragment {
    private FragmentStackEntity mStackEntity = new FragmentStackEntity();

    final void setStackEntity(FragmentStackEntity stackEntity) {
        this.mStackEntity = stackEntity;
    }

    /**
     * Called on the fragment below when one opened by openFragmentForResult closes.
     */
    public void onFragmentResult(int requestCode, int resultCode, Bundle result) {
    }

    public final void setResult(@ResultCode int resultCode) {
        mStackEntity.resultCode = resultCode;
    }

    private FragmentSupportActivity getSupportActivity() {
        return (FragmentSupportActivity) getActivity();
    }

    public void openFragment(Class fragmentClass, Object... args) {
        getSupportActivity().openFragment(fragmentClass, args);
    }

    public void openFragmentForResult(int requestCode, Class fragmentClass, Object... args) {
        getSupportActivity().openFragmentForResult(requestCode, fragmentClass, args);
    }

    /**
     * Goes back to the fragment below, which gets the result if it asked for one.
     */
    public void closeFragment() {
        getSupportActivity().onBackStackFragment();
    }
}
