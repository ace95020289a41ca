/*
 * Wraps the image-gallery item layout in a FrameLayout and drives it as a nested binding. This
 * binding keeps its own dirty mask for item and context; executeBindings forwards whichever
 * changed to the included ItemPrimaryImagegalleryBinding and then runs that child's bindings, so
 * the view updates themselves happen in the child. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each pass through to the child so parent and child stay in step.
 */
package com.eldevan.remote_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.remote_ui.BR;

public class ItemPrimaryImagegalleryComposeBindingImpl extends ItemPrimaryImagegalleryComposeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include sits inside the view at index 0 (the root FrameLayout) and its binding is
        // stored at index 1, giving two slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"item_primary_imagegallery"},
            new int[] {1},
            new int[] {com.eldevan.remote_ui.R.layout.item_primary_imagegallery});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView01;
    @NonNull
    private final com.eldevan.remote_ui.databinding.ItemPrimaryImagegalleryBinding mboundView0;

    public ItemPrimaryImagegalleryComposeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: root FrameLayout at 0 and the included layout's binding at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemPrimaryImagegalleryComposeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.eldevan.remote_ui.databinding.ItemPrimaryImagegalleryBinding) bindings[1];
        // Makes this binding the child's container, so the child's own rebind requests are routed
        // through this parent.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.FrameLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The child is invalidated too, so the next pass both forwards the variables and
                // rebinds every view inside the child.
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child may have pending work even when this binding's own mask is clear.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.Primary.ImageGallery>) variable);
        }
        else if (BR.context == variableId) {
            setContext((com.eldevan.remote_ui.android.LayoutContext) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.Primary.ImageGallery> Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setContext(@Nullable com.eldevan.remote_ui.android.LayoutContext Context) {
        this.mContext = Context;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.context);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child receives the same owner so lifecycle-aware bindings inside it follow this
        // binding's owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.Primary.ImageGallery> item = mItem;
        com.eldevan.remote_ui.android.LayoutContext context = mContext;

        // 0x5 means item changed or initial bind; after only setContext the mask is 0x2, so
        // setItem is skipped here while 0x2 & 0x6 != 0 forwards the context below.
        if ((dirtyFlags & 0x5L) != 0) {

                this.mboundView0.setItem(item);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                this.mboundView0.setContext(context);
        }
        // Runs the child's pending bindings in this same pass instead of leaving them for a later
        // one.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): context
        flag 2 (0x4L): null
    flag mapping end*/
}
