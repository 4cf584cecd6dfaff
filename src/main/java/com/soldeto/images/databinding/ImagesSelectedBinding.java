/*
 * Typed binding for one picked-picture view with two variables, the file and the listener.
 * ImagesSelectedBindingImpl implements the setters and draws the file and its date.
 */
package com.soldeto.images.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One picked picture of the images screen (included twice in images_frag) with its date.
 */
public abstract class ImagesSelectedBinding extends ViewDataBinding {
  /**
   * May be null. A click then reports null to the listener.
   */
  @Bindable
  protected java.io.File mFile;

  @Bindable
  protected com.soldeto.images.ImagesListener mListener;

  protected ImagesSelectedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFile(@Nullable java.io.File file);

  public abstract void setListener(@Nullable com.soldeto.images.ImagesListener listener);
}
