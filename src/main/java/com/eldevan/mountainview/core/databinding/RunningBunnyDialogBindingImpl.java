/*
 * Binding for the running bunny dialog layout with no variables to bind. Its constructor maps a
 * three-slot array: the ConstraintLayout root at 0, the animation view at 1 and the description at
 * 2. It hands the description to the base class, clears the root tag and requests the first bind.
 * Afterwards the only state is a one-bit dirty flag that executeBindings clears.
 */
package com.eldevan.mountainview.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.eldevan.mountainview.core.R;
import com.eldevan.mountainview.views.RunningBunnyView;

public final class RunningBunnyDialogBindingImpl extends RunningBunnyDialogBinding {

    /**
     * Slot numbers here must match the casts in the private constructor; slot 0 is reserved for
     * the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.runningBunnyAnimation, 1);
        sViewsWithIds.put(R.id.runningBunnyDescription, 2);
    }

    public long mDirtyFlags = -1L;

    public RunningBunnyDialogBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, (IncludedLayouts) null, sViewsWithIds));
    }

    private RunningBunnyDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[2]);
        RunningBunnyView runningBunnyAnimation = (RunningBunnyView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores no variable and returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        // No fields are observed, so every change is reported as unhandled.
        default:
        return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
