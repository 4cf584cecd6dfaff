/*
 * Declares the sign-in layout's binding: the two views reached by id, the four bindable variables,
 * and inflate and bind entry points tied to auth_frag. The setters are abstract;
 * AuthFragBindingImpl implements them and decides which of them trigger a rebind.
 */
package com.soldeto.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.soldeto.auth.AuthListener;
import com.soldeto.auth.AuthViewModel;
import com.soldeto.auth.BaseAuthListener;
import com.soldeto.auth.R;

/** Binding of auth_frag: the sign-in screen (Google, Facebook, Twitter). */
public abstract class AuthFragBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MaterialButton btTwitter;

  /**
   * The variable fields are protected so the implementation can read them when binding and at
   * click time; the getters return whatever was last set, which may be null.
   */
  @Bindable
  protected AuthViewModel mViewModel;

  @Bindable
  protected BaseAuthListener mListener;

  @Bindable
  protected AuthListener mAuthListener;

  @Bindable
  protected Boolean mIsSettings;

  protected AuthFragBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack,
      MaterialButton btTwitter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.btTwitter = btTwitter;
  }

  public abstract void setViewModel(@Nullable AuthViewModel viewModel);

  @Nullable
  public AuthViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(@Nullable BaseAuthListener listener);

  @Nullable
  public BaseAuthListener getListener() {
    return mListener;
  }

  public abstract void setAuthListener(@Nullable AuthListener authListener);

  @Nullable
  public AuthListener getAuthListener() {
    return mAuthListener;
  }

  public abstract void setIsSettings(@Nullable Boolean isSettings);

  @Nullable
  public Boolean getIsSettings() {
    return mIsSettings;
  }

  @NonNull
  public static AuthFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates auth_frag with the default binding component; attachToRoot has the usual
    // LayoutInflater meaning.
    return ViewDataBinding.<AuthFragBinding>inflateInternal(inflater, R.layout.auth_frag, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static AuthFragBinding bind(@NonNull View view) {
    // The view must come from auth_frag, whose root tag the module's mapper checks; the result is
    // cast to this type.
    return (AuthFragBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.auth_frag);
  }
}
