/*
 * Concrete binding for the confirmation activity layout. The public constructor maps two views,
 * and the private one casts slot 1 to the content frame, clears the marker tags, ties the binding
 * to the root and marks it dirty. No variables are bound, so executeBindings only resets
 * mDirtyFlags.
 */
package com.eldevan.air.protection.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

public final class ActivityUserMerchandiseConfirmationBindingImpl extends ActivityUserMerchandiseConfirmationBinding {
    public long mDirtyFlags;

    /**
     * Only assigns the content field; it maps no views and sets no root tag, so the frame must
     * already have been found.
     */
    public ActivityUserMerchandiseConfirmationBindingImpl(Object obj, View view, FrameLayout content) {
        super(obj, view, content);
    }

    public ActivityUserMerchandiseConfirmationBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots and no id table, so only tagged views are collected: the root in slot 0 and
        // the content frame in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    // Slot 0 is the root frame and slot 1 the content frame.
    private ActivityUserMerchandiseConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (FrameLayout) bindings[1]);
        // Set after the chained constructor returns, so the word starts with all bits on;
        // invalidateAll then narrows it to 0x1.
        this.mDirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        this.content.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any id without storing anything, since no variable fields exist here.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
