/*
 * Declares the binding type for the training-day item layout: it exposes the LinearLayout llAppDay
 * and the bindable item and listener, and offers inflate and bind factories. Setting the item and
 * the listener is left to a subclass, while the getters return the stored fields.
 */
package com.soldeto.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soldeto.onboarding.R;
import com.soldeto.onboarding.training_days.OnboardingQuestionWhenTrainAppDayItem;
import com.soldeto.onboarding.training_days.OnboardingQuestionWhenTrainListener;

public abstract class OnboardingQuestionWhenTrainAppDayItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llAppDay;

    @Bindable
    protected OnboardingQuestionWhenTrainAppDayItem mItem;

    @Bindable
    protected OnboardingQuestionWhenTrainListener mListener;

    /**
     * The local field count goes straight to ViewDataBinding, and llAppDay is the view found for
     * that id in the layout.
     */
    protected OnboardingQuestionWhenTrainAppDayItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                           LinearLayout llAppDay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llAppDay = llAppDay;
    }

    public abstract void setItem(@Nullable OnboardingQuestionWhenTrainAppDayItem item);

    @Nullable
    public OnboardingQuestionWhenTrainAppDayItem getItem() {
        return mItem;
    }

    public abstract void setListener(@Nullable OnboardingQuestionWhenTrainListener listener);

    @Nullable
    public OnboardingQuestionWhenTrainListener getListener() {
        return mListener;
    }

    @NonNull
    public static OnboardingQuestionWhenTrainAppDayItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component and otherwise keeps the caller's root and
        // attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OnboardingQuestionWhenTrainAppDayItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the day-item layout and returns the binding created for it, with the given
        // component.
        return ViewDataBinding.<OnboardingQuestionWhenTrainAppDayItemBinding>inflateInternal(inflater, R.layout.onboarding_question_when_train_app_day_item, root, attachToRoot, component);
    }

    @NonNull
    public static OnboardingQuestionWhenTrainAppDayItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OnboardingQuestionWhenTrainAppDayItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                       @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a parent itself.
        return ViewDataBinding.<OnboardingQuestionWhenTrainAppDayItemBinding>inflateInternal(inflater, R.layout.onboarding_question_when_train_app_day_item, null, false, component);
    }

    public static OnboardingQuestionWhenTrainAppDayItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OnboardingQuestionWhenTrainAppDayItemBinding bind(@NonNull View view,
                                                                    @Nullable Object component) {
        // Binds an existing view of this layout. The cast assumes the view was inflated from
        // onboarding_question_when_train_app_day_item.
        return (OnboardingQuestionWhenTrainAppDayItemBinding)bind(component, view, R.layout.onboarding_question_when_train_app_day_item);
    }
}
