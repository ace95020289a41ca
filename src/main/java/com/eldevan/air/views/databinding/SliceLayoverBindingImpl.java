/*
 * Shows a layover string in one TextView. setVariable stores the string for id 58, sets bit 0x1
 * and requests a rebind, and executeBindings then passes it to TextViewBindingAdapter.setText.
 */
package com.eldevan.air.views.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public final class SliceLayoverBindingImpl extends SliceLayoverBinding  {

    public long mDirtyFlags = -1L;

    public SliceLayoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the LinearLayout root and 1 is the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private SliceLayoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (58 == variableId) {
            // There is no separate setter, so this is the only way in, and a non-null value that
            // is not a String throws ClassCastException here.
            this.mLayoverText = (java.lang.String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(58);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock means a new string set during binding schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.String layoverText = mLayoverText;

        // Both the constructor's 0x2 and setVariable's 0x1 pass this mask, so any pending change
        // rewrites the text, and a null string is passed on unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, layoverText);
        }
    }
}
