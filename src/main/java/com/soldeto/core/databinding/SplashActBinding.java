/*
 * Abstract data-binding type for the splash_act layout, exposing its logo ImageView. inflate and
 * bind both use the default binding component and return the SplashActBindingImpl that the
 * data-binding runtime creates for this layout.
 */
package com.soldeto.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soldeto.core.R;

/**
 * Typed holder for the views of R.layout.splash_act, the splash overlay that the main and the
 * onboarding screens include. It has no variables.
 */
public abstract class SplashActBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logo;

  /**
   * _localFieldCount is the number of observed fields; SplashActBindingImpl passes 0 because the
   * layout observes nothing.
   */
  protected SplashActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logo = logo;
  }

  @NonNull
  public static SplashActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates splash_act and wraps it in its binding; attachToRoot decides whether the inflated
    // view is added to root.
    return ViewDataBinding.<SplashActBinding>inflateInternal(inflater, R.layout.splash_act, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SplashActBinding bind(@NonNull View view) {
    // Binds a view that is already inflated; the cast holds only when that view came from
    // splash_act.
    return (SplashActBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.splash_act);
  }
}
