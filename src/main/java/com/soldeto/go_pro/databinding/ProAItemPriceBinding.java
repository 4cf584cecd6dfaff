package com.soldeto.go_pro.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.billingclient.api.ProductDetails;
import com.google.android.material.card.MaterialCardView;
import com.soldeto.go_pro.BR;
import com.soldeto.go_pro.ProAListener;
import com.soldeto.go_pro.ProBinding;
import com.soldeto.go_pro.a.ProABinding;
import com.soldeto.go_pro.a.ProAItemPrice;

import java.util.List;

/**
 * pro_a_item_price: a price card (root, binding_0) with its title (binding_1), price (binding_2)
 * and savings badge (binding_3); a click buys the card's product through listener.onSubClick.
 */
public class ProAItemPriceBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cvPrice;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final TextView tvPrice;
  @NonNull
  public final TextView tvSave;

  @Nullable
  private ProAItemPrice mItem;
  @Nullable
  private ProAListener mListener;

  public ProAItemPriceBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    Object[] bindings = mapBindings(bindingComponent, root, 4, null, null);
    this.cvPrice = (MaterialCardView) bindings[0];
    this.tvTitle = (TextView) bindings[1];
    this.tvPrice = (TextView) bindings[2];
    this.tvSave = (TextView) bindings[3];
    this.cvPrice.setOnClickListener(v -> {
      if (mListener != null && mItem != null) mListener.onSubClick(mItem.getSku().getProductId());
    });
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.item == variableId) {
      mItem = (ProAItemPrice) variable;
    } else if (BR.listener == variableId) {
      mListener = (ProAListener) variable;
    } else {
      return false;
    }
    requestRebind();
    return true;
  }

  @Override
  public void invalidateAll() {
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    ProductDetails sku = mItem != null ? mItem.getSku() : null;
    List<ProductDetails> all = mItem != null ? mItem.getAll() : null;
    String productId = sku != null ? sku.getProductId() : null;
    ProABinding.bindingProASubscriptionBackground(cvPrice, productId);
    ProBinding.bindProSubscribeBtTitle(tvTitle, productId);
    ProBinding.bindProSubscribeBtDes(tvPrice, all, sku);
    ProBinding.bindProSubscriptionPriceSave(tvSave, all, productId);
  }
}
