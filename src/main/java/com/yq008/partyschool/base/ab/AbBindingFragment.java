/*
 * Inflates the fragment's layout, whose id subclasses supply through setContentView, using data
 * binding. The result is kept as binding, cast to LT, so subclasses can reach views through it
 * once onCreateView has run.
 */
package com.yq008.partyschool.base.ab;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AbBindingFragment<LT> extends AbFragment {
    public LT binding;

    @Override
    public Class Children() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false: the container only supplies layout params, and the returned root
        // is attached by the fragment manager.
        ViewDataBinding viewBinding = DataBindingUtil.inflate(inflater, setContentView(), container, false);
        binding = (LT) viewBinding;
        return viewBinding.getRoot();
    }

    @Override
    public abstract int setContentView();
}
