/*
 * Sets the content view through data binding before AbActivity.onCreate runs, so the watermark
 * added there lands above the bound layout; the binding is kept as binding, cast to LT.
 */
package com.yq008.partyschool.base.ab;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * 封装DataBind
 *
 * @param <LT>
 */
public abstract class AbBindingAct<LT> extends AbActivity {
    public LT binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        layoutId = -1;
        ViewDataBinding viewBinding = DataBindingUtil.setContentView(this, setContentView());
        super.onCreate(savedInstanceState);
        binding = (LT) viewBinding;
    }

}
