/*
 * Maps the traveler-editing layout's views into the base class fields and binds nothing else:
 * executeBindings only clears the flag and setVariable accepts any id. Each stepper row is wrapped
 * in its own ItemPaxStepperBinding at construction.
 */
package com.eldevan.mountainview.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.play.R;

public final class ActivityMultipaxEditTravelersBindingImpl extends ActivityMultipaxEditTravelersBinding {
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 2 to 8 are located by view id; the title at slot 6 is mapped but stored in no
        // field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.multipaxEditTravelersAdults,  2);
        sViewsWithIds.put(R.id.multipaxEditTravelersChildren,  3);
        sViewsWithIds.put(R.id.multipaxEditTravelersInfantsInSeat,  4);
        sViewsWithIds.put(R.id.multipaxEditTravelersInfantsOnLap,  5);
        sViewsWithIds.put(R.id.multipaxEditTravelersTitle,  6);
        sViewsWithIds.put(R.id.multipaxEditTravelersWarning,  7);
        sViewsWithIds.put(R.id.multipaxEditTravelersSubmit,  8);
    }

    public ActivityMultipaxEditTravelersBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, 0 to 8; slots 0 and 1, the root and the options container, are found by tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivityMultipaxEditTravelersBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // A stepper slot that came back null gives a null child binding instead of a bind call on
        // null.
        super(
                bindingComponent,
                root,
                bindings[2] != null ? ItemPaxStepperBinding.bind((View) bindings[2]) : null,
                bindings[3] != null ? ItemPaxStepperBinding.bind((View) bindings[3]) : null,
                bindings[4] != null ? ItemPaxStepperBinding.bind((View) bindings[4]) : null,
                bindings[5] != null ? ItemPaxStepperBinding.bind((View) bindings[5]) : null,
                (LinearLayout) bindings[1],
                (Button) bindings[8],
                (TextView) bindings[7]
        );
        mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Only views found by tag need their tag cleared; the id-mapped views are left untouched.
        multipaxEditTravelersOptions.setTag(null);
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
            // Bit 1 is the only flag, meaning a bind pass is pending.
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
        // Every variable id is reported as accepted and the value is ignored.
        boolean done = true;
        return done;
    }
}
