/*
 * Declares the binding type for the premium card layout, which carries a single listener variable
 * that the implementation sets through setListener. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.exercise_library_item_premium. The
 * overloads without a component argument fill it from DataBindingUtil.getDefaultComponent.
 */
package com.soldeto.exercise_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soldeto.exercise_library.ExerciseLibraryListener;
import com.soldeto.exercise_library.R;

public abstract class ExerciseLibraryItemPremiumBinding extends ViewDataBinding {
  @Bindable
  protected ExerciseLibraryListener mListener;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the implementation
   * passes 0.
   */
  protected ExerciseLibraryItemPremiumBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setListener(@Nullable ExerciseLibraryListener listener);

  @Nullable
  public ExerciseLibraryListener getListener() {
    return mListener;
  }

  @NonNull
  public static ExerciseLibraryItemPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated card is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExerciseLibraryItemPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExerciseLibraryItemPremiumBinding>inflateInternal(inflater, R.layout.exercise_library_item_premium, root, attachToRoot, component);
  }

  @NonNull
  public static ExerciseLibraryItemPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the card is inflated with a null root and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExerciseLibraryItemPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ExerciseLibraryItemPremiumBinding>inflateInternal(inflater, R.layout.exercise_library_item_premium, null, false, component);
  }

  public static ExerciseLibraryItemPremiumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExerciseLibraryItemPremiumBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the premium card layout.
    return (ExerciseLibraryItemPremiumBinding)bind(component, view, R.layout.exercise_library_item_premium);
  }
}
