/*
 * Concrete binding that pushes a Content.Button into the layout's root MaterialButton through
 * RemoteUiBindings.setButton. setItem marks a dirty bit and asks for a rebind. executeBindings
 * then snapshots and clears the bits, and calls setButton if the item bit or the full-invalidate
 * bit was set. The constructor requires a binding component that supplies RemoteUiBindings and
 * ends with invalidateAll, so the first executeBindings pass binds even while the item is still
 * null.
 */
package com.eldevan.remote_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.remote_ui.BR;
import com.eldevan.remote_ui.models.components.Content;

public class ItemContentButtonBindingImpl extends ItemContentButtonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so mapBindings collects only the
        // tagged root.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView0;

    public ItemContentButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a one-slot array, with slot 0 holding the
        // root button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemContentButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Throws at construction when no binding component was supplied, instead of failing later
        // when executeBindings calls getRemoteUiBindings.
        ensureBindingComponentIsNotNull(com.eldevan.remote_ui.android.views.RemoteUiBindings.class);
        this.mboundView0 = (com.google.android.material.button.MaterialButton) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending item bit is dropped and only 0x2
                // remains, which executeBindings treats as rebind everything.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this layout has no such variable; a value
        // of the wrong type throws ClassCastException.
        if (BR.item == variableId) {
            setItem((Content.Button) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable Content.Button Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so a call arriving mid-rebind keeps its bit for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.remote_ui.models.components.Content.Button Item = mItem;
        // The mask 0x3 means the item bit (0x1) or full invalidate (0x2). For example, after
        // setItem alone dirtyFlags is 0x1, 0x1 & 0x3 is nonzero, and setButton runs with the new
        // item, which may be null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mBindingComponent.getRemoteUiBindings().setButton(this.mboundView0, Item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
