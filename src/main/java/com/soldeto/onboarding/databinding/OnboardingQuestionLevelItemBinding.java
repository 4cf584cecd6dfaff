/*
 * Holds the icon view of one level row and the item that row shows. Subclasses implement setItem
 * and decide how the item is drawn. Callers get an instance by inflating the layout or by binding
 * a view already inflated from it, and then hand it an item.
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
 * Typed holder for R.layout.onboarding_question_level_item: the views its fragment looks up and its variables.
 */
public abstract class OnboardingQuestionLevelItemBinding extends ViewDataBinding {
  /**
   * Set once, in the constructor, from the view that the subclass mapped out of the layout.
   */
  @NonNull
  public final android.widget.ImageView ivLevel;

  /**
   * Read by getItem and written only by the subclass's setItem, so it stays null until an item is
   * set.
   */
  @Bindable
  protected com.soldeto.onboarding.level.OnboardingQuestionLevelItem mItem;

  protected OnboardingQuestionLevelItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLevel = ivLevel;
  }

  public abstract void setItem(@Nullable com.soldeto.onboarding.level.OnboardingQuestionLevelItem item);

  @Nullable
  public com.soldeto.onboarding.level.OnboardingQuestionLevelItem getItem() {
    return mItem;
  }

  @NonNull
  public static OnboardingQuestionLevelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<OnboardingQuestionLevelItemBinding>inflateInternal(inflater, com.soldeto.onboarding.R.layout.onboarding_question_level_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OnboardingQuestionLevelItemBinding bind(@NonNull View view) {
    return (OnboardingQuestionLevelItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.soldeto.onboarding.R.layout.onboarding_question_level_item);
  }
}
