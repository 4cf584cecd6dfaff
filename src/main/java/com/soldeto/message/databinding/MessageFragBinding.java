/*
 * Base binding for the message_frag layout: it exposes the layout's views as final fields and
 * holds the listener and view model the layout binds to. Concrete subclasses implement the two
 * setters, while the getters only read the stored fields. The static inflate and bind methods
 * create or attach an instance through ViewDataBinding, which picks the implementation from the
 * root view's tag.
 */
package com.soldeto.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.button.MaterialButton;
import com.soldeto.message.MessageListener;
import com.soldeto.message.MessageViewModel;
import com.soldeto.message.R;

public abstract class MessageFragBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and is final, so it keeps pointing at the
   * view supplied when the binding was built.
   */
  public final MaterialButton btGoPro;

  public final MaterialButton btNext;

  public final Button btSkip;

  public final ImageView ivCancel;

  public final ImageView ivOnbBack;

  public final ImageView ivVolume;

  public final LinearLayout llContinue;

  public final LinearLayout llProgress;

  public final LinearLayout llReplay;

  public final ProgressBar pbMessage;

  public final PlayerView playerView;

  public final View playerViewClick;

  public final ConstraintLayout rootView;

  public final ConstraintLayout toolbar;

  public final TextView tvSubtitle;

  /**
   * Protected so that the subclass's setListener can store the value; getListener simply returns
   * this field.
   */
  @Bindable
  protected MessageListener mListener;

  /**
   * Stored by the subclass's setViewModel; getViewModel returns it unchanged.
   */
  @Bindable
  protected MessageViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding's constructor. The views arrive as arguments
   * and are stored without any lookup here.
   */
  protected MessageFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btGoPro, MaterialButton btNext, Button btSkip, ImageView ivCancel,
      ImageView ivOnbBack, ImageView ivVolume, LinearLayout llContinue, LinearLayout llProgress,
      LinearLayout llReplay, ProgressBar pbMessage, PlayerView playerView, View playerViewClick,
      ConstraintLayout rootView, ConstraintLayout toolbar, TextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btGoPro = btGoPro;
    this.btNext = btNext;
    this.btSkip = btSkip;
    this.ivCancel = ivCancel;
    this.ivOnbBack = ivOnbBack;
    this.ivVolume = ivVolume;
    this.llContinue = llContinue;
    this.llProgress = llProgress;
    this.llReplay = llReplay;
    this.pbMessage = pbMessage;
    this.playerView = playerView;
    this.playerViewClick = playerViewClick;
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvSubtitle = tvSubtitle;
  }

  public abstract void setListener(MessageListener listener);

  public MessageListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(MessageViewModel viewModel);

  public MessageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MessageFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot true, the inflated layout is added
    // to root, which then must be non-null for LayoutInflater to attach it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.message_frag. Which concrete subclass comes back depends on the resource
    // variant loaded, as resolved by the mapper's tag check.
    return ViewDataBinding.<MessageFragBinding>inflateInternal(inflater, R.layout.message_frag, root, attachToRoot, component);
  }

  @NonNull
  public static MessageFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated unattached and without layout params
    // from any parent.
    return ViewDataBinding.<MessageFragBinding>inflateInternal(inflater, R.layout.message_frag, null, false, component);
  }

  public static MessageFragBinding bind(@NonNull View view) {
    // Delegates with the default component, so callers that have no component of their own get the
    // same result as the deprecated overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageFragBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for message_frag. The view must carry one of the
    // two tags the mapper knows; a null tag throws a RuntimeException and any other tag an
    // IllegalArgumentException.
    return (MessageFragBinding)bind(component, view, R.layout.message_frag);
  }
}
