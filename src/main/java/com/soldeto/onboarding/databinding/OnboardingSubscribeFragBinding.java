/*
 * Holds every view of paywall A as a public field, plus four bindable variables: a ProViewModel,
 * the onboarding view model, the subscribe screen's view model and a ProAListener. Subclasses fill
 * the fields through the constructor and implement the four setters. The getters here only return
 * what those setters stored, or null until they are called. Unlike the other holders, these fields
 * carry no nullability annotation. A caller gets an instance through inflate and then sets the
 * variables it needs.
 */
package com.soldeto.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Typed holder for R.layout.onboarding_subscribe_frag (paywall A): the views its Impls map, in their
 * constructor order, and its variables.
 */
public abstract class OnboardingSubscribeFragBinding extends ViewDataBinding {
  /**
   * Two distinct MaterialButtons, so a skip handler set on one does not cover the other.
   */
  public final com.google.android.material.button.MaterialButton btSkip;

  public final com.google.android.material.button.MaterialButton btSkipBottom;

  /**
   * Four ConstraintLayout containers, stored in alphabetical order like every other field.
   */
  public final androidx.constraintlayout.widget.ConstraintLayout clBottom;

  public final androidx.constraintlayout.widget.ConstraintLayout clImageContainer;

  public final androidx.constraintlayout.widget.ConstraintLayout clMain;

  public final androidx.constraintlayout.widget.ConstraintLayout clTop;

  /**
   * A FrameLayout, which stacks its children rather than laying them out in sequence.
   */
  public final android.widget.FrameLayout flCta;

  /**
   * A ConstraintLayout Guideline only positions other views; it draws nothing itself.
   */
  public final androidx.constraintlayout.widget.Guideline guideline;

  public final android.widget.ImageView ivApple;

  /**
   * The bullet icons fall into three groups: base has three (One, Two, Three), nutrition has four,
   * and training has three. The bullet TextViews further down come in the same counts per group.
   */
  public final android.widget.ImageView ivBaseBulletPointOne;

  public final android.widget.ImageView ivBaseBulletPointThree;

  public final android.widget.ImageView ivBaseBulletPointTwo;

  public final android.widget.ImageView ivBiceps;

  public final android.widget.ImageView ivCtaSmiley;

  public final android.widget.ImageView ivDownArrow;

  public final android.widget.ImageView ivFist;

  public final android.widget.ImageView ivHeroImage;

  public final android.widget.ImageView ivNutritionBulletPointFour;

  public final android.widget.ImageView ivNutritionBulletPointOne;

  public final android.widget.ImageView ivNutritionBulletPointThree;

  public final android.widget.ImageView ivNutritionBulletPointTwo;

  /**
   * Two separate pattern ImageViews, each set on its own.
   */
  public final android.widget.ImageView ivPatternBlack;

  public final android.widget.ImageView ivPatternWhite;

  public final android.widget.ImageView ivTrainingBulletPointOne;

  public final android.widget.ImageView ivTrainingBulletPointThree;

  public final android.widget.ImageView ivTrainingBulletPointTwo;

  /**
   * A LinearLayout, which places its children in a single row or column.
   */
  public final android.widget.LinearLayout llContainer;

  /**
   * Three RecyclerViews; each needs its own adapter and layout manager, since a RecyclerView shows
   * nothing without both.
   */
  public final androidx.recyclerview.widget.RecyclerView proList;

  public final androidx.recyclerview.widget.RecyclerView proListBottom;

  public final androidx.recyclerview.widget.RecyclerView proReviews;

  /**
   * A ScrollView can hold only one direct child, so any content added from code must go inside
   * that child.
   */
  public final android.widget.ScrollView svMain;

  /**
   * The base group's three TextViews, in the same One, Three, Two order as their icons above.
   */
  public final android.widget.TextView tvBaseBulletOne;

  public final android.widget.TextView tvBaseBulletThree;

  public final android.widget.TextView tvBaseBulletTwo;

  public final android.widget.TextView tvBenefits;

  public final android.widget.TextView tvCtaParagraph;

  public final android.widget.TextView tvCtaTitle;

  /**
   * The nutrition group's four TextViews, matching the four nutrition icons in count.
   */
  public final android.widget.TextView tvNutritionBulletFour;

