/*
 * Abstract binding for the list paywall layout: a subclass constructor hands in the back icon,
 * video player and product list, and implements the setters that fill the view model and listener
 * fields kept here. inflate and bind go through DataBindingUtil's default component, which builds
 * the concrete binding for pro_a_frag, so callers never name ProAFragBindingImpl.
 */
package com.soldeto.go_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.soldeto.go_pro.ProAListener;
import com.soldeto.go_pro.ProViewModel;
import com.soldeto.go_pro.R;

/** Binding of pro_a_frag: the list paywall (title, bullets, price cards) over its video. */
public abstract class ProAFragBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final RecyclerView proCList;

  @Bindable
  protected ProViewModel mViewModel;

  @Bindable
  protected ProAListener mListener;

  protected ProAFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, PlayerView playerView, RecyclerView proCList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.playerView = playerView;
    this.proCList = proCList;
  }

  public abstract void setViewModel(@Nullable ProViewModel viewModel);

  @Nullable
  public ProViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(@Nullable ProAListener listener);

  @Nullable
  public ProAListener getListener() {
    return mListener;
  }

  @NonNull
  public static ProAFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ProAFragBinding>inflateInternal(inflater, R.layout.pro_a_frag, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated pro_a_frag, and the result is cast to this type.
   */
  public static ProAFragBinding bind(@NonNull View view) {
    return (ProAFragBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.pro_a_frag);
  }
}
