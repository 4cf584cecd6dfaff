/*
 * Abstract binding for the recommended-nutrition layout. It exposes the toolbar and the Finish
 * button as fields, and holds the bindable view model and listener with their getters. The setters
 * and the binding work are left to its subclass. inflate and bind both use the default binding
 * component and the layout id from the onboarding_old module's resources.
 */
package com.soldeto.onboarding_old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.soldeto.onboarding.nutrition.recommended.OnboardingNutritionRecommendedListener;
import com.soldeto.onboarding_old.nutrition.OnboardingNutritionViewModel;

/**
 * Typed holder for R.layout.onboarding_nutrition_recommended_frag: the recommended calories and macros of
 * the nutrition set-up (viewModel), its toolbar and Finish; the buttons call the listener.
 */
public abstract class OnboardingNutritionRecommendedFragBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from a view slot chosen by the subclass.
   */
  @NonNull
  public final android.widget.LinearLayout llToolbar;

  @NonNull
  public final com.google.android.material.button.MaterialButton btFinish;

  /**
   * The subclass reads nutritionDetails from it.
   */
  @Bindable
  protected OnboardingNutritionViewModel mViewModel;

  /**
   * Target of the back, Edit, tutorial and Finish taps.
   */
  @Bindable
  protected OnboardingNutritionRecommendedListener mListener;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected OnboardingNutritionRecommendedFragBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llToolbar, com.google.android.material.button.MaterialButton btFinish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llToolbar = llToolbar;
    this.btFinish = btFinish;
  }

  public abstract void setViewModel(@Nullable OnboardingNutritionViewModel viewModel);

  @Nullable
  public OnboardingNutritionViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(@Nullable OnboardingNutritionRecommendedListener listener);

  @Nullable
  public OnboardingNutritionRecommendedListener getListener() {
    return mListener;
  }

  @NonNull
  public static OnboardingNutritionRecommendedFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot works as in LayoutInflater.inflate.
    return ViewDataBinding.<OnboardingNutritionRecommendedFragBinding>inflateInternal(inflater, com.soldeto.onboarding_old.R.layout.onboarding_nutrition_recommended_frag, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OnboardingNutritionRecommendedFragBinding bind(@NonNull View view) {
    // The cast holds only when view is the root of this layout.
    return (OnboardingNutritionRecommendedFragBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.soldeto.onboarding_old.R.layout.onboarding_nutrition_recommended_frag);
  }
}
