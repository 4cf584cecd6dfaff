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
 * The views of R.layout.main_nutrition_meal_dialog that its callers use; its variables come with the screen that binds it.
 */
public abstract class MainNutritionMealDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout fPullIndicator;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  @NonNull
  public final android.view.View vHeight;

  protected MainNutritionMealDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout fPullIndicator, androidx.recyclerview.widget.RecyclerView list, android.view.View vHeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fPullIndicator = fPullIndicator;
    this.list = list;
    this.vHeight = vHeight;
  }

  @NonNull
  public static MainNutritionMealDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainNutritionMealDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MainNutritionMealDialogBinding>inflateInternal(inflater, com.soldeto.spartan.R.layout.main_nutrition_meal_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainNutritionMealDialogBinding bind(@NonNull View view) {
    return (MainNutritionMealDialogBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.soldeto.spartan.R.layout.main_nutrition_meal_dialog);
  }
}
