/*
 * Binds the Explore page, observing the view model's items in local slot 0 and handing their value
 * to the list. A single mDirty flag stands in for per-field bits: setting the view model, any
 * observed change and invalidateAll all mark the whole binding dirty. executeBindings clears the
 * flag, re-registers the items LiveData and binds only once the list has an adapter.
 */
package com.soldeto.spartan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.soldeto.spartan.BR;

/**
 * Slot 0 observes viewModel.items; the list shows them once the fragment has set its adapter.
 */
public class MainExploreFragBindingImpl extends MainExploreFragBinding {

    public MainExploreFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root view and 1 is the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private MainExploreFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, slot 0, used for the items LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.list.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * A single flag stands in for per-field bits; any change rebinds everything.
     */
    private boolean mDirty;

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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is handled; any other id returns false.
        if (BR.viewModel != variableId) return false;
        setViewModel((com.soldeto.spartan.main.explore.ExploreViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable com.soldeto.spartan.main.explore.ExploreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        notifyPropertyChanged(BR.viewModel);
        // The view model getter is read again during the next pass, so the new items LiveData is
        // registered there.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any observed change marks the binding dirty; returning true reports it as handled.
        mDirty = true;
        return true;
    }

    @Override
    protected void executeBindings() {
        mDirty = false;
        androidx.lifecycle.MutableLiveData<java.util.List<com.soldeto.core.util.list_item.ListItem>> items =
                mViewModel == null ? null : mViewModel.getItems();
        // Registering null when there is no view model drops the observer left from a previous
        // view model.
        updateLiveDataRegistration(0, items);
        // Without an adapter the items are not bound; a later items change or invalidateAll binds
        // them once an adapter is set.
        if (this.list.getAdapter() != null) {
            com.soldeto.core.util.list_item.ListItemBindings.bindListItems(this.list, items == null ? null : items.getValue());
        }
    }
}
