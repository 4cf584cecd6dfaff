/*
 * Declares the equipment screen's Next button and list as public final fields, along with the
 * view-model variable. A subclass supplies the views through the protected constructor and
 * implements setViewModel. inflate is the only factory here, and it builds the layout through the
 * default DataBindingComponent.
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
 * Typed holder for R.layout.onboarding_question_equipment_frag: the equipment list and Next.
 */
public abstract class OnboardingQuestionEquipmentFragBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btNext;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvEquipment;

  /**
   * Set by the subclass's setViewModel, whose rebind reads the equipment items from it; null until
   * then.
   */
  @Bindable
  protected com.soldeto.onboarding.OnboardingViewModel mViewModel;

  protected OnboardingQuestionEquipmentFragBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton btNext, androidx.recyclerview.widget.RecyclerView rvEquipment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.rvEquipment = rvEquipment;
  }

  public abstract void setViewModel(@Nullable com.soldeto.onboarding.OnboardingViewModel viewModel);

  @Nullable
  public com.soldeto.onboarding.OnboardingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OnboardingQuestionEquipmentFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a fragment can return the root itself from onCreateView; root then
    // only supplies layout parameters.
    return ViewDataBinding.<OnboardingQuestionEquipmentFragBinding>inflateInternal(inflater, com.soldeto.onboarding.R.layout.onboarding_question_equipment_frag, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
