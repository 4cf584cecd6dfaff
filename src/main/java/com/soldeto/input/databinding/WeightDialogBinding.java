/*
 * Abstract binding for the weight dialog layout. It exposes seven views as public fields and one
 * bindable view model, whose LiveData the subclass observes to fill the date, the pickers and the
 * unit labels. The static factories inflate the layout or attach to an existing view with the
 * default binding component, and the setter is left to the subclass.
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
 * The weight dialog (WeightDialog): date, unit toggles and the two pickers (whole and tenths).
 */
public abstract class WeightDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvDate;

  @NonNull
  public final android.widget.NumberPicker np1;

  @NonNull
  public final android.widget.NumberPicker np2;

  @NonNull
  public final android.widget.TextView tvKg;

  @NonNull
  public final android.widget.TextView tvLb;

  /**
   * The subclass binds no click handling to the two buttons, so the dialog owner must attach it.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton btCancel;

  @NonNull
  public final com.google.android.material.button.MaterialButton btDone;

  /**
   * LiveData in this view model is observed for changes only once a lifecycle owner is set on the
   * binding.
   */
  @Bindable
  protected com.soldeto.input.weight.WeightDialogViewModel mViewModel;

  protected WeightDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvDate, android.widget.NumberPicker np1, android.widget.NumberPicker np2, android.widget.TextView tvKg, android.widget.TextView tvLb, com.google.android.material.button.MaterialButton btCancel, com.google.android.material.button.MaterialButton btDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.np1 = np1;
    this.np2 = np2;
    this.tvKg = tvKg;
    this.tvLb = tvLb;
    this.btCancel = btCancel;
    this.btDone = btDone;
  }

  public abstract void setViewModel(@Nullable com.soldeto.input.weight.WeightDialogViewModel viewModel);

  @Nullable
  public com.soldeto.input.weight.WeightDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WeightDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeightDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<WeightDialogBinding>inflateInternal(inflater, com.soldeto.input.R.layout.weight_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WeightDialogBinding bind(@NonNull View view) {
    return (WeightDialogBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.soldeto.input.R.layout.weight_dialog);
  }
}
