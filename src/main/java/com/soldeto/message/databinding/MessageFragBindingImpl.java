/*
 * Binds a message screen's views to a MessageViewModel and a MessageListener. Each of five
 * observed LiveData values (play-when-ready, playback state, purchase, media items, volume), each
 * setter and invalidateAll sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits and recomputes only the view values whose masks overlap them:
 * visibilities, a text, a volume icon, progress bars and the message animation. Eight clickable
 * views get numbered OnClickListener objects that call back into _internalCallbackOnClick, which
 * forwards each click to whatever listener is set at that moment.
 */
package com.soldeto.message.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.Purchase;
import com.google.android.exoplayer2.MediaItem;
import com.soldeto.message.BR;
import com.soldeto.message.MessageBinding;
import com.soldeto.message.MessageViewModel;
import com.soldeto.message.R;

import java.util.List;

/**
 * Implements the click Listener interface so that each numbered OnClickListener built in the
 * constructor can route its click back here with its own source id.
 */
public class MessageFragBindingImpl extends MessageFragBinding implements com.soldeto.message.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the four views that are found by resource id to their slots, 14 to 17, in the bindings
     * array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.playerView, 14);
        sViewsWithIds.put(R.id.tv_subtitle, 15);
        sViewsWithIds.put(R.id.toolbar, 16);
        sViewsWithIds.put(R.id.iv_onbBack, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    /**
     * Views in slots 5 and 7 have no field in the parent binding and are kept here. Slot 5 is
     * shown only when the playback state is idle; slot 7 shows the replay or try-again text.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Each callback field holds the listener for one view, and its number is the source id passed
     * back on click. For example, mCallback5 goes on btGoPro and reaches case 5, onSubscribeClick.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback3;

    public MessageFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 18 slots, indices 0 to 17. Slots 14 to 17 come from sViewsWithIds, and the
        // lower slots are filled from the layout's binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private MessageFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed LiveData slots, 0 to 4. These ids are the ones used by
        // updateLiveDataRegistration and switched on in onFieldChange.
        super(bindingComponent, root, 5
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[3]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[14]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[15]
            );
        // Tags are cleared after mapBindings has read them, so the views do not keep the binding
        // markers.
        this.btGoPro.setTag(null);
        this.btNext.setTag(null);
        this.btSkip.setTag(null);
        this.ivCancel.setTag(null);
        this.ivVolume.setTag(null);
        this.llContinue.setTag(null);
        this.llProgress.setTag(null);
        this.llReplay.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.pbMessage.setTag(null);
        this.playerViewClick.setTag(null);
        this.rootView.setTag(null);
        // Stores this binding on the root view so the root can be mapped back to it.
        setRootTag(root);
        // listeners
        mCallback6 = new com.soldeto.message.generated.callback.OnClickListener(this, 6);
        mCallback2 = new com.soldeto.message.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.soldeto.message.generated.callback.OnClickListener(this, 5);
        mCallback1 = new com.soldeto.message.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.soldeto.message.generated.callback.OnClickListener(this, 8);
        mCallback4 = new com.soldeto.message.generated.callback.OnClickListener(this, 4);
        mCallback7 = new com.soldeto.message.generated.callback.OnClickListener(this, 7);
        mCallback3 = new com.soldeto.message.generated.callback.OnClickListener(this, 3);
        // Marks every expression dirty and schedules the first executeBindings, which also
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with 0x80. Every mask tested
                // in executeBindings includes 0x80, so the next pass recomputes everything.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter, a LiveData change or invalidateAll, means a pass
            // has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any variable id other than listener or viewModel, so the caller can
        // tell the variable was not taken.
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
        // Sets bit 0x20. The listener is read only at click time, and 0x20 lies outside mask 0xdf,
        // so on its own it recomputes no view values.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.soldeto.message.MessageViewModel ViewModel) {
        // Bit 0x40 is in every value mask (0xc2, 0xc4, 0xc8, 0xcb, 0xd0), so a new view model
        // rereads all its LiveData and registers observers on the new instances.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 play-when-ready, 1
        // playback state, 2 purchase, 3 media items, 4 volume. Each slot maps to dirty bit 1
        // shifted left by that id.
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
        // Only BR._all counts as a change. Returning true tells the base class a rebind is needed;
        // false ignores the notification.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlaybackState(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPlaybackState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPurchase(androidx.lifecycle.MutableLiveData<com.android.billingclient.api.Purchase> ViewModelPurchase, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMediaItems(androidx.lifecycle.MutableLiveData<java.util.List<com.google.android.exoplayer2.MediaItem>> ViewModelMediaItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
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
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageViewModel viewModel = mViewModel;
        Integer viewModelPlaybackStateGetValue = null;
        int safeUnboxViewModelPlaybackStateGetValue = 0;
        boolean playbackStateIdle = false;
        int pbMessageVisibility = 0;
        int mboundView5Visibility = 0;
        String mboundView7Text = null;
        int btGoProVisibility = 0;
        List<MediaItem> viewModelMediaItemsGetValue = null;
        int viewModelMediaItemsSize = 0;
        boolean viewModelNutritionTutorial = false;
        Drawable ivVolumeDrawable = null;
        MutableLiveData<List<MediaItem>> viewModelMediaItems = null;
        MutableLiveData<Integer> viewModelPlaybackState = null;
        boolean playbackStateEnded = false;
        boolean nutritionTutorialHasItems = false;
        boolean viewModelNotPlayWhenReady = false;
        boolean notPlayingOrIdle = false;
        boolean playbackStateEndedOrIdle = false;
        int llContinueVisibility = 0;

        // Mask 0xdf covers every bit except the listener bit 0x20, so setting only the listener
        // skips this whole block.
        if ((dirtyFlags & 0xdfL) != 0) {
            // Mask 0xc2 is playback state (0x2), view model (0x40) or full invalidation (0x80).
            if ((dirtyFlags & 0xc2L) != 0) {
                    // read viewModel.getPlaybackState()
                if (viewModel != null) {
                    viewModelPlaybackState = viewModel.getPlaybackState();
                }
                // Re-registering slot 1 moves the observer to the current LiveData, or removes it
                // when viewModel is null and the reference stays null.
                updateLiveDataRegistration(1, viewModelPlaybackState);

                    // read viewModel.getPlaybackState().getValue()
                if (viewModelPlaybackState != null) {
                    viewModelPlaybackStateGetValue = viewModelPlaybackState.getValue();
                }

                // A null state unboxes to 0, which matches none of 1, 2 or 4. With 0 the progress
                // bar and slot-5 view are GONE and the text is replay, since 0 is not 1.
                safeUnboxViewModelPlaybackStateGetValue = ViewDataBinding.safeUnbox(viewModelPlaybackStateGetValue);

                boolean playbackStateBuffering = safeUnboxViewModelPlaybackStateGetValue == 2;
                playbackStateIdle = safeUnboxViewModelPlaybackStateGetValue == 1;
                boolean playbackStateNotIdle = safeUnboxViewModelPlaybackStateGetValue != 1;
                if((dirtyFlags & 0xc2L) != 0) {
                    if(playbackStateBuffering) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                if((dirtyFlags & 0xc2L) != 0) {
                    if(playbackStateIdle) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                if((dirtyFlags & 0xc2L) != 0) {
                    if(playbackStateNotIdle) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                pbMessageVisibility = playbackStateBuffering ? View.VISIBLE : View.GONE;
                mboundView5Visibility = playbackStateIdle ? View.VISIBLE : View.GONE;
                // Any state other than 1 shows R.string.replay. For example, state 4 gives replay
                // and state 1 gives tryAgain.
                mboundView7Text = mboundView7.getResources().getString(playbackStateNotIdle ? R.string.replay : R.string.tryAgain);
            }
            // Mask 0xc4 covers the purchase bit 0x4, the view model and full invalidation.
            if ((dirtyFlags & 0xc4L) != 0) {
                    // read viewModel.getPurchase()
                MutableLiveData<Purchase> viewModelPurchase = null;
                if (viewModel != null) {
                    viewModelPurchase = viewModel.getPurchase();
                }
                updateLiveDataRegistration(2, viewModelPurchase);

                    // read viewModel.getPurchase().getValue()
                Purchase viewModelPurchaseGetValue = null;
                if (viewModelPurchase != null) {
                    viewModelPurchaseGetValue = viewModelPurchase.getValue();
                }

                boolean viewModelPurchaseNotNull = viewModelPurchaseGetValue != null;
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelPurchaseNotNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // the subscribe button is hidden once a purchase exists
                btGoProVisibility = viewModelPurchaseNotNull ? View.GONE : View.VISIBLE;
            }
            // Mask 0xc8 covers the media items bit 0x8. A null list or a null LiveData leaves the
            // size at 0.
            if ((dirtyFlags & 0xc8L) != 0) {
                    // read viewModel.getMediaItems()
                if (viewModel != null) {
                    viewModelMediaItems = viewModel.getMediaItems();
                }
                updateLiveDataRegistration(3, viewModelMediaItems);

                    // read viewModel.getMediaItems().getValue()
                if (viewModelMediaItems != null) {
                    viewModelMediaItemsGetValue = viewModelMediaItems.getValue();
                }

                if (viewModelMediaItemsGetValue != null) {
                    viewModelMediaItemsSize = viewModelMediaItemsGetValue.size();
                }
            }
            // Mask 0xcb is play-when-ready, playback state, media items, view model or full
            // invalidation, which are all the inputs of the message animation.
            if ((dirtyFlags & 0xcbL) != 0) {
                    // read viewModel.isNutritionTutorial()
                if (viewModel != null) {
                    viewModelNutritionTutorial = viewModel.isNutritionTutorial();
                }
                // Bit 0x2000 records a tutorial when playback inputs are dirty. It drives the
                // ended-state read below and the ended-or-idle result for llContinue.
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelNutritionTutorial) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // Bit 0x2000000 records a tutorial when any animation input is dirty. It gates
                // reading the media item count for nutritionTutorialHasItems.
                if((dirtyFlags & 0xcbL) != 0) {
                    if(viewModelNutritionTutorial) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    // read viewModel.getVolume()
                MutableLiveData<Float> viewModelVolume = null;
                if (viewModel != null) {
                    viewModelVolume = viewModel.getVolume();
                }
                updateLiveDataRegistration(4, viewModelVolume);

                    // read viewModel.getVolume().getValue() == 1.0f
                boolean volumeFull = ViewDataBinding.safeUnbox(viewModelVolume != null ? viewModelVolume.getValue() : null) == 1.0f;
                if((dirtyFlags & 0xd0L) != 0) {
                    if(volumeFull) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // The drawable is loaded through the ImageView's own context, so it resolves
                // against that view's theme.
                ivVolumeDrawable = AppCompatResources.getDrawable(ivVolume.getContext(), volumeFull ? R.drawable.ic_vol_unmute : R.drawable.ic_vol_mute);
            }
        }
        if ((dirtyFlags & 0x2002000L) != 0) {
            // Reached only when a tutorial is flagged. It reads the state again to test for ended
            // (value 4), which feeds both llContinue and the animation.
            if ((dirtyFlags & 0x2000L) != 0) {
                if (viewModel != null) {
                    viewModelPlaybackState = viewModel.getPlaybackState();
                }
                updateLiveDataRegistration(1, viewModelPlaybackState);
                if (viewModelPlaybackState != null) {
                    viewModelPlaybackStateGetValue = viewModelPlaybackState.getValue();
                }
                safeUnboxViewModelPlaybackStateGetValue = ViewDataBinding.safeUnbox(viewModelPlaybackStateGetValue);
                playbackStateEnded = safeUnboxViewModelPlaybackStateGetValue == 4;
                if((dirtyFlags & 0x2000L) != 0) {
                    if(playbackStateEnded) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
            if ((dirtyFlags & 0x2000000L) != 0) {
                // Falls back to the reference read in the 0xc8 block when viewModel is null.
                MutableLiveData<List<MediaItem>> viewModelMediaItems1 = viewModel != null ? viewModel.getMediaItems() : viewModelMediaItems;
                updateLiveDataRegistration(3, viewModelMediaItems1);
                if (viewModelMediaItems1 != null) {
                    viewModelMediaItemsGetValue = viewModelMediaItems1.getValue();
                }
                if (viewModelMediaItemsGetValue != null) {
                    viewModelMediaItemsSize = viewModelMediaItemsGetValue.size();
                }
                // For example, a tutorial with three media items gives size 3 and true, while an
                // empty or null list gives false.
                nutritionTutorialHasItems = viewModelMediaItemsSize != 0;
            }
        }
        if ((dirtyFlags & 0xcbL) != 0) {
            // Outside a tutorial the flag is forced false, so the play-when-ready read below never
            // happens.
            if (!viewModelNutritionTutorial) {
                nutritionTutorialHasItems = false;
            }
            if((dirtyFlags & 0xcbL) != 0) {
                if(nutritionTutorialHasItems) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        else {
            nutritionTutorialHasItems = false;
        }
        // Bit 0x200 means a tutorial with media items. Only then is play-when-ready read and
        // observed, so its changes matter only in that case.
        if ((dirtyFlags & 0x200L) != 0) {
                // read !viewModel.getPlayWhenReady().getValue()
            MutableLiveData<Boolean> viewModelPlayWhenReady = null;
            if (viewModel != null) {
                viewModelPlayWhenReady = viewModel.getPlayWhenReady();
            }
            updateLiveDataRegistration(0, viewModelPlayWhenReady);
            // A null value unboxes to false, so a missing play-when-ready counts as not playing.
            viewModelNotPlayWhenReady = !ViewDataBinding.safeUnbox(viewModelPlayWhenReady != null ? viewModelPlayWhenReady.getValue() : null);
            if((dirtyFlags & 0x200L) != 0) {
                if(viewModelNotPlayWhenReady) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
        }
        // Bit 0x400000 means play-when-ready is true, so idle must be read from the state to
        // decide whether the video is stopped.
        if ((dirtyFlags & 0x400000L) != 0) {
            if (viewModel != null) {
                viewModelPlaybackState = viewModel.getPlaybackState();
            }
            updateLiveDataRegistration(1, viewModelPlaybackState);
            if (viewModelPlaybackState != null) {
                viewModelPlaybackStateGetValue = viewModelPlaybackState.getValue();
            }
            safeUnboxViewModelPlaybackStateGetValue = ViewDataBinding.safeUnbox(viewModelPlaybackStateGetValue);
            playbackStateIdle = safeUnboxViewModelPlaybackStateGetValue == 1;
            if((dirtyFlags & 0xc2L) != 0) {
                if(playbackStateIdle) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // True if playback is not requested; otherwise it takes the idle result read above.
            notPlayingOrIdle = viewModelNotPlayWhenReady ? true : playbackStateIdle;
            if((dirtyFlags & 0x200L) != 0) {
                if(notPlayingOrIdle) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
        }
        // Bit 0x100000 means playing and not idle, which leaves ended as the last case that shows
        // the animation.
        if ((dirtyFlags & 0x100000L) != 0) {
            if (viewModel != null) {
                viewModelPlaybackState = viewModel.getPlaybackState();
            }
            updateLiveDataRegistration(1, viewModelPlaybackState);
            // If the LiveData is null here, the value read earlier in this pass is unboxed
            // instead.
            safeUnboxViewModelPlaybackStateGetValue = ViewDataBinding.safeUnbox(viewModelPlaybackState != null ? viewModelPlaybackState.getValue() : viewModelPlaybackStateGetValue);
            playbackStateEnded = safeUnboxViewModelPlaybackStateGetValue == 4;
            if((dirtyFlags & 0x2000L) != 0) {
                if(playbackStateEnded) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        // the message animates in when the video is paused, idle or ended in a nutrition tutorial with media items
        boolean showMessageAnim = (dirtyFlags & 0x200L) != 0 ? (notPlayingOrIdle ? true : playbackStateEnded) : false;
        // Forced false when no animation input is dirty or the screen is not a tutorial with
        // items. For example, a tutorial with 2 items, play-when-ready true and state 4 gives
        // true, while state 3 gives false.
        if ((dirtyFlags & 0xcbL) == 0 || !nutritionTutorialHasItems) {
            showMessageAnim = false;
        }
        // Bit 0x10000 means not ended, so idle is recomputed to finish the ended-or-idle test for
        // llContinue.
        if ((dirtyFlags & 0x10000L) != 0) {
            playbackStateIdle = safeUnboxViewModelPlaybackStateGetValue == 1;
            if((dirtyFlags & 0xc2L) != 0) {
                if(playbackStateIdle) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            playbackStateEndedOrIdle = playbackStateEnded ? true : playbackStateIdle;
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // Outside a tutorial llContinue is always VISIBLE. Inside one, state 4 or state 1
            // hides it, while state 3 shows it.
            if (!viewModelNutritionTutorial) {
                playbackStateEndedOrIdle = false;
            }
            if((dirtyFlags & 0xc2L) != 0) {
                if(playbackStateEndedOrIdle) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            llContinueVisibility = playbackStateEndedOrIdle ? View.GONE : View.VISIBLE;
        }
        // Listeners are attached only on full invalidation. Because each callback reads mListener
        // at click time, a later setListener needs no reattaching.
        if ((dirtyFlags & 0x80L) != 0) {
            this.btGoPro.setOnClickListener(mCallback5);
            this.btNext.setOnClickListener(mCallback6);
            this.btSkip.setOnClickListener(mCallback1);
            this.ivCancel.setOnClickListener(mCallback7);
            this.ivVolume.setOnClickListener(mCallback8);
            this.llContinue.setOnClickListener(mCallback4);
            this.llReplay.setOnClickListener(mCallback3);
            this.playerViewClick.setOnClickListener(mCallback2);
        }
        // Each view is written only when its mask matches, so views whose inputs did not change
        // are left untouched.
        if ((dirtyFlags & 0xc4L) != 0) {
            this.btGoPro.setVisibility(btGoProVisibility);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivVolume, ivVolumeDrawable);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.llContinue.setVisibility(llContinueVisibility);
            this.mboundView5.setVisibility(mboundView5Visibility);
            TextViewBindingAdapter.setText(this.mboundView7, mboundView7Text);
            this.pbMessage.setVisibility(pbMessageVisibility);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // Passes only the media item count; a null or empty list passes 0.
            MessageBinding.bindProgressBars(this.llProgress, viewModelMediaItemsSize);
        }
        if ((dirtyFlags & 0xcbL) != 0) {
            // The root view is passed along with the animated container and the computed flag.
            MessageBinding.bindMessageAnimVisibility(this.mboundView4, showMessageAnim, this.rootView);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids follow the constructor's wiring: 1 btSkip, 2 playerViewClick, 3 llReplay, 4
        // llContinue, 5 btGoPro, 6 btNext, 7 ivCancel, 8 ivVolume. An unknown id does nothing.
        switch(sourceId) {
            // btSkip closes the screen through the same listener method as ivCancel in case 7.
            case 1: {
                // localize variables for thread safety
                // listener
                com.soldeto.message.MessageListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onCloseClick();
                }
                break;
            }
            // Tapping the player area and tapping llContinue in case 4 both call onVideoClick.
            case 2: {
                // localize variables for thread safety
                // listener
                com.soldeto.message.MessageListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onVideoClick();
                }
                break;
            }
            // llReplay calls onReplayClick. Its text reads replay or try again depending on the
            // playback state.
            case 3: {
                // localize variables for thread safety
                // listener
                com.soldeto.message.MessageListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onReplayClick();
                }
                break;
            }
            // llContinue shares onVideoClick with the player area.
            case 4: {
                // localize variables for thread safety
                // listener
                com.soldeto.message.MessageListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onVideoClick();
                }
                break;
            }
            // btGoPro calls onSubscribeClick. The button is GONE once a purchase exists, so this
            // fires only before a purchase.
            case 5: {
                // localize variables for thread safety
                // listener
                com.soldeto.message.MessageListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onSubscribeClick();
                }
                break;
            }
            // btNext calls onDoneClick.
            case 6: {
                // localize variables for thread safety
                // listener
                com.soldeto.message.MessageListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onDoneClick();
                }
                break;
            }
            // ivCancel calls the same onCloseClick as btSkip.
            case 7: {
                // localize variables for thread safety
                // listener
                com.soldeto.message.MessageListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onCloseClick();
                }
                break;
            }
            // ivVolume calls onMuteClick. Its icon reflects whether the volume is exactly 1.0f.
            case 8: {
                // localize variables for thread safety
                // listener
                com.soldeto.message.MessageListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onMuteClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
