/*
 * Concrete binding for the room info divider row, whose only view is the root. setVariable routes
 * the item to setItem, which only stores it. invalidateAll sets bit 0x2 and requests a rebind, and
 * executeBindings only clears the flags.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.BR;

/**
 * The divider row binds its item but shows nothing from it, so a binding pass writes no view.
 */
public class ItemRoomInfoDividerBindingImpl extends ItemRoomInfoDividerBinding {

    /**
     * There are no included layouts and no id-only views, so the single slot is filled from the
     * root's binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.view.View mboundView0;

    /**
     * Starts with all bits set. The constructor's invalidateAll replaces this with 0x2, and each
     * pass resets it to 0.
     */
    private long mDirtyFlags = -1L;
    public ItemRoomInfoDividerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One tagged view: the root line.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemRoomInfoDividerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The row adapters bind their rows under id 56.
        if (BR.item == variableId || 56 == variableId) {
            setItem((com.eldevan.mountainview.lodging.room.info.RoomInfoRowItem.Divider) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.eldevan.mountainview.lodging.room.info.RoomInfoRowItem.Divider Item) {
        // Only stores the item: it sets no bit and requests no rebind. executeBindings reads no
        // field, so the row looks the same either way.
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing is the whole pass, so hasPendingBindings returns false afterwards until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag mapping end*/
}
