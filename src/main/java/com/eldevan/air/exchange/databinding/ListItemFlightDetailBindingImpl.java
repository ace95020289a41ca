/*
 * Binds a flight-detail list item to a SliceDetails value and a TimeFormatter by forwarding both
 * to an included slice_holder binding. Setting either variable marks a dirty bit and requests a
 * rebind. executeBindings clears the bits under the lock, passes only the changed values to the
 * included binding, then runs that binding's pending work.
 */
package com.eldevan.air.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.eldevan.air.exchange.R;
import com.eldevan.air.views.databinding.SliceHolderBinding;
import com.eldevan.air.views.models.cells.SliceDetails;
import com.eldevan.joda.formatter.TimeFormatter;

public final class ListItemFlightDetailBindingImpl extends ListItemFlightDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots: the LinearLayout at slot 1 holds a slice_holder include mapped to
        // slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"slice_holder"},
            new int[] {2},
            new int[] {com.eldevan.air.views.R.layout.slice_holder});
        // The header, title, badge, duration and divider views are found by id in slots 3 to 8;
        // only the divider at slot 8 is handed to the parent class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.confirmSliceHeader, 3);
        sViewsWithIds.put(R.id.sliceTitleHolder, 4);
        sViewsWithIds.put(R.id.newItineraryBadge, 5);
        sViewsWithIds.put(R.id.sliceTitle, 6);
        sViewsWithIds.put(R.id.durationLabel, 7);
        sViewsWithIds.put(R.id.topDivider, 8);
    }

    /**
     * Child binding that renders the slice; this item only forwards variables to it.
     */
    @NonNull
    public final SliceHolderBinding mboundView11;

    // 0x1: sliceDetails, 0x2: timeFormatter, 0x4: initial full bind
    public long mDirtyFlags = -1L;

    public ListItemFlightDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ListItemFlightDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (View) bindings[8]
            );
        ((CardView) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        this.mboundView11 = (SliceHolderBinding) bindings[2];
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // Queues the first full bind, so the child receives both variables even while they are
        // still null.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 is enough, because each check in executeBindings includes it in
                // its mask (0x5 and 0x6).
                mDirtyFlags = 4L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here too.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 104 is sliceDetails and 117 is timeFormatter; any other id returns false and changes
        // nothing.
        if (104 == variableId) {
            this.mSliceDetails = (SliceDetails) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(104);
            super.requestRebind();
        }
        else if (117 == variableId) {
            this.mTimeFormatter = (TimeFormatter) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(117);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Neither variable is observed, so only setVariable triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits under the lock keeps the bit set by a concurrent
            // setVariable for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SliceDetails sliceDetails = mSliceDetails;
        TimeFormatter timeFormatter = mTimeFormatter;
        // Example: after setVariable(104, details) the bits are 0x1, so only the slice details are
        // forwarded and the formatter call is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView11.setSliceDetails(sliceDetails);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView11.setTimeFormatter(timeFormatter);
        }
        // Runs the child's bindings now, so the item is complete within the same pass.
        executeBindingsOn(mboundView11);
    }
}
