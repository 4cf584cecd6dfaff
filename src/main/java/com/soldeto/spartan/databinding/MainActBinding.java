/*
 * Gives typed access to the main activity layout's views and to the five variables it binds: the
 * main, plan and nutrition view models, the listener and the current page string. Callers obtain
 * an instance through inflate or bind and set the variables through the abstract setters that a
 * concrete binding implements. The getters return the last stored value, or null if nothing has
 * been set.
 */
package com.soldeto.spartan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.soldeto.core.databinding.SplashActBinding;
import com.soldeto.spartan.R;
import com.soldeto.spartan.main.MainListener;
import com.soldeto.spartan.main.MainViewModel;
import com.soldeto.spartan.main.nutrition.NutritionViewModel;
import com.soldeto.spartan.main.plan.PlanViewModel;

/**
 * Typed holder for the views of R.layout.main_act: the app bar with the page title, the pages'
 * container (navHost) and the bottom navigation, under the included splash overlay.
 */
public abstract class MainActBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * The included splash layout has its own binding, so its views are reached through splash's
   * fields rather than directly from here.
   */
  @NonNull
  public final SplashActBinding splash;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected MainViewModel mViewModel;

  @Bindable
  protected MainListener mListener;

  /**
   * This is a plain String rather than an observable, so a new page reaches the layout only
   * through another setCurrentPage call.
   */
  @Bindable
  protected String mCurrentPage;

  @Bindable
  protected PlanViewModel mPlanViewModel;

  @Bindable
  protected NutritionViewModel mNutritionViewModel;

  /**
   * The subclass finds these views once in the inflated layout and passes them in here, where each
   * one is kept in a final field.
   */
  protected MainActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, BottomNavigationView bottomNav, FrameLayout flContainer,
      SplashActBinding splash, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bottomNav = bottomNav;
    this.flContainer = flContainer;
    this.splash = splash;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(@Nullable MainListener listener);

  @Nullable
  public MainListener getListener() {
    return mListener;
  }

  public abstract void setCurrentPage(@Nullable String currentPage);

  @Nullable
  public String getCurrentPage() {
    return mCurrentPage;
  }

  public abstract void setPlanViewModel(@Nullable PlanViewModel planViewModel);

  @Nullable
  public PlanViewModel getPlanViewModel() {
    return mPlanViewModel;
  }

  public abstract void setNutritionViewModel(@Nullable NutritionViewModel nutritionViewModel);

  @Nullable
  public NutritionViewModel getNutritionViewModel() {
    return mNutritionViewModel;
  }

  @NonNull
  public static MainActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only lends layout parameters unless attachToRoot is true, in which case the inflated
    // layout is also added to it.
    return ViewDataBinding.<MainActBinding>inflateInternal(inflater, R.layout.main_act, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainActBinding bind(@NonNull View view) {
    // Binds a view that already holds main_act instead of inflating a new one.
    return (MainActBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.main_act);
  }
}
