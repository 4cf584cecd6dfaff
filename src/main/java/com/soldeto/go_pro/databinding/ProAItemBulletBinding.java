/*
 * Binds one bullet item to a layout whose root is the TextView itself: setting the item variable
 * stores it and requests a rebind, and executeBindings copies the item's text into the view.
 */
package com.soldeto.go_pro.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soldeto.go_pro.BR;
import com.soldeto.go_pro.a.ProAItemBullet;

/** pro_a_item_bullet: one bullet's text (binding_0, the root TextView). */
public class ProAItemBulletBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvText;

  @Nullable
  private ProAItemBullet mItem;

  public ProAItemBulletBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // One slot: the root, found at index 0, is the bullet text view.
    this.tvText = (TextView) mapBindings(bindingComponent, root, 1, null, null)[0];
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.item != variableId) return false;
    mItem = (ProAItemBullet) variable;
    requestRebind();
    return true;
  }

  @Override
  public void invalidateAll() {
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Always true, so each call to executePendingBindings rebinds the text.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // A null item sets null text, which empties the view.
    tvText.setText(mItem != null ? mItem.getText() : null);
  }
}
