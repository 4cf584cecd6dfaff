/*
 * Abstract binding for the serving sheet layout. It holds the name text, the list of custom
 * servings, the servings-number field and the serving-unit dropdown, plus five bindable variables.
 * Each setter is abstract so the implementation can mark its own dirty bit and request a rebind.
 * Each getter returns the last value set, or null before any set. Instances come from inflate or
 * bind, both using the default component.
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
 * The serving sheet: number of servings, serving unit, custom servings, add or save.
 */
public abstract class MainNutritionServingDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvName;

  /**
   * The implementation fills this list with one item per serving of the bound food.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView listCustomServings;

  /**
   * Receives the view model's amount on the pass after the view model is set.
   */
  @NonNull
  public final android.widget.EditText etNumberServing;

  /**
   * Offers the food's serving units as choices and shows the unit of the view model's serving
   * size.
   */
  @NonNull
  public final android.widget.AutoCompleteTextView actvServingSize;

  @Bindable
  protected com.soldeto.core.data.NutritionFood mFood;

  /**
   * mMultipleSelect and mEdit are boxed and may be null. The implementation treats a null edit as
   * false.
   */
  @Bindable
  protected java.lang.Boolean mMultipleSelect;

  @Bindable
  protected java.lang.Boolean mEdit;

  @Bindable
  protected com.soldeto.spartan.main.nutrition.serving.NutritionServingViewModel mViewModel;

  @Bindable
  protected com.soldeto.spartan.main.nutrition.serving.NutritionServingListener mListener;

  /**
   * The views arrive already located and cast by the subclass; this constructor only stores them.
   */
  protected MainNutritionServingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvName, androidx.recyclerview.widget.RecyclerView listCustomServings, android.widget.EditText etNumberServing, android.widget.AutoCompleteTextView actvServingSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.listCustomServings = listCustomServings;
    this.etNumberServing = etNumberServing;
    this.actvServingSize = actvServingSize;
  }

  /**
   * Setting the food rebuilds the name, the servings list and the unit choices on the next pass.
   */
  public abstract void setFood(@Nullable com.soldeto.core.data.NutritionFood food);

  @Nullable
  public com.soldeto.core.data.NutritionFood getFood() {
    return mFood;
  }

  public abstract void setMultipleSelect(@Nullable java.lang.Boolean multipleSelect);

  @Nullable
  public java.lang.Boolean getMultipleSelect() {
    return mMultipleSelect;
  }

  public abstract void setEdit(@Nullable java.lang.Boolean edit);

  @Nullable
  public java.lang.Boolean getEdit() {
    return mEdit;
  }

  /**
   * The view model's amount and serving size are read only on the pass that follows this call.
   */
  public abstract void setViewModel(@Nullable com.soldeto.spartan.main.nutrition.serving.NutritionServingViewModel viewModel);

  @Nullable
  public com.soldeto.spartan.main.nutrition.serving.NutritionServingViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(@Nullable com.soldeto.spartan.main.nutrition.serving.NutritionServingListener listener);

  @Nullable
  public com.soldeto.spartan.main.nutrition.serving.NutritionServingListener getListener() {
    return mListener;
  }

  @NonNull
  public static MainNutritionServingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainNutritionServingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MainNutritionServingDialogBinding>inflateInternal(inflater, com.soldeto.spartan.R.layout.main_nutrition_serving_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainNutritionServingDialogBinding bind(@NonNull View view) {
    // The view must be the root of main_nutrition_serving_dialog.
    return (MainNutritionServingDialogBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.soldeto.spartan.R.layout.main_nutrition_serving_dialog);
  }
}
