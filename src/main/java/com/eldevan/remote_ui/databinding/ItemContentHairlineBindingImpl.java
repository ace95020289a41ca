/*
 * Binds a Hairline item to the inner View of a LinearLayout root by calling
 * RemoteUiBindings.setHairline. setItem sets dirty bit 0x1 and invalidateAll sets bit 0x2.
 * executeBindings clears the bits under the lock and makes the call when either was set. The
 * mapped array holds two views, and only the child is handed to the binding method.
 */
package com.eldevan.remote_ui.databinding;

import android.view.View;

import com.eldevan.remote_ui.BR;

public class ItemContentHairlineBindingImpl extends ItemContentHairlineBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @androidx.annotation.NonNull
    private final android.view.View mboundView1;

    public ItemContentHairlineBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Count 2: slot 0 is the LinearLayout root and slot 1 the child View.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemContentHairlineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ensureBindingComponentIsNotNull(com.eldevan.remote_ui.android.views.RemoteUiBindings.class);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        // Both tags are cleared after mapping, since mapBindings used them to place the views in
        // the array.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.eldevan.remote_ui.models.components.Content.Hairline) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@androidx.annotation.Nullable com.eldevan.remote_ui.models.components.Content.Hairline Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the bits in one locked step lets a setItem that arrives during
            // binding schedule a fresh pass.
            mDirtyFlags = 0;
        }
        com.eldevan.remote_ui.models.components.Content.Hairline item = mItem;

        // Example: setItem before the first pass leaves 0x2 | 0x1 = 0x3, and one setHairline call
        // covers both bits.
        if ((dirtyFlags & 0x3L) != 0) {


                // Only the child view reaches setHairline; the LinearLayout root is not touched
                // after construction.
                mBindingComponent.getRemoteUiBindings().setHairline(this.mboundView1, item);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
