/*
 * Exposes typed references to the twelve views of the student_login_information_entry_fragment
 * layout, which has four EditText inputs, a RelativeLayout, an ImageView, two RadioButtons and
 * four TextViews. It also holds one bindable LoginInformationEntry2Frgmt variable. Instances come
 * only from the static inflate and bind factories, which give this layout and a binding component
 * to ViewDataBinding. The implementing class sets the view fields through the constructor and
 * defines setFrgmt, and getFrgmt returns whatever setFrgmt last stored.
 */
package com.yq008.partyschool.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yq008.partyschool.base.R;

public abstract class StudentLoginInformationEntryFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etEthnic;

    @NonNull
    public final android.widget.EditText etName;

    @NonNull
    public final android.widget.EditText etPosition;

    @NonNull
    public final android.widget.EditText etUnit;

    @NonNull
    public final android.widget.RelativeLayout idCardLayout;

    @NonNull
    public final android.widget.ImageView imgHeadPortrait;

    @NonNull
    public final android.widget.RadioButton rbMan;

    @NonNull
    public final android.widget.RadioButton rbWoman;

    @NonNull
    public final android.widget.TextView tvCarid;

    @NonNull
    public final android.widget.TextView tvClassroom;

    @NonNull
    public final android.widget.TextView tvDate;

    @NonNull
    public final android.widget.TextView tvIdcard;

    /**
     * Holds the fragment most recently passed to setFrgmt, or null until then. getFrgmt returns it
     * without causing a rebind.
     */
    @Bindable
    protected com.yq008.partyschool.base.ui.login.LoginInformationEntry2Frgmt mFrgmt;

    /**
     * The twelve view arguments must arrive in the same order as the fields. Each one is copied
     * into a final field, so the references cannot change after construction.
     */
    protected StudentLoginInformationEntryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.EditText etEthnic,
            android.widget.EditText etName,
            android.widget.EditText etPosition,
            android.widget.EditText etUnit,
            android.widget.RelativeLayout idCardLayout,
            android.widget.ImageView imgHeadPortrait,
            android.widget.RadioButton rbMan,
            android.widget.RadioButton rbWoman,
            android.widget.TextView tvCarid,
            android.widget.TextView tvClassroom,
            android.widget.TextView tvDate,
            android.widget.TextView tvIdcard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etEthnic = etEthnic;
        this.etName = etName;
        this.etPosition = etPosition;
        this.etUnit = etUnit;
        this.idCardLayout = idCardLayout;
        this.imgHeadPortrait = imgHeadPortrait;
        this.rbMan = rbMan;
        this.rbWoman = rbWoman;
        this.tvCarid = tvCarid;
        this.tvClassroom = tvClassroom;
        this.tvDate = tvDate;
        this.tvIdcard = tvIdcard;
    }

    /**
     * Abstract so that the implementing class can store the fragment and also request the rebind
     * that attaches its click handlers.
     */
    public abstract void setFrgmt(@Nullable com.yq008.partyschool.base.ui.login.LoginInformationEntry2Frgmt frgmt);

    @Nullable
    public com.yq008.partyschool.base.ui.login.LoginInformationEntry2Frgmt getFrgmt() {
        return mFrgmt;
    }

    @NonNull
    public static StudentLoginInformationEntryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component and forwards to the overload below, so both
        // overloads produce the same binding type.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StudentLoginInformationEntryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Attaches the new tree to root only when attachToRoot is true; otherwise a non-null root
        // only supplies layout parameters, following LayoutInflater.
        return ViewDataBinding.<StudentLoginInformationEntryFragmentBinding>inflateInternal(inflater, R.layout.student_login_information_entry_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static StudentLoginInformationEntryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StudentLoginInformationEntryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must place the returned
        // root view in a hierarchy itself.
        return ViewDataBinding.<StudentLoginInformationEntryFragmentBinding>inflateInternal(inflater, R.layout.student_login_information_entry_fragment, null, false, component);
    }

    public static StudentLoginInformationEntryFragmentBinding bind(@NonNull View view) {
        // Wraps a view tree that is already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StudentLoginInformationEntryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from this same layout; otherwise the base
        // bind call cannot return this type.
        return (StudentLoginInformationEntryFragmentBinding) bind(component, view, R.layout.student_login_information_entry_fragment);
    }
}
