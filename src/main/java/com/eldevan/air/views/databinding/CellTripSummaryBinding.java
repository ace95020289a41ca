/*
 * Abstract binding for a trip summary cell that nests two slice bindings, inbound and outbound. It
 * carries the trip, a time formatter and an arrow flag for the subclass to push down into those
 * children.
 */
package com.eldevan.air.views.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.air.views.models.cells.TripSummary;
import com.eldevan.joda.formatter.TimeFormatter;

public abstract class CellTripSummaryBinding extends ViewDataBinding {

    public Boolean mShowSegmentDetailsArrow;
    public TimeFormatter mTimeFormatter;
    public TripSummary mTrip;
    @NonNull
    public final CellTripSummarySliceBinding tripSummaryInbound;
    @NonNull
    public final CellTripSummarySliceBinding tripSummaryOutbound;

    public CellTripSummaryBinding(Object _bindingComponent, View _root,
                                  CellTripSummarySliceBinding tripSummaryInbound,
                                  CellTripSummarySliceBinding tripSummaryOutbound) {
        // Two local fields, one per included slice binding; the subclass's onFieldChange handles
        // ids 0 and 1.
        super(_bindingComponent, _root, 2);
        this.tripSummaryInbound = tripSummaryInbound;
        this.tripSummaryOutbound = tripSummaryOutbound;
    }

    public abstract void setShowSegmentDetailsArrow(Boolean showSegmentDetailsArrow);

    public abstract void setTimeFormatter(TimeFormatter timeFormatter);

    public abstract void setTrip(TripSummary trip);

}
