/*
 * Binds a message screen layout to a MessageViewModel and a MessageListener. The constructor maps
 * the inflated views. The setters and the LiveData change hooks raise bits in mDirtyFlags, and
 * executeBindings later reads and clears those bits to push visibilities, a text, a drawable and
 * two custom bindings onto the views. Bits 0x1 to 0x10 stand for the five observed LiveData values
 * (playWhenReady, playbackState, purchase, mediaItems, volume), 0x20 for the listener, 0x40 for
 * the view model and 0x80 for a full refresh. Higher bits live only inside one executeBindings
 * pass and record which side of a condition was taken, so dependent values are read only when
 * needed. Clicks on eight views go through numbered callbacks into _internalCallbackOnClick, which
 * forwards them to whatever listener is set at click time.
 */
package com.soldeto.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soldeto.message.BR;
import com.soldeto.message.R;

/**
 * Implements the callback Listener interface so that each of the eight click callbacks can report
 * back to this binding with its own numeric id, and one switch can route all clicks.
 */
public class MessageFragBindingSw600dpImpl extends MessageFragBinding implements com.soldeto.message.generated.callback.OnClickListener.Listener {

    /**
     * Null means the layout has no included sub-bindings for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no bound expression, placed at slots 14 to 17 of the bindings
     * array, so the constructor can hand them to the parent class alongside the bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_onbBack, 14);
        sViewsWithIds.put(R.id.playerView, 15);
        sViewsWithIds.put(R.id.tv_subtitle, 16);
        sViewsWithIds.put(R.id.toolbar, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    /**
     * mboundView4, mboundView5 and mboundView7 are bound views that are not passed to the parent
     * constructor, so this class keeps them itself; they receive the message animation, the status
     * visibility and the replay or try-again text.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Each callback wraps this binding with a fixed id from 1 to 8. They are created once in the
     * constructor and attached to their views only when a full refresh (bit 0x80) runs.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * mapBindings walks the root view into an 18-slot array (indices 0 to 17), filling slots 14 to
     * 17 from sViewsWithIds, and the private constructor then reads views out of that array by
     * index.
     */
    public MessageFragBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private MessageFragBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, matching slots 0 to 4 used by
        // updateLiveDataRegistration and onFieldChange. Each cast must match the view stored at
        // that array index; a wrong index would throw ClassCastException here.
        super(bindingComponent, root, 5
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[3]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[15]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[16]
            );
        // The tags are cleared right after mapping so the bound views carry no leftover tag; the
        // root instead gets this binding as its tag through setRootTag below.
        this.btGoPro.setTag(null);
        this.btNext.setTag(null);
        this.btSkip.setTag(null);
        this.ivCancel.setTag(null);
        this.ivVolume.setTag(null);
        this.llContinue.setTag(null);
        this.llProgress.setTag(null);
        this.llReplay.setTag(null);
        // Slot 4 is the container whose visibility bindMessageAnimVisibility controls.
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.pbMessage.setTag(null);
        this.playerViewClick.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.soldeto.message.generated.callback.OnClickListener(this, 7);
        // Every id given here must match a case in _internalCallbackOnClick; an id without a case
        // would make that view's clicks do nothing.
        mCallback3 = new com.soldeto.message.generated.callback.OnClickListener(this, 3);
        mCallback8 = new com.soldeto.message.generated.callback.OnClickListener(this, 8);
        mCallback4 = new com.soldeto.message.generated.callback.OnClickListener(this, 4);
        mCallback1 = new com.soldeto.message.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.soldeto.message.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.soldeto.message.generated.callback.OnClickListener(this, 6);
        mCallback2 = new com.soldeto.message.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so the first executeBindings attaches the click listeners and
        // computes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x80 is part of every mask
                // executeBindings tests (0xc2, 0xc4, 0xc8, 0xcb, 0xd0), so a full pass covers any
                // bits that were pending.
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings rather than running it at once, so several changes in a row
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the listener bit 0x20 that executeBindings never acts on,
            // counts as pending.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than BR.listener and BR.viewModel, and leaves
        // the binding untouched in that case.
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((com.soldeto.message.MessageListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.soldeto.message.MessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.soldeto.message.MessageListener Listener) {
        // Bit 0x20 is in none of the masks executeBindings tests, so a new listener changes no
        // view. Clicks still reach it, because _internalCallbackOnClick reads mListener each time
        // a click happens.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.soldeto.message.MessageViewModel ViewModel) {
        // Bit 0x40 is in every mask, so a new or null view model makes the next pass re-read all
        // values and re-register the five LiveData slots against the new model's objects, or null
        // ones when the model is null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration, from 0
        // (playWhenReady) to 4 (volume). Any other id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPlayWhenReady((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPlaybackState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelPurchase((androidx.lifecycle.MutableLiveData<com.android.billingclient.api.Purchase>) object, fieldId);
            case 3 :
                return onChangeViewModelMediaItems((androidx.lifecycle.MutableLiveData<java.util.List<com.google.android.exoplayer2.MediaItem>>) object, fieldId);
            case 4 :
                return onChangeViewModelVolume((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPlayWhenReady(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPlayWhenReady, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit and returns true to request a rebind;
        // any other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1: sets 0x2, which drives the progress bar, the status text, the replay text, the
     * continue row and the message animation.
     */
    private boolean onChangeViewModelPlaybackState(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPlaybackState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2: sets 0x4, which only affects the go-pro button's visibility.
     */
    private boolean onChangeViewModelPurchase(androidx.lifecycle.MutableLiveData<com.android.billingclient.api.Purchase> ViewModelPurchase, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3: sets 0x8, which drives the progress-bar count and whether the animation has media to
     * show.
     */
    private boolean onChangeViewModelMediaItems(androidx.lifecycle.MutableLiveData<java.util.List<com.google.android.exoplayer2.MediaItem>> ViewModelMediaItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4: sets 0x10, which only affects the volume icon.
     */
    private boolean onChangeViewModelVolume(androidx.lifecycle.MutableLiveData<java.lang.Float> ViewModelVolume, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // rest of this pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals once, so a setter running mid-pass cannot mix values from
        // two different models or listeners.
        com.soldeto.message.MessageListener listener = mListener;
        com.soldeto.message.MessageViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelPlaybackState = null;
        java.lang.Integer viewModelPlaybackStateGetValue1 = null;
        int viewModelPlaybackStateGetValue = 0;
        boolean viewModelPlaybackStateInt2 = false;
        boolean viewModelPlaybackStateInt1 = false;
        boolean viewModelPlaybackStateNotInt1 = false;
        boolean viewModelPlaybackStateInt4 = false;
        int viewModelProgressVisibility = 0;
        int viewModelStatusVisibility = 0;
        java.lang.String stringValueOfErrorTry = null;
        androidx.lifecycle.MutableLiveData<com.android.billingclient.api.Purchase> viewModelPurchase = null;
        com.android.billingclient.api.Purchase viewModelPurchaseGetValue = null;
        boolean viewModelPurchaseNotNull = false;
        int viewModelGoProVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.util.List<com.google.android.exoplayer2.MediaItem>> viewModelMediaItems = null;
        java.util.List<com.google.android.exoplayer2.MediaItem> viewModelMediaItemsGetValue = null;
        int mediaItemsInt0 = 0;
        boolean viewModelIsNutritionTutorial = false;
        androidx.lifecycle.MutableLiveData<java.lang.Float> viewModelVolume = null;
        java.lang.Float viewModelVolumeGetValue = null;
        boolean viewModelVolumeFull = false;
        android.graphics.drawable.Drawable volumeDrawable = null;
        boolean viewModelHasMediaItems = false;
        boolean viewModelReadyToPlay = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPlayWhenReady = null;
        java.lang.Boolean viewModelPlayWhenReadyGetValue = null;
        boolean viewModelNotPlayWhenReady = false;
        boolean viewModelPausedOrIdle = false;
        boolean messageAnimVisible = false;
        boolean continueHidden = false;
        int viewModelContinueVisibility = 0;

        // 0xdf covers the five LiveData bits, the view model bit and the full-refresh bit. A pass
        // with only the listener bit 0x20 skips all computing.
        if ((dirtyFlags & 0xdfL) != 0) {


            // 0xc2 means full refresh, view model or playbackState changed.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.playbackState
                        viewModelPlaybackState = viewModel.getPlaybackState();
                    }
                    // Ties slot 1 to the current playbackState LiveData, so its later changes come
                    // back through onFieldChange with id 1.
                    updateLiveDataRegistration(1, viewModelPlaybackState);


                    if (viewModelPlaybackState != null) {
                        // read viewModel.playbackState.getValue()
                        viewModelPlaybackStateGetValue1 = viewModelPlaybackState.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.playbackState.getValue())
                    viewModelPlaybackStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPlaybackStateGetValue1);
                    // safeUnbox turns a null value into 0. With no model or no value set, progress
                    // and status are therefore GONE and mboundView7 shows the replay text, since 0
                    // != 1.
                    viewModelPlaybackStateInt2 = (viewModelPlaybackStateGetValue) == (2);
                    viewModelPlaybackStateInt1 = (viewModelPlaybackStateGetValue) == (1);
                    viewModelPlaybackStateNotInt1 = (viewModelPlaybackStateGetValue) != (1);
                // These high bits record which way each comparison went, for use later in this
                // same pass.
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelPlaybackStateInt2) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelPlaybackStateInt1) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelPlaybackStateNotInt1) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }


                    // read viewModel.playbackState.getValue() == 2 ? View.VISIBLE : View.GONE
                    viewModelProgressVisibility = ((viewModelPlaybackStateInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.playbackState.getValue() == 1 ? View.VISIBLE : View.GONE
                    viewModelStatusVisibility = ((viewModelPlaybackStateInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.playbackState.getValue() != 1 ? @string/replay : @string/tryAgain
                    stringValueOfErrorTry = (viewModelPlaybackStateNotInt1 ? mboundView7.getResources().getString(R.string.replay) : mboundView7.getResources().getString(R.string.tryAgain));
            }
            // 0xc4 means full refresh, view model or purchase changed.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.purchase
                        viewModelPurchase = viewModel.getPurchase();
                    }
                    // Slot 2 watches purchase; a null LiveData or a null value both leave
                    // viewModelPurchaseNotNull false, so the go-pro button stays VISIBLE.
                    updateLiveDataRegistration(2, viewModelPurchase);


                    // read viewModel.purchase.getValue()
                    viewModelPurchaseGetValue = (viewModelPurchase != null) ? viewModelPurchase.getValue() : null;

                    // read (viewModel.purchase.getValue()) != (null)
                    viewModelPurchaseNotNull = (viewModelPurchaseGetValue) != (null);
                // Example: a non-null Purchase sets 0x8000 and makes the go-pro button GONE.
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelPurchaseNotNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read (viewModel.purchase.getValue()) != (null) ? View.GONE : View.VISIBLE
                    viewModelGoProVisibility = ((viewModelPurchaseNotNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0xc8 means full refresh, view model or mediaItems changed; the count computed here
            // feeds bindProgressBars.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mediaItems
                        viewModelMediaItems = viewModel.getMediaItems();
                    }
                    updateLiveDataRegistration(3, viewModelMediaItems);


                    if (viewModelMediaItems != null) {
                        // read viewModel.mediaItems.getValue()
                        viewModelMediaItemsGetValue = viewModelMediaItems.getValue();
                    }


                    // A null list leaves the count at 0, the same as an empty list.
                    if (viewModelMediaItemsGetValue != null) {
                        // read viewModel.mediaItems.getValue().size()
                        mediaItemsInt0 = viewModelMediaItemsGetValue.size();
                    }
            }
            // 0xcb adds the playWhenReady and mediaItems bits to 0xc2, because readyToPlay and the
            // animation visibility both depend on isNutritionTutorial.
            if ((dirtyFlags & 0xcbL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isNutritionTutorial()
                        viewModelIsNutritionTutorial = viewModel.isNutritionTutorial();
                    }
                // 0x2000 is set only when the playbackState group is dirty and the model is a
                // nutrition tutorial; it triggers the state == 4 read needed by continueHidden.
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelIsNutritionTutorial) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // 0x2000000 marks that media items must be counted for readyToPlay; without the
                // tutorial, readyToPlay is false and the count is never needed.
                if((dirtyFlags & 0xcbL) != 0) {
                    if(viewModelIsNutritionTutorial) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
            }
            // 0xd0 means full refresh, view model or volume changed.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.volume
                        viewModelVolume = viewModel.getVolume();
                    }
                    updateLiveDataRegistration(4, viewModelVolume);


                    if (viewModelVolume != null) {
                        // read viewModel.volume.getValue()
                        viewModelVolumeGetValue = viewModelVolume.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.volume.getValue()) == 1.0f
                    viewModelVolumeFull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVolumeGetValue) == 1.0f;
                // The check is an exact float equality: 1.0f selects ic_vol_unmute, while 0.5f, 0f
                // or a null volume (unboxed to 0f) select ic_vol_mute.
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelVolumeFull) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.volume.getValue()) == 1.0f) ? @drawable/ic_vol_unmute : @drawable/ic_vol_mute
                volumeDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivVolume.getContext(), viewModelVolumeFull ? R.drawable.ic_vol_unmute : R.drawable.ic_vol_mute);
            }
        }
        // Second stage: reads values needed only by the tutorial branches flagged above.
        if((dirtyFlags & 0x2002000L) != 0) {
            // Re-reads playbackState for the state == 4 test used by continueHidden; the
            // registration repeats slot 1 with the same LiveData.
            if((dirtyFlags & 0x2000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.playbackState
                        viewModelPlaybackState = viewModel.getPlaybackState();
                    }
                    updateLiveDataRegistration(1, viewModelPlaybackState);


                    if (viewModelPlaybackState != null) {
                        // read viewModel.playbackState.getValue()
                        viewModelPlaybackStateGetValue1 = viewModelPlaybackState.getValue();
                    }


                    viewModelPlaybackStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPlaybackStateGetValue1);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.playbackState.getValue()) == 4
                    viewModelPlaybackStateInt4 = (viewModelPlaybackStateGetValue) == (4);
                // 0x10000 (state is not 4) later forces the state == 1 check used by
                // continueHidden.
                if((dirtyFlags & 0x2000L) != 0) {
                    if(viewModelPlaybackStateInt4) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
            // Counts media items again for readyToPlay. This runs even when the 0xc8 block already
            // counted them, which gives the same result.
            if((dirtyFlags & 0x2000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mediaItems
                        viewModelMediaItems = viewModel.getMediaItems();
                    }
                    updateLiveDataRegistration(3, viewModelMediaItems);


                    if (viewModelMediaItems != null) {
                        // read viewModel.mediaItems.getValue()
                        viewModelMediaItemsGetValue = viewModelMediaItems.getValue();
                    }


                    if (viewModelMediaItemsGetValue != null) {
                        // read viewModel.mediaItems.getValue().size()
                        mediaItemsInt0 = viewModelMediaItemsGetValue.size();
                    }


                    // read viewModel.mediaItems.getValue().size() != 0
                    viewModelHasMediaItems = (mediaItemsInt0) != (0);
            }
        }
        // readyToPlay needs both the tutorial and a non-empty list. Example: tutorial with 3 items
        // gives true and sets 0x200; tutorial with 0 items, or a non-tutorial model, gives false
        // and sets 0x100.
        if((dirtyFlags & 0xcbL) != 0) {

                // read viewModel.isNutritionTutorial() ? viewModel.mediaItems.getValue().size() != 0 : false
                viewModelReadyToPlay = viewModelIsNutritionTutorial ? viewModelHasMediaItems : false;
            if((dirtyFlags & 0xcbL) != 0) {
                if(viewModelReadyToPlay) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // playWhenReady is read and slot 0 is registered only when readyToPlay is true, since the
        // animation ignores it otherwise.
        if ((dirtyFlags & 0x200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.playWhenReady
                    viewModelPlayWhenReady = viewModel.getPlayWhenReady();
                }
                updateLiveDataRegistration(0, viewModelPlayWhenReady);


                if (viewModelPlayWhenReady != null) {
                    // read viewModel.playWhenReady.getValue()
                    viewModelPlayWhenReadyGetValue = viewModelPlayWhenReady.getValue();
                }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.playWhenReady.getValue())
                viewModelNotPlayWhenReady = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelPlayWhenReadyGetValue);
            // 0x400000 (playWhenReady is true) means the state == 1 test is needed next to settle
            // viewModelPausedOrIdle.
            if((dirtyFlags & 0x200L) != 0) {
                if(viewModelNotPlayWhenReady) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
        }
        // Reads playbackState only when playWhenReady is true; when it is false or null,
        // viewModelPausedOrIdle is already true.
        if ((dirtyFlags & 0x400000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.playbackState
                    viewModelPlaybackState = viewModel.getPlaybackState();
                }
                updateLiveDataRegistration(1, viewModelPlaybackState);


                if (viewModelPlaybackState != null) {
                    // read viewModel.playbackState.getValue()
                    viewModelPlaybackStateGetValue1 = viewModelPlaybackState.getValue();
                }


                viewModelPlaybackStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPlaybackStateGetValue1);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.playbackState.getValue()) == 1
                viewModelPlaybackStateInt1 = (viewModelPlaybackStateGetValue) == (1);
            if((dirtyFlags & 0xc2L) != 0) {
                if(viewModelPlaybackStateInt1) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
        }
        // viewModelPausedOrIdle is true when playWhenReady is false or null, and otherwise true
        // only for state 1.
        if ((dirtyFlags & 0x200L) != 0) {

                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.playWhenReady.getValue()) ? true : androidx.databinding.ViewDataBinding.safeUnbox(viewModel.playbackState.getValue()) == 1
                viewModelPausedOrIdle = ((viewModelNotPlayWhenReady) ? (true) : (viewModelPlaybackStateInt1));
            // 0x100000 (not paused or idle by that test) means state == 4 must still be checked
            // for the animation.
            if((dirtyFlags & 0x200L) != 0) {
                if(viewModelPausedOrIdle) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
        }
        // Last read of playbackState for the animation: state 4 can still make it visible when
        // playback is requested and the state is not 1.
        if ((dirtyFlags & 0x100000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.playbackState
                    viewModelPlaybackState = viewModel.getPlaybackState();
                }
                updateLiveDataRegistration(1, viewModelPlaybackState);


                if (viewModelPlaybackState != null) {
                    // read viewModel.playbackState.getValue()
                    viewModelPlaybackStateGetValue1 = viewModelPlaybackState.getValue();
                }


                viewModelPlaybackStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPlaybackStateGetValue1);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.playbackState.getValue()) == 4
                viewModelPlaybackStateInt4 = (viewModelPlaybackStateGetValue) == (4);
            if((dirtyFlags & 0x2000L) != 0) {
                if(viewModelPlaybackStateInt4) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }

        // the message animation shows only when ready to play and paused, idle or ended
        messageAnimVisible = ((dirtyFlags & 0x200L) != 0) ? ((viewModelPausedOrIdle) ? (true) : (viewModelPlaybackStateInt4)) : false;
        // Forces the animation off unless this pass touched the 0xcb group and readyToPlay is
        // true. Example: tutorial, 3 items, playWhenReady true, state 3: not paused, not 4, so
        // false; the same with state 4 gives true.
        if ((dirtyFlags & 0xcbL) == 0 || !viewModelReadyToPlay) {
            messageAnimVisible = false;
        }
        // For a tutorial whose state is not 4, continueHidden still depends on state == 1,
        // computed here from the value unboxed earlier.
        if ((dirtyFlags & 0x10000L) != 0) {

                viewModelPlaybackStateInt1 = (viewModelPlaybackStateGetValue) == (1);
            if((dirtyFlags & 0xc2L) != 0) {
                if(viewModelPlaybackStateInt1) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
        }
        // In the tutorial case, the continue row hides when the state is 4 or 1.
        if ((dirtyFlags & 0x2000L) != 0) {

                // read viewModel.playbackState.getValue() == 4 ? true : viewModel.playbackState.getValue() == 1
                continueHidden = ((viewModelPlaybackStateInt4) ? (true) : (viewModelPlaybackStateInt1));
        }
        if ((dirtyFlags & 0xc2L) != 0) {

                // Outside a nutrition tutorial the continue row is never hidden, whatever the
                // playback state.
                continueHidden = viewModelIsNutritionTutorial ? continueHidden : false;
            if((dirtyFlags & 0xc2L) != 0) {
                if(continueHidden) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // Example: tutorial with state 1 gives GONE; tutorial with state 3 gives VISIBLE;
                // non-tutorial with state 4 gives VISIBLE.
                viewModelContinueVisibility = ((continueHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {
            // api target 1
            this.btGoPro.setOnClickListener(mCallback5);
            // Listeners are attached only on a full refresh (bit 0x80): btSkip 1, playerViewClick
            // 2, llReplay 3, llContinue 4, btGoPro 5, btNext 6, ivCancel 7, ivVolume 8.
            this.btNext.setOnClickListener(mCallback6);
            this.btSkip.setOnClickListener(mCallback1);
            this.ivCancel.setOnClickListener(mCallback7);
            this.ivVolume.setOnClickListener(mCallback8);
            this.llContinue.setOnClickListener(mCallback4);
            this.llReplay.setOnClickListener(mCallback3);
            this.playerViewClick.setOnClickListener(mCallback2);
        }
        // Each apply block uses the same mask as the block that computed its value, so a view is
        // only touched when its inputs may have changed.
        if ((dirtyFlags & 0xc4L) != 0) {
            // api target 1

            this.btGoPro.setVisibility(viewModelGoProVisibility);
        }
        // The drawable was resolved through AppCompatResources with ivVolume's own context.
        if ((dirtyFlags & 0xd0L) != 0) {
            // api target 1

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivVolume, volumeDrawable);
        }
        // All four views here depend only on playbackState, the view model and the tutorial flag,
        // hence the shared 0xc2 mask.
        if ((dirtyFlags & 0xc2L) != 0) {
            // api target 1

            this.llContinue.setVisibility(viewModelContinueVisibility);
            this.mboundView5.setVisibility(viewModelStatusVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, stringValueOfErrorTry);
            this.pbMessage.setVisibility(viewModelProgressVisibility);
        }
        // The count passed on is 0 when the model, the LiveData or the list is null.
        if ((dirtyFlags & 0xc8L) != 0) {
            // api target 1

            com.soldeto.message.MessageBinding.bindProgressBars(this.llProgress, mediaItemsInt0);
        }
        // bindMessageAnimVisibility receives the container, the computed flag and the root view.
        if ((dirtyFlags & 0xcbL) != 0) {
            // api target 1

            com.soldeto.message.MessageBinding.bindMessageAnimVisibility(this.mboundView4, messageAnimVisible, this.rootView);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.soldeto.message.MessageListener listener = mListener;



        // sourceId is the number given to each callback in the constructor. Ids 1 and 7 both call
        // onCloseClick, and ids 2 and 4 both call onVideoClick. An id with no case does nothing.
        switch(sourceId) {
            case 7: {
                // listener is a local copied before the switch, so a setListener call running at
                // the same time cannot turn it null between this check and the call; with no
                // listener set, the click is dropped.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onCloseClick();
                }
                break;
            }
            // From llReplay; it fires onReplayClick whichever of the two texts mboundView7 shows.
            case 3: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onReplayClick();
                }
                break;
            }
            // From ivVolume; only the listener acts on it, and the icon changes when the volume
            // LiveData changes.
            case 8: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onMuteClick();
                }
                break;
            }
            // From llContinue, which is clickable only while VISIBLE.
            case 4: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onVideoClick();
                }
                break;
            }
            // From btSkip; it closes through the same listener method as ivCancel.
            case 1: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onCloseClick();
                }
                break;
            }
            // From btGoPro, which is hidden once a purchase is present.
            case 5: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onSubscribeClick();
                }
                break;
            }
            // From btNext.
            case 6: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onDoneClick();
                }
                break;
            }
            // From the playerViewClick overlay; it calls the same listener method as llContinue.
            case 2: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onVideoClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
