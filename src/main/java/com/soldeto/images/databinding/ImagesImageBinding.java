/*
 * Typed binding for the images_image list cell. It exposes the picture view and the pick-number
 * text, which ImagesImageVH fills in directly rather than through layout variables.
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
public abstract class ImagesImageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivImage;

  @NonNull
  public final android.widget.TextView tvSelected;

  /**
   * Both views arrive already looked up. The local field count is passed on to ViewDataBinding
   * unchanged.
   */
  protected ImagesImageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivImage, android.widget.TextView tvSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvSelected = tvSelected;
  }

  @NonNull
  public static ImagesImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates images_image with the default binding component.
    return ViewDataBinding.<ImagesImageBinding>inflateInternal(inflater, com.soldeto.images.R.layout.images_image, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
