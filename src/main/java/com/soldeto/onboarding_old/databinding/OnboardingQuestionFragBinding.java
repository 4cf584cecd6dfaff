/*
 * Declares the typed holder for the question screen. It holds six views (next button, back icon,
 * answer list, toolbar, description and title) and seven bindable variables: the question text,
 * the answer items, a click listener, two LiveData values and two view models. Getters return the
 * held fields as they are. Every setter is abstract, so the layout subclass decides how each
 * change is marked and rebound. inflate and bind build the holder from onboarding_question_frag.
 */
package com.soldeto.onboarding_old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.soldeto.core.util.list_item.ListItem;
import com.soldeto.onboarding_old.OnboardingOldViewModel;
import com.soldeto.onboarding_old.R;
import com.soldeto.onboarding_old.nutrition.OnboardingNutritionViewModel;
import com.soldeto.onboarding_old.question.OnboardingQuestionListener;
import java.util.List;

/**
 * Typed holder for the views and variables of R.layout.onboarding_question_frag.
 */
public abstract class OnboardingQuestionFragBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btNext;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTitle;

  /**
   * This is a raw MutableLiveData, so the declaration does not fix its element type.
   */
  @Bindable
  protected MutableLiveData mIsMaintainWeight;

  @Bindable
  protected OnboardingQuestionListener mListener;

  @Bindable
  protected String mQuestion;

  /**
   * Also raw; setValue replaces this LiveData holder itself, not the value inside it.
   */
  @Bindable
  protected MutableLiveData mValue;

  @Bindable
  protected OnboardingNutritionViewModel mViewModelNutrition;

  @Bindable
  protected List<ListItem> mItems;

  /**
   * Stored by the subclass's setViewModel but, unlike the other variables, not readable from
   * outside.
   */
  @Bindable
  protected OnboardingOldViewModel mViewModel;

  /**
   * The view arguments come from the subclass's lookup of the layout, and _localFieldCount is the
   * number of observable slots the subclass needs.
   */
  protected OnboardingQuestionFragBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btNext, ImageView ivBack, RecyclerView list,
      LinearLayout llToolbar, TextView tvDes, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.ivBack = ivBack;
    this.list = list;
    this.llToolbar = llToolbar;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  public abstract void setIsMaintainWeight(@Nullable MutableLiveData isMaintainWeight);

  @Nullable
  public MutableLiveData getIsMaintainWeight() {
    return mIsMaintainWeight;
  }

  public abstract void setListener(@Nullable OnboardingQuestionListener listener);

  @Nullable
  public OnboardingQuestionListener getListener() {
    return mListener;
  }

  public abstract void setQuestion(@Nullable String question);

  @Nullable
  public String getQuestion() {
    return mQuestion;
  }

  public abstract void setValue(@Nullable MutableLiveData value);

  @Nullable
  public MutableLiveData getValue() {
    return mValue;
  }

  public abstract void setViewModelNutrition(@Nullable OnboardingNutritionViewModel viewModelNutrition);

  @Nullable
  public OnboardingNutritionViewModel getViewModelNutrition() {
    return mViewModelNutrition;
  }

  public abstract void setItems(@Nullable List<ListItem> items);

  @Nullable
  public List<ListItem> getItems() {
    return mItems;
  }

  // No getter: inside binding.apply {} the question screens' own viewModel must win.
  public abstract void setViewModel(@Nullable OnboardingOldViewModel viewModel);

  @NonNull
  public static OnboardingQuestionFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates onboarding_question_frag using the module's own R and the default binding
    // component.
    return ViewDataBinding.<OnboardingQuestionFragBinding>inflateInternal(inflater, R.layout.onboarding_question_frag, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OnboardingQuestionFragBinding bind(@NonNull View view) {
    // Wraps an already inflated onboarding_question_frag root; the cast assumes the view came from
    // that layout.
    return (OnboardingQuestionFragBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.onboarding_question_frag);
  }
}
