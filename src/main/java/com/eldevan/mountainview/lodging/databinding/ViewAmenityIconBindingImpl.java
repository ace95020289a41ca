/*
 * Binds one AmenityViewModel to a layout of a FrameLayout wrapping an icon, sending the model's
 * drawable to the icon and its click action to the frame. setVariable stores the model and raises
 * a dirty bit, and invalidateAll raises another. Both ask for a rebind, and executeBindings later
 * takes and clears the bits under the object's lock and pushes values through the shared Bindings
 * helpers. Any set bit counts as pending work for hasPendingBindings.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewAmenityIconBindingImpl extends ViewAmenityIconBinding {

    /**
     * Bit 1 means the item changed and bit 2 means a full refresh; executeBindings tests them
     * together with mask 3.
     */
    public long mDirtyFlags;
    @NonNull
    public final FrameLayout mboundView0;

    public ViewAmenityIconBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The view slot array has two entries, and no include layouts or id-only views are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    // Views mapped from the layout: 0 is the root frame, 1 the icon.
    private ViewAmenityIconBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1]);
        // The -1 seed lasts only until invalidateAll below replaces it with 2, so the first
        // executeBindings always runs the binding block.
        this.mDirtyFlags = -1L;
        this.icon.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the views are stored and the root tagged, so the first rebind finds every
        // field set.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing happen under one lock, so a bit set on another thread lands
            // either in this pass or in the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AmenityViewModel item = this.mItem;
        DrawableState drawableState = null;
        Function0<Unit> nullableOnClick = null;
        // For example, after setVariable alone dirtyFlags is 1, and 1 & 3 is nonzero. With a null
        // item, both values stay null and are still pushed to the views below.
        if ((dirtyFlags & 3) != 0 && item != null) {
            nullableOnClick = item.getOnClick();
            drawableState = item.getIcon();
        }
        if ((dirtyFlags & 3) != 0) {
            Bindings.safeDrawable(this.icon, drawableState);
            Bindings.onClick(this.mboundView0, nullableOnClick);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This overwrites rather than ORs the flags, which is harmless because bit 2 alone
            // already passes the mask 3 test.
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
        // Only variable id 56 is accepted; any other id returns false and leaves the item and
        // flags untouched.
        if (56 != variableId) {
            variableSet = false;
        } else {
            this.mItem = (AmenityViewModel) variable;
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
