/*
 * Coordinates the two included slice bindings of a trip summary cell. Each setter records its own
 * dirty bit and requests a rebind. executeBindings snapshots and clears the bits, forwards only
 * the changed values into the children, and then runs the children's pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each reach through to both children,
 * which keeps the parent and its includes in step.
 */
package com.eldevan.air.views.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.eldevan.air.views.models.cells.TripSummary;
import com.eldevan.joda.formatter.TimeFormatter;

public final class CellTripSummaryBindingImpl extends CellTripSummaryBinding {

    /**
     * Bits: 0x1 and 0x2 for changes reported on local fields 0 and 1, 0x4 trip, 0x8 time
     * formatter, 0x10 arrow flag, and 0x20 full invalidation.
     */
    public long mDirtyFlags = -1L;

    public CellTripSummaryBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, null));
    }
    private CellTripSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The inbound argument comes from index 2 and the outbound from index 1, matching the
        // include slots declared in sIncludes.
        super(bindingComponent, root
            ,(com.eldevan.air.views.databinding.CellTripSummarySliceBinding) bindings[2]
            ,(com.eldevan.air.views.databinding.CellTripSummarySliceBinding) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Links each child to this binding as its container.
        setContainedBinding(this.tripSummaryInbound);
        setContainedBinding(this.tripSummaryOutbound);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L;
        }
        // Children are invalidated too, so a full refresh redraws their views and not just the
        // values this class forwards.
        tripSummaryOutbound.invalidateAll();
        tripSummaryInbound.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending for the whole cell, even when this
        // binding's own flags are clear.
        if (tripSummaryOutbound.hasPendingBindings()) {
            return true;
        }
        if (tripSummaryInbound.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (122 == variableId) {
                setTrip((com.eldevan.air.views.models.cells.TripSummary) variable);
            }
            else if (117 == variableId) {
                setTimeFormatter((com.eldevan.joda.formatter.TimeFormatter) variable);
            }
            else if (102 == variableId) {
                setShowSegmentDetailsArrow((java.lang.Boolean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void setShowSegmentDetailsArrow(Boolean ShowSegmentDetailsArrow) {
        this.mShowSegmentDetailsArrow = ShowSegmentDetailsArrow;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    public final void setTimeFormatter(TimeFormatter TimeFormatter) {
        this.mTimeFormatter = TimeFormatter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    public final void setTrip(TripSummary Trip) {
        this.mTrip = Trip;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tripSummaryOutbound.setLifecycleOwner(lifecycleOwner);
        tripSummaryInbound.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 signals that all properties of the included binding changed
        switch (localFieldId) {
            // For example, fieldId 0 on local field 0 sets bit 0x1 and returns true; any other
            // fieldId is ignored and returns false.
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.air.models.Slice tripInbound = null;
        com.eldevan.air.models.Slice tripOutbound = null;
        com.eldevan.air.views.models.cells.TripSummary trip = mTrip;
        java.lang.Boolean showSegmentDetailsArrow = mShowSegmentDetailsArrow;
        com.eldevan.joda.formatter.TimeFormatter timeFormatter = mTimeFormatter;

        // 0x24 is the trip bit or the full-invalidation bit. With a null trip, both slices stay
        // null and are still pushed to the children.
        if ((dirtyFlags & 0x24L) != 0 && trip != null) {
                tripOutbound = trip.getOutbound();
                tripInbound = trip.getInbound();
        }

        // Roles are assigned only on full invalidation, since nothing else sets 0x20. For example,
        // setTrip alone gives 0x4, and 0x4 & 0x20 = 0.
        if ((dirtyFlags & 0x20L) != 0) {
            this.tripSummaryInbound.setIsInbound(Boolean.TRUE);
            this.tripSummaryOutbound.setIsInbound(Boolean.FALSE);
        }
        if ((dirtyFlags & 0x24L) != 0) {

                this.tripSummaryInbound.setSlice(tripInbound);
                this.tripSummaryOutbound.setSlice(tripOutbound);
        }
        // One formatter instance goes to both slices.
        if ((dirtyFlags & 0x28L) != 0) {

                this.tripSummaryInbound.setTimeFormatter(timeFormatter);
                this.tripSummaryOutbound.setTimeFormatter(timeFormatter);
        }
        // Only the outbound slice receives the arrow flag.
        if ((dirtyFlags & 0x30L) != 0) {

                this.tripSummaryOutbound.setShowSegmentDetailsArrow(showSegmentDetailsArrow);
        }
        // Runs after the forwarding above, so the children apply the new values in this same pass.
        executeBindingsOn(tripSummaryOutbound);
        executeBindingsOn(tripSummaryInbound);
    }

    /**
     * Declares that the root at index 0 includes two slice layouts bound at indices 1 and 2;
     * mapBindings uses this to create the child bindings.
     */
    public static final IncludedLayouts sIncludes;
    static {
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"cell_trip_summary_slice", "cell_trip_summary_slice"},
            new int[] { 1,  2},
            new int[] { com.eldevan.air.views.R.layout.cell_trip_summary_slice,  com.eldevan.air.views.R.layout.cell_trip_summary_slice});
    }
}