  public final android.widget.TextView tvNutritionBulletOne;

  public final android.widget.TextView tvNutritionBulletThree;

  public final android.widget.TextView tvNutritionBulletTwo;

  public final android.widget.TextView tvReviews;

  /**
   * Three title TextViews whose names follow the three bullet groups: base, nutrition and
   * training.
   */
  public final android.widget.TextView tvTitleBase;

  public final android.widget.TextView tvTitleNutrition;

  public final android.widget.TextView tvTitleTraining;

  /**
   * The training group's three TextViews, matching the three training icons in count.
   */
  public final android.widget.TextView tvTrainingBulletOne;

  public final android.widget.TextView tvTrainingBulletThree;

  public final android.widget.TextView tvTrainingBulletTwo;

  /**
   * Typed as a plain View, so only View methods can be used on it.
   */
  public final android.view.View vImageGradient;

  /**
   * A view model from the go_pro package, held apart from the two onboarding view models below;
   * the layout can read all of them.
   */
  @Bindable
  protected com.soldeto.go_pro.ProViewModel mViewModel;

  /**
   * The same OnboardingViewModel type that the training-days screen binds.
   */
  @Bindable
  protected com.soldeto.onboarding.OnboardingViewModel mOnboardingViewModel;

  @Bindable
  protected com.soldeto.onboarding.subscribe.OnboardingSubscribeViewModel mOnboardingSubscribeViewModel;

  /**
   * Stored for the layout's handlers; this class calls nothing on it.
   */
  @Bindable
  protected com.soldeto.go_pro.ProAListener mListener;

