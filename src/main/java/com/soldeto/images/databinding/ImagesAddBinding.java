/*
 * Typed binding for the images_add layout, which has no views with ids and no variables.
 * ImagesAddBindingImpl supplies the behaviour.
 */
package com.soldeto.images.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * A cell of the images list (ImagesAdapter); its view holder binds it.
 */
public abstract class ImagesAddBinding extends ViewDataBinding {

  protected ImagesAddBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ImagesAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates images_add with the default binding component. root and attachToRoot are passed on
    // as for LayoutInflater.inflate.
    return ViewDataBinding.<ImagesAddBinding>inflateInternal(inflater, com.soldeto.images.R.layout.images_add, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
