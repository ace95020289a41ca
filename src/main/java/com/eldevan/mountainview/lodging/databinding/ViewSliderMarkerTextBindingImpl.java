/*
 * Binds one String to the single TextView that makes up the marker layout. setItem, reached
 * directly or through setVariable with id 56, stores the text, sets bit 1 and requests a rebind.
 * invalidateAll sets bit 2, and executeBindings sets the text whenever either bit was set.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ViewSliderMarkerTextBindingImpl extends ViewSliderMarkerTextBinding {
    public long mDirtyFlags;
    @NonNull
    public final TextView mboundView0;

    public ViewSliderMarkerTextBindingImpl(DataBindingComponent dataBindingComponent, @NonNull View view) {
        super(dataBindingComponent, view, 0);
        this.mDirtyFlags = -1;
        // The layout has one slot, the root TextView at index 0, so no id map is passed.
        TextView textView = (TextView) ViewDataBinding.mapBindings(dataBindingComponent, view, 1, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) null)[0];
        this.mboundView0 = textView;
        textView.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String item = this.mItem;
        // Mask 3 covers an item change (1) and invalidateAll (2). A null item is passed to setText
        // as is.
        if ((dirtyFlags & 3) != 0) {
            this.mboundView0.setText(item);
        }
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public final boolean setVariable(int variableId, Object variable) {
        if (56 != variableId) {
            return false;
        }
        // Delegates to setItem so both paths set the same flag and request the same rebind. A
        // non-String value throws ClassCastException.
        setItem((String) variable);
        return true;
    }

    public final void setItem(String item) {
        // The text is stored before the bit is set, so the pass started by requestRebind reads the
        // new value.
        this.mItem = item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
}
