/*
 * Binds a question screen layout to a question string, a list of items, a LiveData answer value
 * and two view models, and routes back and next clicks to a question listener. Each setter stores
 * its variable, sets its bit in mDirtyFlags and requests a rebind. Changes in observed LiveData
 * reach onFieldChange and set bits the same way. executeBindings later takes a snapshot of the
 * bits, clears them and updates only the views whose inputs are marked. The two click callbacks
 * are created once and read the listener only when a click happens.
 */
package com.soldeto.onboarding_old.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soldeto.onboarding_old.BR;
import com.soldeto.onboarding_old.R;

/**
 * Implements the callback listener so both click wrappers made in the constructor report back
 * through _internalCallbackOnClick with their own source id.
 */
public class OnboardingQuestionFragBindingImpl extends OnboardingQuestionFragBinding implements com.soldeto.onboarding_old.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the toolbar gets an explicit id mapping, to slot 7 of the bindings array; the other
        // views are located through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_toolbar, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final android.view.View.OnClickListener mCallback3;

    public OnboardingQuestionFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are mapped, indices 0 to 7, which the private constructor then casts to the
        // concrete view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private OnboardingQuestionFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Three observable local fields are reserved: 0 for isMaintainWeight, 1 for the nutrition
        // view model's isGoalMaintainWeight LiveData and 2 for value, matching the switch in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that were used to find each view while mapping, once the view references
        // are held.
        this.btNext.setTag(null);
        this.ivBack.setTag(null);
        this.list.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvDes.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Source id 1 is wired to the back icon and source id 2 to the next button in
        // executeBindings; _internalCallbackOnClick switches on these same ids.
        mCallback2 = new com.soldeto.onboarding_old.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.soldeto.onboarding_old.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting flag value with only the invalidate-all bit, so the first
        // executeBindings runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 falls inside every mask tested in executeBindings (0x1b2, 0x104,
                // 0x100, 0x140, 0x110), so one full pass updates all views and attaches the click
                // listeners.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any dirty bit is set, including a bit set by a LiveData
            // change that has not been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a variable by its BR id; an id this layout does not declare returns false and
        // the object is ignored, while a known id given an object of the wrong type fails with a
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.isMaintainWeight == variableId) {
            setIsMaintainWeight((androidx.lifecycle.MutableLiveData) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.soldeto.onboarding_old.question.OnboardingQuestionListener) variable);
        }
        else if (BR.question == variableId) {
            setQuestion((java.lang.String) variable);
        }
        else if (BR.value == variableId) {
            setValue((androidx.lifecycle.MutableLiveData) variable);
        }
        else if (BR.viewModelNutrition == variableId) {
            setViewModelNutrition((com.soldeto.onboarding_old.nutrition.OnboardingNutritionViewModel) variable);
        }
        else if (BR.items == variableId) {
            setItems((java.util.List<com.soldeto.core.util.list_item.ListItem>) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.soldeto.onboarding_old.OnboardingOldViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsMaintainWeight(@Nullable androidx.lifecycle.MutableLiveData IsMaintainWeight) {
        this.mIsMaintainWeight = IsMaintainWeight;
    }
    @Override
    public void setListener(@Nullable com.soldeto.onboarding_old.question.OnboardingQuestionListener Listener) {
        // Each setter keeps the same order: store the value, set its dirty bit under the lock,
        // notify property observers, then request a rebind.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setQuestion(@Nullable java.lang.String Question) {
        this.mQuestion = Question;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.question);
        super.requestRebind();
    }
    @Override
    public void setValue(@Nullable androidx.lifecycle.MutableLiveData Value) {
        // Registering the LiveData as local field 2 before storing it makes later value changes
        // call onFieldChange, which sets bit 0x4 again; passing null drops the previous
        // registration.
        updateLiveDataRegistration(2, Value);
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.value);
        super.requestRebind();
    }
    @Override
    public void setViewModelNutrition(@Nullable com.soldeto.onboarding_old.nutrition.OnboardingNutritionViewModel ViewModelNutrition) {
        this.mViewModelNutrition = ViewModelNutrition;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModelNutrition);
        super.requestRebind();
    }
    @Override
    public void setItems(@Nullable java.util.List<com.soldeto.core.util.list_item.ListItem> Items) {
        this.mItems = Items;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.items);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.soldeto.onboarding_old.OnboardingOldViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from an observed object by the local field id it was registered under;
        // any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIsMaintainWeight((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelNutritionIsGoalMaintainWeight((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeValue((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsMaintainWeight(androidx.lifecycle.MutableLiveData object, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty; any other field id returns
        // false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNutritionIsGoalMaintainWeight(androidx.lifecycle.MutableLiveData<java.lang.Boolean> object, int fieldId) {
        // Marks bit 0x2, which lies in mask 0x1b2, so the question number text is rebound with the
        // new maintain-weight goal.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeValue(androidx.lifecycle.MutableLiveData object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Marks bit 0x4, which lies in mask 0x104, so the next button state is
                    // recomputed.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter or LiveData change that
            // runs during this pass sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every variable is read into a local once, so the whole pass works on one consistent set
        // of values.
        com.soldeto.onboarding_old.question.OnboardingQuestionListener listener = mListener;
        java.lang.String question = mQuestion;
        androidx.lifecycle.MutableLiveData value1 = mValue;
        com.soldeto.onboarding_old.nutrition.OnboardingNutritionViewModel viewModelNutrition = mViewModelNutrition;
        java.util.List<com.soldeto.core.util.list_item.ListItem> items = mItems;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelNutritionIsGoalMaintainWeight = null;
        com.soldeto.onboarding_old.OnboardingOldViewModel viewModel = mViewModel;
        java.lang.Object valueGetValue = null;
        java.lang.Boolean viewModelNutritionIsGoalMaintainWeightGetValue = null;
        java.lang.Boolean viewModelIsMma = null;
        java.lang.Boolean viewModelIsMmaFemale = null;
        boolean valueGetValueJavaLangObjectNull = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNutritionIsGoalMaintainWeightGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsMmaFemale = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsMma = false;

        // Mask 0x1b2 covers the nutrition LiveData (0x2), question (0x10), viewModelNutrition
        // (0x20), viewModel (0x80) and invalidate-all (0x100), which are the inputs of the
        // question number text.
        if ((dirtyFlags & 0x1b2L) != 0) {
                if (viewModelNutrition != null) {
                    // read viewModelNutrition.isGoalMaintainWeight
                    viewModelNutritionIsGoalMaintainWeight = viewModelNutrition.isGoalMaintainWeight();
                }
            // Re-registers local field 1 on every such pass so that replacing viewModelNutrition
            // moves observation to its new LiveData; when the view model or its LiveData is null
            // the old registration is dropped.
            updateLiveDataRegistration(1, viewModelNutritionIsGoalMaintainWeight);


                if (viewModel != null) {
                    // read viewModel.isMma
                    viewModelIsMma = viewModel.isMma();
                }


                if (viewModelNutritionIsGoalMaintainWeight != null) {
                    // read viewModelNutrition.isGoalMaintainWeight.getValue()
                    viewModelNutritionIsGoalMaintainWeightGetValue = viewModelNutritionIsGoalMaintainWeight.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isMma)
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsMma = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMma);
            // Records which branch of isMma was taken: 0x400 when true, 0x200 when false; a null
            // viewModel or a null isMma unboxes to false.
            if((dirtyFlags & 0x1b2L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsMma) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
            // isMmaFemale is read only when isMma was false, because the combined flag below is
            // isMma or isMmaFemale. Example: isMma false and isMmaFemale true sets 0x200, reads
            // true here and passes true to bindOnboardingQuestionNum.
            if ((dirtyFlags & 0x200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMmaFemale
                        viewModelIsMmaFemale = viewModel.isMmaFemale();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isMmaFemale)
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsMmaFemale = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMmaFemale);
            }

        // Mask 0x104 is the value bit plus invalidate-all; a null value LiveData and a LiveData
        // holding null both count as no answer.
        if ((dirtyFlags & 0x104L) != 0) {
                if (value1 != null) {
                    // read value.getValue()
                    valueGetValue = value1.getValue();
                }


                // read (value.getValue()) != (null)
                valueGetValueJavaLangObjectNull = (valueGetValue) != (null);
            // Example: value holding null sets 0x800 and leaves the flag false, so the next button
            // is disabled; any non-null answer sets 0x1000 and enables it.
            if((dirtyFlags & 0x104L) != 0) {
                if(valueGetValueJavaLangObjectNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }

        // safeUnbox turns a null goal value into false, so a missing nutrition view model or
        // LiveData reads as not maintaining weight.
        if ((dirtyFlags & 0x1b2L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelNutrition.isGoalMaintainWeight.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelNutritionIsGoalMaintainWeightGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNutritionIsGoalMaintainWeightGetValue);
        }

        boolean viewModelIsMmaAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsMmaFemale = false;
        // When no input in mask 0x1b2 changed, this stays false, and the question number block
        // that would use it is skipped too.
        if (((dirtyFlags & 0x1b2L) != 0)) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsMma) {
                    viewModelIsMmaAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsMmaFemale = true;
                }
                else {
                    viewModelIsMmaAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsMmaFemale = androidxDatabindingViewDataBindingSafeUnboxViewModelIsMmaFemale;
                }
        }

        if ((dirtyFlags & 0x104L) != 0) {
            // Enabled state, background and text color of the next button all follow the same
            // answer-present flag; the two attribute names are handed to the conditional text
            // color binding together with that flag.
            this.btNext.setEnabled(valueGetValueJavaLangObjectNull);
            com.soldeto.onboarding_old.question.OnboardingQuestionBinding.bindOnboardingBackground(this.btNext, valueGetValueJavaLangObjectNull);
            com.soldeto.core.util.TextBinding.bindTextColorConditional(this.btNext, "textColorPrimaryInverse", "textColorPrimaryInverseDisableOnly", valueGetValueJavaLangObjectNull, null);
        }
        // Click listeners are attached only on a full invalidation (0x100), which the constructor
        // triggers; later variable changes never reattach them.
        if ((dirtyFlags & 0x100L) != 0) {
            this.btNext.setOnClickListener(mCallback3);
            this.ivBack.setOnClickListener(mCallback2);
        }
        // The list is rebound only when items changes or on a full pass; a null items list is
        // passed through unchanged.
        if ((dirtyFlags & 0x140L) != 0) {
            com.soldeto.core.util.list_item.ListItemBindings.bindListItems(this.list, items);
        }
        if ((dirtyFlags & 0x1b2L) != 0) {
            // The question number text depends on the question, the combined MMA flag and the
            // maintain-weight goal, so a change to any input in mask 0x1b2 rebinds it.
            com.soldeto.onboarding_old.question.OnboardingQuestionBinding.bindOnboardingQuestionNum(this.mboundView2, question, viewModelIsMmaAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsMmaFemale, androidxDatabindingViewDataBindingSafeUnboxViewModelNutritionIsGoalMaintainWeightGetValue);
        }
        // Title and description depend on the question alone, through mask 0x110.
        if ((dirtyFlags & 0x110L) != 0) {
            com.soldeto.onboarding_old.question.OnboardingQuestionBinding.bindOnboardingDescription(this.tvDes, question);
            com.soldeto.onboarding_old.question.OnboardingQuestionBinding.bindOnboardingTitle(this.tvTitle, question);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener
        com.soldeto.onboarding_old.question.OnboardingQuestionListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // The listener is read at click time, so a listener set after the first pass still takes
        // effect, and with no listener the click is ignored; source 1 comes from the back icon and
        // source 2 from the next button.
        switch(sourceId) {
            case 1: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onBackClick();
                }
                break;
            }
            case 2: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onNextClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: isMaintainWeight
        0x2L: viewModelNutrition.isGoalMaintainWeight
        0x4L: value
        0x8L: listener
        0x10L: question
        0x20L: viewModelNutrition
        0x40L: items
        0x80L: viewModel
        0x100L: invalidate all
        0x200L: viewModel.isMma is false
        0x400L: viewModel.isMma is true
        0x800L: (value.getValue()) == (null)
        0x1000L: (value.getValue()) != (null)
    flag mapping end*/
}
