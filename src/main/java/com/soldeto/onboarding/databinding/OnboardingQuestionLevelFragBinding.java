/*
 * Declares the level screen's views (the Next button, a RecyclerView of level icons, a SeekBar and
 * the level text) and its view-model variable, all filled in by a subclass through the protected
 * constructor. Instances come from inflate, which creates the layout, or from bind, which wraps a
 * view already inflated from it. Both use the default DataBindingComponent.
 */
package com.soldeto.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Typed holder for R.layout.onboarding_question_level_frag: the views its fragment looks up and its variables.
 */
public abstract class OnboardingQuestionLevelFragBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btNext;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvLevelIcons;

  /**
   * The subclass shown never writes to the SeekBar or btNext; only code holding this binding
   * drives them.
   */
  @NonNull
  public final android.widget.SeekBar sbLevel;

  @NonNull
  public final android.widget.TextView tvLevel;

  /**
   * Set by the subclass's setViewModel; both the icon list and the level text are read from it on
   * each rebind.
   */
  @Bindable
  protected com.soldeto.onboarding.OnboardingViewModel mViewModel;

  protected OnboardingQuestionLevelFragBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton btNext, androidx.recyclerview.widget.RecyclerView rvLevelIcons, android.widget.SeekBar sbLevel, android.widget.TextView tvLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.rvLevelIcons = rvLevelIcons;
    this.sbLevel = sbLevel;
    this.tvLevel = tvLevel;
  }

  public abstract void setViewModel(@Nullable com.soldeto.onboarding.OnboardingViewModel viewModel);

  @Nullable
  public com.soldeto.onboarding.OnboardingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OnboardingQuestionLevelFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the level layout; when attachToRoot is false, the caller attaches the returned
    // root.
    return ViewDataBinding.<OnboardingQuestionLevelFragBinding>inflateInternal(inflater, com.soldeto.onboarding.R.layout.onboarding_question_level_frag, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OnboardingQuestionLevelFragBinding bind(@NonNull View view) {
    // Wraps a view already inflated from the level layout, found by layout id, and narrows the
    // result to this type.
    return (OnboardingQuestionLevelFragBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.soldeto.onboarding.R.layout.onboarding_question_level_frag);
  }
}
