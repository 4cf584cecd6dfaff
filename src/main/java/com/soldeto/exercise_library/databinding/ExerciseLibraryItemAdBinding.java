/*
 * Binds one ad row of the exercise library. Setting item stores it and asks for a rebind, and
 * executeBindings hands the item's native ad to the TemplateView that is the layout's root.
 */
package com.soldeto.exercise_library.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.ads.nativetemplates.TemplateView;
import com.soldeto.exercise_library.BR;
import com.soldeto.exercise_library.ExerciseLibraryItemAd;

/**
 * Binds exercise_library_item_ad: the native ad once it has loaded.
 */
public class ExerciseLibraryItemAdBinding extends ViewDataBinding {
  @NonNull public final TemplateView nativeAd;

  protected ExerciseLibraryItemAd mItem;
  private boolean mDirty = true;

  public ExerciseLibraryItemAdBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are no local fields, so nothing is observed and only setVariable triggers a rebind.
    super(bindingComponent, root, 0);
    // The root view itself is the TemplateView, so no id lookup is needed.
    nativeAd = (TemplateView) root;
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The listener id is accepted (true) but is neither stored nor followed by a rebind. Any other
    // id returns false.
    if (BR.item == variableId) mItem = (ExerciseLibraryItemAd) variable;
    else return BR.listener == variableId;
    invalidateAll();
    return true;
  }

  @Override
  public void invalidateAll() {
    mDirty = true;
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return mDirty;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    mDirty = false;
    // A missing item or ad leaves the view showing whatever ad it had before.
    if (mItem != null && mItem.getNativeAd() != null) nativeAd.setNativeAd(mItem.getNativeAd());
  }
}
