/*
 * Declares the typed binding for the onboarding_terms_frag layout. It holds the four views the
 * layout exposes and the bindable TermsListener, and offers static factories that either inflate
 * that layout or bind an existing view. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout id, and both bind overloads end in
 * ViewDataBinding.bind. Because this class is abstract, callers always receive an instance of a
 * subclass that implements setListener.
 */
package com.soldeto.onboarding_old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soldeto.onboarding_old.R;
import com.soldeto.onboarding_old.training.terms.TermsListener;

public abstract class OnboardingTermsFragBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final NestedScrollView nestedList;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read by getListener and, in the implementing subclass, at each click; the shown code writes it
   * only through setListener.
   */
  @Bindable
  protected TermsListener mListener;

  /**
   * Subclasses pass in views already looked up from the layout; OnboardingTermsFragBindingImpl
   * passes a local field count of 0 because it observes no fields.
   */
  protected OnboardingTermsFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAgree, NestedScrollView nestedList, TextView tvAgree, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAgree = llAgree;
    this.nestedList = nestedList;
    this.tvAgree = tvAgree;
    this.tvTitle = tvTitle;
  }

  public abstract void setListener(@Nullable TermsListener listener);

  @Nullable
  public TermsListener getListener() {
    return mListener;
  }

  @NonNull
  public static OnboardingTermsFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the given component through instead of the default from DataBindingUtil.
   */
  @NonNull
  @Deprecated
  public static OnboardingTermsFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OnboardingTermsFragBinding>inflateInternal(inflater, R.layout.onboarding_terms_frag, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent (root null, attachToRoot false), so the caller must add the returned
   * root view to a container itself.
   */
  @NonNull
  public static OnboardingTermsFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingTermsFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OnboardingTermsFragBinding>inflateInternal(inflater, R.layout.onboarding_terms_frag, null, false, component);
  }

  public static OnboardingTermsFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnboardingTermsFragBinding bind(@NonNull View view, @Nullable Object component) {
    return (OnboardingTermsFragBinding)bind(component, view, R.layout.onboarding_terms_frag);
  }
}
