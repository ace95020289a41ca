/*
 * Binding with no bound variables for a layout whose root is a CoordinatorLayout holding a
 * fragment container. executeBindings only clears the dirty flag, so the class does little beyond
 * mapping views and tracking the pending-rebind state.
 */
package com.eldevan.mountainview.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.databinding.ViewDiscountBinding;
import com.eldevan.mountainview.play.R;

public final class ActivityCarsAutocompleteBindingImpl extends ViewDiscountBinding {
    public long mDirtyFlags;
    /**
     * Maps the fragment_container view id to slot 1, so mapBindings finds that view by id rather
     * than by tag.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container,  1);
    }

    public ActivityCarsAutocompleteBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the fragment container at 1; no field keeps slot 1.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ActivityCarsAutocompleteBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(
                bindingComponent,
                root,
                0
        );
        mDirtyFlags = -1L;
        ((CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the only flag; it just marks that a bind pass is pending.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
         synchronized(this) {
             return this.mDirtyFlags != 0L;
         }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted and ignores the value.
        boolean done = true;
        return done;
    }
}