  /**
   * Takes the 49 views in alphabetical order of field name and stores each one in its field.
   * Swapping two arguments of the same type still compiles but puts views in the wrong fields.
   */
  protected OnboardingSubscribeFragBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton btSkip, com.google.android.material.button.MaterialButton btSkipBottom, androidx.constraintlayout.widget.ConstraintLayout clBottom, androidx.constraintlayout.widget.ConstraintLayout clImageContainer, androidx.constraintlayout.widget.ConstraintLayout clMain, androidx.constraintlayout.widget.ConstraintLayout clTop, android.widget.FrameLayout flCta, androidx.constraintlayout.widget.Guideline guideline, android.widget.ImageView ivApple, android.widget.ImageView ivBaseBulletPointOne, android.widget.ImageView ivBaseBulletPointThree, android.widget.ImageView ivBaseBulletPointTwo, android.widget.ImageView ivBiceps, android.widget.ImageView ivCtaSmiley, android.widget.ImageView ivDownArrow, android.widget.ImageView ivFist, android.widget.ImageView ivHeroImage, android.widget.ImageView ivNutritionBulletPointFour, android.widget.ImageView ivNutritionBulletPointOne, android.widget.ImageView ivNutritionBulletPointThree, android.widget.ImageView ivNutritionBulletPointTwo, android.widget.ImageView ivPatternBlack, android.widget.ImageView ivPatternWhite, android.widget.ImageView ivTrainingBulletPointOne, android.widget.ImageView ivTrainingBulletPointThree, android.widget.ImageView ivTrainingBulletPointTwo, android.widget.LinearLayout llContainer, androidx.recyclerview.widget.RecyclerView proList, androidx.recyclerview.widget.RecyclerView proListBottom, androidx.recyclerview.widget.RecyclerView proReviews, android.widget.ScrollView svMain, android.widget.TextView tvBaseBulletOne, android.widget.TextView tvBaseBulletThree, android.widget.TextView tvBaseBulletTwo, android.widget.TextView tvBenefits, android.widget.TextView tvCtaParagraph, android.widget.TextView tvCtaTitle, android.widget.TextView tvNutritionBulletFour, android.widget.TextView tvNutritionBulletOne, android.widget.TextView tvNutritionBulletThree, android.widget.TextView tvNutritionBulletTwo, android.widget.TextView tvReviews, android.widget.TextView tvTitleBase, android.widget.TextView tvTitleNutrition, android.widget.TextView tvTitleTraining, android.widget.TextView tvTrainingBulletOne, android.widget.TextView tvTrainingBulletThree, android.widget.TextView tvTrainingBulletTwo, android.view.View vImageGradient) {
    // The local field count passes through unchanged; the subclass decides how many observable
    // slots it uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.btSkip = btSkip;
    this.btSkipBottom = btSkipBottom;
    this.clBottom = clBottom;
    this.clImageContainer = clImageContainer;
    this.clMain = clMain;
    this.clTop = clTop;
    this.flCta = flCta;
    this.guideline = guideline;
    this.ivApple = ivApple;
    this.ivBaseBulletPointOne = ivBaseBulletPointOne;
    this.ivBaseBulletPointThree = ivBaseBulletPointThree;
    this.ivBaseBulletPointTwo = ivBaseBulletPointTwo;
    this.ivBiceps = ivBiceps;
    this.ivCtaSmiley = ivCtaSmiley;
    this.ivDownArrow = ivDownArrow;
    this.ivFist = ivFist;
    this.ivHeroImage = ivHeroImage;
    this.ivNutritionBulletPointFour = ivNutritionBulletPointFour;
    this.ivNutritionBulletPointOne = ivNutritionBulletPointOne;
    this.ivNutritionBulletPointThree = ivNutritionBulletPointThree;
    this.ivNutritionBulletPointTwo = ivNutritionBulletPointTwo;
    this.ivPatternBlack = ivPatternBlack;
    this.ivPatternWhite = ivPatternWhite;
    this.ivTrainingBulletPointOne = ivTrainingBulletPointOne;
    this.ivTrainingBulletPointThree = ivTrainingBulletPointThree;
    this.ivTrainingBulletPointTwo = ivTrainingBulletPointTwo;
    this.llContainer = llContainer;
    this.proList = proList;
    this.proListBottom = proListBottom;
    this.proReviews = proReviews;
    this.svMain = svMain;
    this.tvBaseBulletOne = tvBaseBulletOne;
    this.tvBaseBulletThree = tvBaseBulletThree;
    this.tvBaseBulletTwo = tvBaseBulletTwo;
    this.tvBenefits = tvBenefits;
    this.tvCtaParagraph = tvCtaParagraph;
    this.tvCtaTitle = tvCtaTitle;
    this.tvNutritionBulletFour = tvNutritionBulletFour;
    this.tvNutritionBulletOne = tvNutritionBulletOne;
    this.tvNutritionBulletThree = tvNutritionBulletThree;
    this.tvNutritionBulletTwo = tvNutritionBulletTwo;
    this.tvReviews = tvReviews;
    this.tvTitleBase = tvTitleBase;
    this.tvTitleNutrition = tvTitleNutrition;
    this.tvTitleTraining = tvTitleTraining;
    this.tvTrainingBulletOne = tvTrainingBulletOne;
    this.tvTrainingBulletThree = tvTrainingBulletThree;
    this.tvTrainingBulletTwo = tvTrainingBulletTwo;
    this.vImageGradient = vImageGradient;
  }

  /**
   * Each variable has an abstract setter and a concrete getter that reads the protected field the
   * setter writes.
   */
  public abstract void setViewModel(@Nullable com.soldeto.go_pro.ProViewModel viewModel);

  @Nullable
  public com.soldeto.go_pro.ProViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setOnboardingViewModel(@Nullable com.soldeto.onboarding.OnboardingViewModel onboardingViewModel);

  @Nullable
  public com.soldeto.onboarding.OnboardingViewModel getOnboardingViewModel() {
    return mOnboardingViewModel;
  }

  public abstract void setOnboardingSubscribeViewModel(@Nullable com.soldeto.onboarding.subscribe.OnboardingSubscribeViewModel onboardingSubscribeViewModel);

  @Nullable
  public com.soldeto.onboarding.subscribe.OnboardingSubscribeViewModel getOnboardingSubscribeViewModel() {
    return mOnboardingSubscribeViewModel;
  }

  public abstract void setListener(@Nullable com.soldeto.go_pro.ProAListener listener);

  @Nullable
  public com.soldeto.go_pro.ProAListener getListener() {
    return mListener;
  }

  @NonNull
  public static OnboardingSubscribeFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<OnboardingSubscribeFragBinding>inflateInternal(inflater, com.soldeto.onboarding.R.layout.onboarding_subscribe_frag, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
