/*
 * Binding for the loading layout that has nothing to bind: it only locates the views once and
 * tracks a single dirty bit. The constructor maps the root and five id-mapped views into a
 * six-slot array, passes four of them to the base class, clears the root's tag and schedules the
 * first bind. executeBindings then just clears the flag.
 */
package com.eldevan.mountainview.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.eldevan.mountainview.core.R;
import com.eldevan.mountainview.views.RunningBunnyView;

public final class FragmentLoadingBindingImpl extends FragmentLoadingBinding {

    /**
     * Maps each view id to its slot in the array mapBindings returns; slot 0 is the root, so the
     * ids start at 1.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background, 1);
        sViewsWithIds.put(R.id.loadingComposeView, 2);
        sViewsWithIds.put(R.id.runningBunnyView, 3);
        sViewsWithIds.put(R.id.runningBunnyAnimation, 4);
        sViewsWithIds.put(R.id.runningBunnyDescription, 5);
    }

    public long mDirtyFlags = -1L;

    public FragmentLoadingBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, (IncludedLayouts) null, sViewsWithIds));
    }

    private FragmentLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked by the id map above, not by argument order, so the description TextView
        // is slot 5 and the ConstraintLayout slot 3.
        super(bindingComponent, root, (FrameLayout) bindings[1], (ComposeView) bindings[2], (TextView) bindings[5], (ConstraintLayout) bindings[3]);
        RunningBunnyView runningBunnyAnimation = (RunningBunnyView) bindings[4];
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; hasPendingBindings stays true until executeBindings resets
            // it to 0.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
