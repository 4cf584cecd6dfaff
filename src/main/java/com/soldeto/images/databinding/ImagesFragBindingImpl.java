/*
 * Binds a fragment layout to an images view model and a listener: the root ConstraintLayout, a
 * RecyclerView named list, a TextView named tvTimeDistance and two included images_selected
 * layouts. Setters and LiveData callbacks record each change as a bit in mDirtyFlags under the
 * object's lock and ask for a rebind. executeBindings then takes and clears those bits,
 * re-registers observers on the view model's three LiveData fields, reads their values and pushes
 * them to the targets whose mask matches.
 */
package com.soldeto.images.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soldeto.images.BR;
import com.soldeto.images.R;

public class ImagesFragBindingImpl extends ImagesFragBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are nine slots in all. Slot 0, the root, holds two images_selected includes, which
        // mapBindings places in slots 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"images_selected", "images_selected"},
            new int[] {3, 4},
            new int[] {R.layout.images_selected,
                R.layout.images_selected});
        // Views found by id go into slots 5 to 8, where the constructor casts them to
        // AppBarLayout, Toolbar, Guideline and TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressHeader, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.guideline, 7);
        sViewsWithIds.put(R.id.tv_des, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.soldeto.images.databinding.ImagesSelectedBinding mboundView01;
    @Nullable
    private final com.soldeto.images.databinding.ImagesSelectedBinding mboundView02;

    public ImagesFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a nine-slot array as described by
        // sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ImagesFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local field slots, matching the ids 0 to 2 used with
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the marker tag that was used to find this view while mapping.
        this.list.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.soldeto.images.databinding.ImagesSelectedBinding) bindings[3];
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.soldeto.images.databinding.ImagesSelectedBinding) bindings[4];
        setContainedBinding(this.mboundView02);
        this.tvTimeDistance.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 5 (0x20) is in every mask that executeBindings tests, so this one bit makes
                // the next pass refresh every target. The assignment also drops other pending
                // bits, which that full pass covers.
                mDirtyFlags = 0x20L;
        }
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only listener (44) and viewModel (74) are accepted. Any other id, including viewmodel
        // (76), returns false and changes nothing.
        if (BR.listener == variableId) {
            setListener((com.soldeto.images.ImagesListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.soldeto.images.ImagesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.soldeto.images.ImagesListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x8 appears only in the 0x28 mask, so a new listener is handed to both included
            // bindings and nothing is re-read.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.soldeto.images.ImagesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every mask except 0x28. A new view model therefore re-reads and
            // re-registers all three LiveData fields, and refreshes the list, both files and the
            // time text.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, so these cases must match
        // those calls. An unknown slot returns false and asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAllUserImages((androidx.lifecycle.MutableLiveData<java.util.List<java.io.File>>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedImage2((androidx.lifecycle.MutableLiveData<java.io.File>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedImage1((androidx.lifecycle.MutableLiveData<java.io.File>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAllUserImages(androidx.lifecycle.MutableLiveData<java.util.List<java.io.File>> ViewModelAllUserImages, int fieldId) {
        // Bit 0x1 is only in the 0x37 mask, so a new image list reaches only the RecyclerView.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedImage2(androidx.lifecycle.MutableLiveData<java.io.File> ViewModelSelectedImage2, int fieldId) {
        // Bit 0x2 matches masks 0x37, 0x32 and 0x36. The list, the second included file and the
        // time text are refreshed, but the first file is not.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedImage1(androidx.lifecycle.MutableLiveData<java.io.File> ViewModelSelectedImage1, int fieldId) {
        // Bit 0x4 matches masks 0x37, 0x34 and 0x36, which cover the list, the first included file
        // and the time text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // A change landing after this block sets fresh bits and is handled by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soldeto.images.ImagesListener listener = mListener;
        java.io.File viewModelSelectedImage2Null = null;
        androidx.lifecycle.MutableLiveData<java.io.File> viewModelSelectedImage2 = null;
        java.io.File viewModelSelectedImage1Null = null;
        androidx.lifecycle.MutableLiveData<java.util.List<java.io.File>> viewModelAllUserImages = null;
        java.util.List<java.io.File> viewModelAllUserImagesNull = null;
        com.soldeto.images.ImagesViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.io.File> viewModelSelectedImage1 = null;

        // 0x37 joins the bits for all three LiveData fields, the view model and flag 5. Any one of
        // them causes all three fields to be fetched and read.
        if ((dirtyFlags & 0x37L) != 0) {



                // With no view model, all three references stay null. The registrations below then
                // drop their observers, and the targets receive nulls.
                if (viewModel != null) {
                    // read viewModel.allUserImages
                    viewModelAllUserImages = viewModel.getAllUserImages();
                    // read viewModel.selectedImage2
                    viewModelSelectedImage2 = viewModel.getSelectedImage2();
                    // read viewModel.selectedImage1
                    viewModelSelectedImage1 = viewModel.getSelectedImage1();
                }
                // This runs on each pass through the block, so observers move to the LiveData
                // objects of a newly set view model.
                updateLiveDataRegistration(0, viewModelAllUserImages);
                updateLiveDataRegistration(1, viewModelSelectedImage2);
                updateLiveDataRegistration(2, viewModelSelectedImage1);


                if (viewModelAllUserImages != null) {
                    // read viewModel.allUserImages.getValue()
                    viewModelAllUserImagesNull = viewModelAllUserImages.getValue();
                }
                if (viewModelSelectedImage2 != null) {
                    // read viewModel.selectedImage2.getValue()
                    viewModelSelectedImage2Null = viewModelSelectedImage2.getValue();
                }
                if (viewModelSelectedImage1 != null) {
                    // read viewModel.selectedImage1.getValue()
                    viewModelSelectedImage1Null = viewModelSelectedImage1.getValue();
                }
        }
        if ((dirtyFlags & 0x37L) != 0) {

            com.soldeto.images.ImagesBinding.bindProgressImagesBig(this.list, viewModelAllUserImagesNull, viewModelSelectedImage1Null, viewModelSelectedImage2Null);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView01.setFile(viewModelSelectedImage1Null);
        }
        if ((dirtyFlags & 0x28L) != 0) {

                this.mboundView01.setListener(listener);
                this.mboundView02.setListener(listener);
        }
        if ((dirtyFlags & 0x32L) != 0) {

                this.mboundView02.setFile(viewModelSelectedImage2Null);
        }
        if ((dirtyFlags & 0x36L) != 0) {
                com.soldeto.images.ImagesBinding.bindTimeDistance(this.tvTimeDistance, viewModelSelectedImage1Null, viewModelSelectedImage2Null);
        }
        // This runs after the included bindings got their files and listener, so they bind those
        // values in this same pass.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.allUserImages
        flag 1 (0x2L): viewModel.selectedImage2
        flag 2 (0x4L): viewModel.selectedImage1
        flag 3 (0x8L): listener
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
