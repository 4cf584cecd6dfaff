/*
 * Declares the typed binding for the main_nutrition_settings_dialog layout. It holds the settings
 * RecyclerView and the back ImageView and stores three bindable variables: the view model, a type
 * string and type data. Their setters are left to the subclass that performs the binding. The
 * static inflate and bind methods are the entry points, and both use the default
 * DataBindingComponent.
 */
package com.soldeto.input.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The nutrition settings (NutritionSettingsDialog): the rows of the screen of the current type.
 */
public abstract class MainNutritionSettingsDialogBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView settingsList;

  @NonNull
  public final android.widget.ImageView ivBack;

  /**
   * Written only by the subclass setters, which also mark it dirty; the getters just read these
   * fields.
   */
  @Bindable
  protected com.soldeto.input.nutrition.NutritionSettingsViewModel mViewModel;

  @Bindable
  protected java.lang.String mType;

  /**
   * Typed as Object so any kind of data can be carried; it is passed as-is to the settings list
   * binding.
   */
  @Bindable
  protected java.lang.Object mTypeData;

  protected MainNutritionSettingsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView settingsList, android.widget.ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingsList = settingsList;
    this.ivBack = ivBack;
  }

  public abstract void setViewModel(@Nullable com.soldeto.input.nutrition.NutritionSettingsViewModel viewModel);

  @Nullable
  public com.soldeto.input.nutrition.NutritionSettingsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setType(@Nullable java.lang.String type);

  @Nullable
  public java.lang.String getType() {
    return mType;
  }

  public abstract void setTypeData(@Nullable java.lang.Object typeData);

  @Nullable
  public java.lang.Object getTypeData() {
    return mTypeData;
  }

  @NonNull
  public static MainNutritionSettingsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainNutritionSettingsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MainNutritionSettingsDialogBinding>inflateInternal(inflater, com.soldeto.input.R.layout.main_nutrition_settings_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainNutritionSettingsDialogBinding bind(@NonNull View view) {
    // Binds an already inflated view; the cast assumes the view came from this layout.
    return (MainNutritionSettingsDialogBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.soldeto.input.R.layout.main_nutrition_settings_dialog);
  }
}
