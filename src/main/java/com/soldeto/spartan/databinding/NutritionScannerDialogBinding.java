/*
 * Gives typed access to the nutrition scanner dialog layout. Four views are public final fields,
 * handed in by the subclass at construction so dialog code can use them directly. There are also
 * two bindable variables, the scanner view model and the scanner listener, with abstract setters
 * that mark dirty bits and request a rebind. The static factories either inflate
 * nutrition_scanner_dialog or bind to a view already inflated from it.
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
 * The scanner sheet: camera preview, typed barcode, flash, camera permission.
 */
public abstract class NutritionScannerDialogBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the bound views array and never replaced, so callers may
   * keep references for the dialog's lifetime.
   */
  @NonNull
  public final android.view.View statusBar;

  @NonNull
  public final android.widget.LinearLayout bottomLayout;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText tietBarcode;

  @NonNull
  public final android.widget.FrameLayout cameraPreview;

  /**
   * Set through setViewModel, because the pass follows this model's permission LiveData; a direct
   * write would keep observing the old one.
   */
  @Bindable
  protected com.soldeto.spartan.main.nutrition.scanner.NutritionScannerViewModel mViewModel;

  @Bindable
  protected com.soldeto.spartan.main.nutrition.scanner.NutritionScannerListener mListener;

  /**
   * The subclass passes views 1 to 4 in this order. The statusBar slot is typed View and accepts
   * any view, so a swapped argument would go unnoticed.
   */
  protected NutritionScannerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View statusBar, android.widget.LinearLayout bottomLayout, com.google.android.material.textfield.TextInputEditText tietBarcode, android.widget.FrameLayout cameraPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusBar = statusBar;
    this.bottomLayout = bottomLayout;
    this.tietBarcode = tietBarcode;
    this.cameraPreview = cameraPreview;
  }

  /**
   * Null is accepted; in the subclass shown it drops the permission observer and hides the
   * permission button.
   */
  public abstract void setViewModel(@Nullable com.soldeto.spartan.main.nutrition.scanner.NutritionScannerViewModel viewModel);

  @Nullable
  public com.soldeto.spartan.main.nutrition.scanner.NutritionScannerViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The listener receives the back, flash and permission taps; setting it alone changes no view.
   */
  public abstract void setListener(@Nullable com.soldeto.spartan.main.nutrition.scanner.NutritionScannerListener listener);

  @Nullable
  public com.soldeto.spartan.main.nutrition.scanner.NutritionScannerListener getListener() {
    return mListener;
  }

  @NonNull
  public static NutritionScannerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root takes no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NutritionScannerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<NutritionScannerDialogBinding>inflateInternal(inflater, com.soldeto.spartan.R.layout.nutrition_scanner_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NutritionScannerDialogBinding bind(@NonNull View view) {
    // The view must be the root of nutrition_scanner_dialog, as the lookup is keyed by that layout
    // id.
    return (NutritionScannerDialogBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.soldeto.spartan.R.layout.nutrition_scanner_dialog);
  }
}
