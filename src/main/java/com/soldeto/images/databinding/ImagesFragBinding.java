/*
 * Gives typed access to the images_frag layout. Its views with ids are final fields, and two
 * variables, the listener and the view model, are read by the layout's expressions. ImagesFragment
 * inflates it, sets both variables and reads the view model back through getViewModel. The setters
 * are abstract so the implementing class can mark each variable changed and rebind.
 */
package com.soldeto.images.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The images screen (ImagesFragment): the two picked pictures, the days between them and all pictures.
 */
public abstract class ImagesFragBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideline;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout progressHeader;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView tvDes;

  @NonNull
  public final android.widget.TextView tvTimeDistance;

  /**
   * Read by the layout's click expressions. It stays null until setListener is called.
   */
  @Bindable
  protected com.soldeto.images.ImagesListener mListener;

  /**
   * Null until setViewModel runs, so getViewModel returns null before then.
   */
  @Bindable
  protected com.soldeto.images.ImagesViewModel mViewModel;

  /**
   * The views arrive already looked up by id. This constructor only keeps them.
   */
  protected ImagesFragBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.Guideline guideline, androidx.recyclerview.widget.RecyclerView list, com.google.android.material.appbar.AppBarLayout progressHeader, androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView tvDes, android.widget.TextView tvTimeDistance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.list = list;
    this.progressHeader = progressHeader;
    this.toolbar = toolbar;
    this.tvDes = tvDes;
    this.tvTimeDistance = tvTimeDistance;
  }

  public abstract void setListener(@Nullable com.soldeto.images.ImagesListener listener);

  @Nullable
  public com.soldeto.images.ImagesListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable com.soldeto.images.ImagesViewModel viewModel);

  @Nullable
  public com.soldeto.images.ImagesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ImagesFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses layout images_frag and the default component, so the object returned is the
    // implementing class for that layout.
    return ViewDataBinding.<ImagesFragBinding>inflateInternal(inflater, com.soldeto.images.R.layout.images_frag, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
