/*
 * Declares the binding for the main_nutrition_create_dialog layout: eleven public views and two
 * variables, a NutritionCreateViewModel and a NutritionCreateListener. The views include the
 * create button, a solid/liquid radio group and five text inputs. The static inflate and bind
 * methods yield the concrete binding for that layout. The subclass implements both setters,
 * storing the value and scheduling a rebind.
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
 * The create-food sheet: name, calories and macros per 100 g or 100 ml, solid or liquid.
 */
public abstract class MainNutritionCreateDialogBinding extends ViewDataBinding {
  /**
   * Held as a plain View; the binding sets nothing on it.
   */
  @NonNull
  public final android.view.View statusBar;

  /**
   * Enabled unless the view model's loading value is true; its click reaches
   * listener.onCreateClick.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton btCreate;

  @NonNull
  public final androidx.core.widget.NestedScrollView list;

  /**
   * The binding checks rbSolid or rbLiquid in this group from the view model's solid value. A null
   * value leaves the current check as it is.
   */
  @NonNull
  public final android.widget.RadioGroup rgState;

  @NonNull
  public final android.widget.RadioButton rbSolid;

  @NonNull
  public final android.widget.RadioButton rbLiquid;

  /**
   * The binding neither writes nor reads these five inputs; their text comes only from what the
   * user types.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilName;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilCalories;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilProtein;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilCarbs;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilFat;

  /**
   * Null until setViewModel runs; with no view model the binding checks no radio button and leaves
   * the create button enabled.
   */
  @Bindable
  protected com.soldeto.spartan.main.nutrition.create.NutritionCreateViewModel mViewModel;

  /**
   * Read at click time; clicks do nothing while this is null.
   */
  @Bindable
  protected com.soldeto.spartan.main.nutrition.create.NutritionCreateListener mListener;

  protected MainNutritionCreateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View statusBar, com.google.android.material.button.MaterialButton btCreate, androidx.core.widget.NestedScrollView list, android.widget.RadioGroup rgState, android.widget.RadioButton rbSolid, android.widget.RadioButton rbLiquid, com.google.android.material.textfield.TextInputLayout tilName, com.google.android.material.textfield.TextInputLayout tilCalories, com.google.android.material.textfield.TextInputLayout tilProtein, com.google.android.material.textfield.TextInputLayout tilCarbs, com.google.android.material.textfield.TextInputLayout tilFat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusBar = statusBar;
    this.btCreate = btCreate;
    this.list = list;
    this.rgState = rgState;
    this.rbSolid = rbSolid;
    this.rbLiquid = rbLiquid;
    this.tilName = tilName;
    this.tilCalories = tilCalories;
    this.tilProtein = tilProtein;
    this.tilCarbs = tilCarbs;
    this.tilFat = tilFat;
  }

  public abstract void setViewModel(@Nullable com.soldeto.spartan.main.nutrition.create.NutritionCreateViewModel viewModel);

  @Nullable
  public com.soldeto.spartan.main.nutrition.create.NutritionCreateViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(@Nullable com.soldeto.spartan.main.nutrition.create.NutritionCreateListener listener);

  @Nullable
  public com.soldeto.spartan.main.nutrition.create.NutritionCreateListener getListener() {
    return mListener;
  }

  /**
   * Inflates without a parent; the caller attaches the root.
   */
  @NonNull
  public static MainNutritionCreateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainNutritionCreateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MainNutritionCreateDialogBinding>inflateInternal(inflater, com.soldeto.spartan.R.layout.main_nutrition_create_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a main_nutrition_create_dialog layout.
   */
  @NonNull
  public static MainNutritionCreateDialogBinding bind(@NonNull View view) {
    return (MainNutritionCreateDialogBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.soldeto.spartan.R.layout.main_nutrition_create_dialog);
  }
}
