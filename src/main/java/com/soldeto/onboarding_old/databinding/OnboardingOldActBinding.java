/*
 * Gives typed access to the onboarding activity layout: the background PlayerView, the nested
 * splash binding and a bindable view model that the layout subclass turns into views. inflate
 * builds the holder from the layout, and bind attaches it to an already inflated root.
 */
package com.soldeto.onboarding_old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.exoplayer2.ui.PlayerView;
import com.soldeto.core.databinding.SplashActBinding;
import com.soldeto.onboarding_old.OnboardingOldViewModel;

/**
 * Typed holder for R.layout.onboarding_old_act: the background video, the included splash and
 * the view model whose type picks the foreground.
 */
public abstract class OnboardingOldActBinding extends ViewDataBinding {
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final SplashActBinding splash;

  /**
   * The value is held here, but it is only set through the abstract setViewModel, so the subclass
   * can mark it dirty and rebind.
   */
  @Bindable
  protected OnboardingOldViewModel mViewModel;

  protected OnboardingOldActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayerView playerView, SplashActBinding splash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerView = playerView;
    this.splash = splash;
  }

  public abstract void setViewModel(@Nullable OnboardingOldViewModel viewModel);

  @Nullable
  public OnboardingOldViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OnboardingOldActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates onboarding_old_act with the default binding component; attachToRoot follows
    // LayoutInflater rules, so with a null root the view comes back unattached.
    return ViewDataBinding.<OnboardingOldActBinding>inflateInternal(inflater, com.soldeto.onboarding_old.R.layout.onboarding_old_act, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OnboardingOldActBinding bind(@NonNull View view) {
    return (OnboardingOldActBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.soldeto.onboarding_old.R.layout.onboarding_old_act);
  }
}
