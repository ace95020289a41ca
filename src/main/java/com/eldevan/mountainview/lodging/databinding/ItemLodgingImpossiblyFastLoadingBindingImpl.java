/*
 * Binds an inflated layout with one view found by id to a binding object that has no variables or
 * expressions, so no view is ever written to. The two-argument constructor fills a two-slot array,
 * clears the root's tag, tags the root with this binding and calls invalidateAll. That call sets
 * the dirty flag and requests a rebind, and executeBindings then just resets the flag to zero.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.eldevan.mountainview.lodging.R;

public final class ItemLodgingImpossiblyFastLoadingBindingImpl extends ViewPriceBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // The single mapped id takes slot 1, after the root in slot 0.
        sViewsWithIds.put(R.id.drawer_loading, 1);
    }

    public ItemLodgingImpossiblyFastLoadingBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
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
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    public ItemLodgingImpossiblyFastLoadingBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Two slots: the root plus the one id mapped above.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    /**
     * Maps the inflated layout's views to the fields, clears their binding tags and schedules the
     * first bind.
     */
    private ItemLodgingImpossiblyFastLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Resolves to the constructor taking a local field count and passes zero, handing the view
        // in slot 1 to no field.
        this(bindingComponent, root, 0);
        ((android.view.View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
