/*
 * Binds one title row made of a root ConstraintLayout and a title TextView filled from a
 * ProAItemTitle item. setItem stores the item, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then clears the flags under the lock, reads type, goal and position from the
 * item and hands them to ProABinding.bindProASubscribeBtTitle. The constructor's invalidateAll
 * sets bit 0x4, so a first pass runs before any item is set.
 */
package com.soldeto.go_pro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soldeto.go_pro.BR;

public class ProAItemTitleBindingImpl extends ProAItemTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views found by id alone; mapBindings locates both views
        // through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ProAItemTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: bindings[0] is the root layout and bindings[1] is the title TextView passed
        // to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ProAItemTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so nothing is registered and onFieldChange never marks a
        // bit.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only the 0x4 bit, which the 0x5 mask in
                // executeBindings always matches.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.soldeto.go_pro.a.ProAItemTitle) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.soldeto.go_pro.ProViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // False tells the caller that the id belongs to no variable of this layout, e.g.
            // BR.listener.
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.soldeto.go_pro.a.ProAItemTitle Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 falls in the 0x5 mask, so the next pass re-reads the item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.soldeto.go_pro.ProViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the same lock means a setItem that runs during the pass
            // sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soldeto.go_pro.a.ProAItemTitle item = mItem;
        java.lang.String itemType = null;
        java.lang.String itemGoal = null;
        java.lang.Integer itemPosition = null;

        // 0x5 is the item bit 0x1 plus the invalidate bit 0x4. After the constructor the flags are
        // 0x4, and 0x4 & 0x5 = 4, so the title is bound even with no item.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null item leaves goal, type and position null, and the call below still runs
                // with those nulls.
                if (item != null) {
                    // read item.type
                    itemType = item.getType();
                    // read item.goal
                    itemGoal = item.getGoal();
                    // read item.position
                    itemPosition = item.getPosition();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.soldeto.go_pro.a.ProABinding.bindProASubscribeBtTitle(this.tvTitle, itemGoal, itemType, itemPosition);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
