/*
 * Declares the binding for the nutrition page layout. It exposes the setup button and the days
 * pager as public fields and holds the NutritionViewModel variable that a subclass binds into
 * them. The static inflate and bind methods hand the main_nutrition_frag layout to
 * ViewDataBinding, which returns the concrete binding. Callers then pass a view model through
 * setViewModel.
 */
package com.soldeto.spartan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The nutrition page: the days pager (NutritionViewModel.nutritionItems), or the set-up prompt while there is no goal.
 */
public abstract class MainNutritionFragBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btSetup;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 pager;

  /**
   * Read by getViewModel and by the subclass's binding pass. It stays null until setViewModel is
   * called.
   */
  @Bindable
  protected com.soldeto.spartan.main.nutrition.NutritionViewModel mViewModel;

  protected MainNutritionFragBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton btSetup, androidx.viewpager2.widget.ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSetup = btSetup;
    this.pager = pager;
  }

  public abstract void setViewModel(@Nullable com.soldeto.spartan.main.nutrition.NutritionViewModel viewModel);

  @Nullable
  public com.soldeto.spartan.main.nutrition.NutritionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MainNutritionFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainNutritionFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MainNutritionFragBinding>inflateInternal(inflater, com.soldeto.spartan.R.layout.main_nutrition_frag, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainNutritionFragBinding bind(@NonNull View view) {
    // Wraps a view that has already been inflated. The cast holds only if that view came from
    // main_nutrition_frag.
    return (MainNutritionFragBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.soldeto.spartan.R.layout.main_nutrition_frag);
  }
}
