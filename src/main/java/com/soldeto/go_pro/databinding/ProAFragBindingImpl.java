/*
 * Binds pro_a_frag's product list to the view model. Setting a view model marks the binding dirty,
 * and executeBindings then observes four of its LiveData in local slots 0 to 3 and hands their
 * current values, with the goal, to ProABinding.bindProABinding. A change in any observed LiveData
 * comes back through onFieldChange into the same rebind, while the listener is read only by the
 * back click.
 */
package com.soldeto.go_pro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.android.billingclient.api.ProductDetails;
import com.soldeto.go_pro.BR;
import com.soldeto.go_pro.ProAListener;
import com.soldeto.go_pro.ProViewModel;
import com.soldeto.go_pro.R;

import java.util.List;

/**
 * pro_a_frag: proCList (binding_1) shows viewModel's products through ProABinding; ivBack calls
 * listener.onBackClick().
 */
public class ProAFragBindingImpl extends ProAFragBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the player and the back icon are found by id. The root and the list fill slots 0
        // and 1 through their layout binding tags.
        sViewsWithIds.put(R.id.playerView, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
    }

    public ProAFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ProAFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // local fields: 0 subscriptionSkuDetails, 1 type, 2 lifetimeSkuDetails, 3 isLifetime
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        this.proCList.setTag(null);
        // mListener is read at click time, so setListener needs no rebind, and a null listener
        // makes the click do nothing.
        this.ivBack.setOnClickListener(v -> {
            ProAListener listener = mListener;
            if (listener != null) listener.onBackClick();
        });
        setRootTag(root);
        // Binding once at construction means the list is bound even before a view model is set. In
        // that case every value passed is null and isLifetime is false.
        invalidateAll();
    }

    /**
     * Guarded by this; set by invalidateAll and onFieldChange, and cleared when executeBindings
     * starts.
     */
    private boolean mDirty;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirty;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((ProViewModel) variable);
        } else if (BR.listener == variableId) {
            setListener((ProAListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable ProViewModel viewModel) {
        this.mViewModel = viewModel;
        invalidateAll();
    }

    @Override
    public void setListener(@Nullable ProAListener listener) {
        this.mListener = listener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirty = true;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag before reading means a LiveData change during this pass sets it
            // again and brings another pass.
            mDirty = false;
        }
        ProViewModel viewModel = mViewModel;
        LiveData<List<ProductDetails>> skuDetails = viewModel != null ? viewModel.getSubscriptionSkuDetails() : null;
        LiveData<String> type = viewModel != null ? viewModel.getType() : null;
        LiveData<ProductDetails> lifetime = viewModel != null ? viewModel.getLifetimeSkuDetails() : null;
        LiveData<Boolean> isLifetime = viewModel != null ? viewModel.isLifetime() : null;
        updateLiveDataRegistration(0, skuDetails);
        updateLiveDataRegistration(1, type);
        updateLiveDataRegistration(2, lifetime);
        updateLiveDataRegistration(3, isLifetime);
        // getGoal is read plainly, not observed, so a goal change alone brings no rebind. A null
        // isLifetime value becomes false through safeUnbox.
        com.soldeto.go_pro.a.ProABinding.bindProABinding(this.proCList,
                skuDetails != null ? skuDetails.getValue() : null,
                type != null ? type.getValue() : null,
                viewModel != null ? viewModel.getGoal() : null,
                lifetime != null ? lifetime.getValue() : null,
                isLifetime != null && safeUnbox(isLifetime.getValue()));
    }
}
