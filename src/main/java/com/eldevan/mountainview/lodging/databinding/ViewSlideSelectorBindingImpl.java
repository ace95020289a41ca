/*
 * Binds an inflated layout with a ConstraintLayout root and five views found by id (two
 * ImageViews, two Guidelines and a LinearLayout) to a binding object that has no variables or
 * expressions. The two-argument constructor maps six slots and passes the five views straight to
 * the superclass. It then clears the root's tag, tags the root with this binding and schedules a
 * first bind, which only resets the dirty flag.
 */
package com.eldevan.mountainview.lodging.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.eldevan.mountainview.lodging.R;

public final class ViewSlideSelectorBindingImpl extends ViewSlideSelectorBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 follow the root in slot 0, which is why mapBindings below asks for six
        // slots.
        sViewsWithIds.put(R.id.background, 1);
        sViewsWithIds.put(R.id.startGuideline, 2);
        sViewsWithIds.put(R.id.endGuideline, 3);
        sViewsWithIds.put(R.id.selectionBg, 4);
        sViewsWithIds.put(R.id.optionsLayout, 5);
    }

    public ViewSlideSelectorBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ViewSlideSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in an order unlike their slots: background (1),
        // endGuideline (3), optionsLayout (5), selectionBg (4), startGuideline (2). Swapping two
        // slots of the same type, such as 2 and 3, would still compile but bind the wrong
        // guideline.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (Guideline) bindings[3],
                (LinearLayout) bindings[5], (ImageView) bindings[4], (Guideline) bindings[2]);
        // Overwritten by invalidateAll below, which sets the flag to 1.
        mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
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
        // Reports every variable id as accepted without storing anything, since the layout
        // declares no variables to receive.
        return true;
    }
}
