/*
 * Binds an inflated layout with two views found by id to a binding object that has no variables or
 * expressions, so no view is ever written to. The two-argument constructor fills a three-slot
 * array, clears the root's tag, tags the root with this binding and calls invalidateAll. That call
 * sets the dirty flag and requests a rebind, and executeBindings then just resets the flag to
 * zero.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.eldevan.mountainview.lodging.R;

public final class ItemImpossiblyFastFirstPageLoadingBindingImpl extends ViewDiscountBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 follow the root in slot 0, which is why mapBindings below asks for three
        // slots.
        sViewsWithIds.put(R.id.loading_first_page_title, 1);
        sViewsWithIds.put(R.id.first_page_progress_bar, 2);
    }

    public ItemImpossiblyFastFirstPageLoadingBindingImpl(Object bindingComponent, View root, int localFieldCount) {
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
        // Called after the lock is released, so the rebind request never runs while this object is
        // held.
        requestRebind();
    }

    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    public ItemImpossiblyFastFirstPageLoadingBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Three slots: the root plus the two ids mapped above.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    /**
     * Maps the inflated layout's views to the fields, clears their binding tags and schedules the
     * first bind.
     */
    private ItemImpossiblyFastFirstPageLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Resolves to the constructor taking a local field count and passes zero, handing no
        // mapped views to the superclass.
        this(bindingComponent, root, 0);
        ((android.view.View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
