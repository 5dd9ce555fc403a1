/*
 * Inflates a list fragment's layout through data binding and keeps it as binding, typed LT. It
 * supplies the plain RecyclerViewBaseHelper that AppListBaseFragment creates in onViewCreated,
 * after this view exists.
 */
package com.yq008.basepro.applib;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBaseAdapter;
import com.yq008.basepro.applib.widget.recyclerview.util.RecyclerViewBaseHelper;

/**
 * A fragment with a paged list, its layout inflated through data binding into binding.
 *
 * @param <LT> the layout's binding class
 */
public abstract class AppListBindingFragment<LT, RQT, ADT, AD extends RecyclerBaseAdapter<ADT, RecycleBindingHolder>>
        extends AppListBaseFragment<RQT, ADT, AD, RecyclerViewBaseHelper<ADT, AD>> {
    public LT binding;

    @Override
    RecyclerViewBaseHelper<ADT, AD> createRecyclerViewHelper() {
        return new RecyclerViewBaseHelper<>(this);
    }

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        androidx.databinding.ViewDataBinding viewBinding = DataBindingUtil.inflate(inflater, setContentView(), container, false);
        // Unchecked cast: if LT is not the binding class of setContentView()'s layout, the
        // ClassCastException appears only where binding is used.
        binding = (LT) viewBinding;
        // The root is returned so that onViewCreated gets this view, where the helper and the
        // touch handler are set up.
        return viewBinding.getRoot();
    }
}
