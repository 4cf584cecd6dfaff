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
 * The views of R.layout.main_nutrition_serving_dialog that its callers use; its variables come with the screen that binds it.
 */
public abstract class MainNutritionServingDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView listCustomServings;

  @NonNull
  public final android.widget.EditText etNumberServing;

  @NonNull
  public final android.widget.AutoCompleteTextView actvServingSize;

  protected MainNutritionServingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvName, androidx.recyclerview.widget.RecyclerView listCustomServings, android.widget.EditText etNumberServing, android.widget.AutoCompleteTextView actvServingSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.listCustomServings = listCustomServings;
    this.etNumberServing = etNumberServing;
    this.actvServingSize = actvServingSize;
  }

  @NonNull
  public static MainNutritionServingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainNutritionServingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MainNutritionServingDialogBinding>inflateInternal(inflater, com.soldeto.spartan.R.layout.main_nutrition_serving_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainNutritionServingDialogBinding bind(@NonNull View view) {
    return (MainNutritionServingDialogBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.soldeto.spartan.R.layout.main_nutrition_serving_dialog);
  }
}
