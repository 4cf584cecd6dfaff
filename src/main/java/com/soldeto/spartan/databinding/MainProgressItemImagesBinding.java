/*
 * Declares the typed binding for the photos card layout. It keeps the bindable item and listener
 * that the implementation reads when binding images and handling its clicks. Static inflate and
 * bind methods create or attach it with the default DataBindingComponent, and the abstract setters
 * let the implementation flag changes and request a rebind.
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
 * Typed holder for the views and variables of R.layout.main_progress_item_images.
 */
public abstract class MainProgressItemImagesBinding extends ViewDataBinding {
  @Bindable
  protected com.soldeto.spartan.main.progress.ProgressItemImages mItem;

  @Bindable
  protected com.soldeto.spartan.main.progress.ProgressListener mListener;

  protected MainProgressItemImagesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.soldeto.spartan.main.progress.ProgressItemImages item);

  @Nullable
  public com.soldeto.spartan.main.progress.ProgressItemImages getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable com.soldeto.spartan.main.progress.ProgressListener listener);

  @Nullable
  public com.soldeto.spartan.main.progress.ProgressListener getListener() {
    return mListener;
  }

  @NonNull
  public static MainProgressItemImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainProgressItemImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MainProgressItemImagesBinding>inflateInternal(inflater, com.soldeto.spartan.R.layout.main_progress_item_images, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainProgressItemImagesBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from main_progress_item_images.
    return (MainProgressItemImagesBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.soldeto.spartan.R.layout.main_progress_item_images);
  }
}
