/*
 * Binds an AmenityViewModel's drawable to a small icon inside a FrameLayout. Unlike the regular
 * icon binding, it keeps no reference to the frame and binds no click action. State changes flow
 * through dirty bits: setVariable sets bit 1 and invalidateAll sets bit 2, each asking for a
 * rebind, and executeBindings consumes them under the object's lock.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.DrawableState;
import com.eldevan.mountainview.lodging.impossiblyfast.cover.amenities.AmenityViewModel;

public final class ViewAmenityIconSmallBindingImpl extends ViewAmenityIconSmallBinding {

    /**
     * Holds the same bits as the other icon binding: 1 for a new item and 2 for a full refresh.
     */
    public long mDirtyFlags;

    public ViewAmenityIconSmallBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    // Views mapped from the layout: 0 is the root frame, 1 the icon.
    private ViewAmenityIconSmallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.icon.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AmenityViewModel item = this.mItem;
        DrawableState drawableState = null;
        // A null item leaves drawableState null, and null is what gets handed to safeDrawable.
        if ((dirtyFlags & 3) != 0 && item != null) {
            drawableState = item.getIcon();
        }
        // With invalidateAll's value of 2, the test 2 & 3 = 2 passes, so the icon is set even
        // before any item arrives.
        if ((dirtyFlags & 3) != 0) {
            Bindings.safeDrawable(this.icon, drawableState);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting exactly 2 discards any earlier bit 1, but the mask still triggers the same
            // single binding block.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (56 != variableId) {
            variableSet = false;
        } else {
            this.mItem = (AmenityViewModel) variable;
            // The bit is raised under the lock so it cannot race with the read-and-clear in
            // executeBindings.
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(56);
            super.requestRebind();
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
