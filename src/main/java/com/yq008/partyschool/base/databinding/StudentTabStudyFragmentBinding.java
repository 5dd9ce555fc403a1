/*
 * Declares the binding type for the student study tab layout: seventeen public final view fields
 * (one BannerView, eight RelativeLayouts, eight ImageViews) and a bindable TabStudyFragment
 * variable. The protected constructor takes the views in the same order as the fields and assigns
 * each once, so they stay fixed for the binding's life. setTabStudyFragment is abstract and left
 * to a subclass. All static inflate and bind overloads resolve to
 * R.layout.student_tab_study_fragment and the default or given binding component.
 */
package com.yq008.partyschool.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yq008.basepro.applib.widget.banner.BannerView;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.student.study.TabStudyFragment;

public abstract class StudentTabStudyFragmentBinding extends ViewDataBinding {
  @NonNull
  public final BannerView bvBanner;

  @NonNull
  public final RelativeLayout examination;

  @NonNull
  public final RelativeLayout examinationErr;

  @NonNull
  public final ImageView imgClassroom;

  @NonNull
  public final ImageView imgCollection;

  @NonNull
  public final ImageView imgDibbling;

  @NonNull
  public final ImageView imgErrorTopic;

  @NonNull
  public final ImageView imgExamination;

  @NonNull
  public final ImageView imgPlayer;

  @NonNull
  public final ImageView imgStudentPracticeError;

  @NonNull
  public final ImageView imgTestPractice;

  @NonNull
  public final RelativeLayout newExamination;

  @NonNull
  public final RelativeLayout newExaminationErr;

  @NonNull
  public final RelativeLayout rlClassicalCourse;

  @NonNull
  public final RelativeLayout rlCollection;

  @NonNull
  public final RelativeLayout rlLivePlay;

  @NonNull
  public final RelativeLayout rlOnlineClassroom;

  /**
   * Written by the subclass setter and returned by getTabStudyFragment; null until set.
   */
  @Bindable
  protected TabStudyFragment mTabStudyFragment;

  protected StudentTabStudyFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BannerView bvBanner, RelativeLayout examination,
      RelativeLayout examinationErr, ImageView imgClassroom, ImageView imgCollection,
      ImageView imgDibbling, ImageView imgErrorTopic, ImageView imgExamination,
      ImageView imgPlayer, ImageView imgStudentPracticeError, ImageView imgTestPractice,
      RelativeLayout newExamination, RelativeLayout newExaminationErr,
      RelativeLayout rlClassicalCourse, RelativeLayout rlCollection, RelativeLayout rlLivePlay,
      RelativeLayout rlOnlineClassroom) {
    // The base constructor must run before the final fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bvBanner = bvBanner;
    this.examination = examination;
    this.examinationErr = examinationErr;
    this.imgClassroom = imgClassroom;
    this.imgCollection = imgCollection;
    this.imgDibbling = imgDibbling;
    this.imgErrorTopic = imgErrorTopic;
    this.imgExamination = imgExamination;
    this.imgPlayer = imgPlayer;
    this.imgStudentPracticeError = imgStudentPracticeError;
    this.imgTestPractice = imgTestPractice;
    this.newExamination = newExamination;
    this.newExaminationErr = newExaminationErr;
    this.rlClassicalCourse = rlClassicalCourse;
    this.rlCollection = rlCollection;
    this.rlLivePlay = rlLivePlay;
    this.rlOnlineClassroom = rlOnlineClassroom;
  }

  /**
   * The subclass stores the fragment and decides whether a rebind follows.
   */
  public abstract void setTabStudyFragment(@Nullable TabStudyFragment tabStudyFragment);

  @Nullable
  public TabStudyFragment getTabStudyFragment() {
    return mTabStudyFragment;
  }

  @NonNull
  public static StudentTabStudyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudentTabStudyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; root may be null.
    return ViewDataBinding.<StudentTabStudyFragmentBinding>inflateInternal(inflater, R.layout.student_tab_study_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static StudentTabStudyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudentTabStudyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so no parent layout params are applied.
    return ViewDataBinding.<StudentTabStudyFragmentBinding>inflateInternal(inflater, R.layout.student_tab_study_fragment, null, false, component);
  }

  public static StudentTabStudyFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudentTabStudyFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated student_tab_study_fragment layout, because the
    // lookup uses that layout id.
    return (StudentTabStudyFragmentBinding)bind(component, view, R.layout.student_tab_study_fragment);
  }
}
