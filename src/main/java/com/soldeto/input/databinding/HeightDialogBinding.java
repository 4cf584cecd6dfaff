/*
 * Typed binding for the height_dialog layout. It exposes four views with ids, two number pickers
 * and two unit labels, plus a view model variable and a listener variable that the layout's
 * expressions read. The setters are abstract so the implementing class can mark each variable
 * changed. The getters return the last value set, or null before any.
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
 * The height dialog (HeightDialog): unit toggles (cm, ft/in) and the two pickers.
 */
public abstract class HeightDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.NumberPicker np1;

  @NonNull
  public final android.widget.NumberPicker np2;

  @NonNull
  public final android.widget.TextView tvCm;

  @NonNull
  public final android.widget.TextView tvIn;

  /**
   * Comes from com.soldeto.input.height. It stays null until setViewModel runs.
   */
  @Bindable
  protected com.soldeto.input.height.HeightViewModel mViewModel;

  @Bindable
  protected com.soldeto.input.height.HeightDialogListener mListener;

  /**
   * Keeps the four views handed in and looks nothing up itself.
   */
  protected HeightDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.NumberPicker np1, android.widget.NumberPicker np2, android.widget.TextView tvCm, android.widget.TextView tvIn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.np1 = np1;
    this.np2 = np2;
    this.tvCm = tvCm;
    this.tvIn = tvIn;
  }

  public abstract void setViewModel(@Nullable com.soldeto.input.height.HeightViewModel viewModel);

  @Nullable
  public com.soldeto.input.height.HeightViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(@Nullable com.soldeto.input.height.HeightDialogListener listener);

  @Nullable
  public com.soldeto.input.height.HeightDialogListener getListener() {
    return mListener;
  }

  @NonNull
  public static HeightDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates height_dialog with the default component. DataBinderMapperImpl then matches the
    // root tag to HeightDialogBindingImpl.
    return ViewDataBinding.<HeightDialogBinding>inflateInternal(inflater, com.soldeto.input.R.layout.height_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
