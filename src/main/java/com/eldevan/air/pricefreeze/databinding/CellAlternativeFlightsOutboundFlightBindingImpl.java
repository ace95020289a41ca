/*
 * Fills an outbound-flight cell from a Slice and a TimeFormatter: airline, departure and arrival
 * times, stop count, a duration line and a title built from the route origin's name. Setters store
 * their value, OR a bit into mDirtyFlags and request a rebind. executeBindings then snapshots and
 * clears the flags under the lock and uses two masks to decide which views to rewrite, so a
 * formatter change touches only the time view. Fare is accepted by setVariable but feeds no view.
 */
package com.eldevan.air.pricefreeze.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.eldevan.air.models.Airline;
import com.eldevan.air.models.Place;
import com.eldevan.air.models.Route;
import com.eldevan.air.models.Slice;
import com.eldevan.air.models.shopping.Fare;
import com.eldevan.air.views.Bindings;
import com.eldevan.joda.formatter.TimeFormatter;

import org.joda.time.LocalDateTime;

public final class CellAlternativeFlightsOutboundFlightBindingImpl extends CellAlternativeFlightsOutboundFlightBinding  {

    @NonNull

    public final TextView mboundView4;

    /**
     * Bits: 0x1 time formatter, 0x4 slice, 0x8 full invalidation; accessed under
     * synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public CellAlternativeFlightsOutboundFlightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        this(bindingComponent, root, bindingViews(bindingComponent, root, 6));

    }

    // Maps the layout's views once and hands them to the superclass constructor
    private CellAlternativeFlightsOutboundFlightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Slot order from the layout: 1 title, 2 flight time, 3 airline, 4 duration line, 5 stops;
        // slot 0 is the root.
        super(bindingComponent, root, (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[1]);

        this.flightAirline.setTag(null);

        this.flightTime.setTag(null);

        ((ConstraintLayout) bindings[0]).setTag(null);

        this.mboundView4 = (TextView) bindings[4];

        this.mboundView4.setTag(null);

        this.stops.setTag(null);

        this.title.setTag(null);

        this.setRootTag(root);

        invalidateAll();

    }

    private static Object[] bindingViews(DataBindingComponent bindingComponent, View root, int index) {

        // No id table is passed, so only views tagged in the layout are found; six slots cover
        // indexes 0 to 5.
        return ViewDataBinding.mapBindings(bindingComponent, root, index, null, null);

    }
    @Override

    public final boolean hasPendingBindings() {

        synchronized (this) {

            return mDirtyFlags != 0;

        }

    }

    @Override

    public final boolean setVariable(int variableId, @Nullable Object variable) {

        boolean variableSet = true;

        // Ids 120, 36 and 105 select the time formatter, fare and slice; any other id returns
        // false.
        if (120==variableId) {

            setTimeFormatter((TimeFormatter) variable);

        }
        else if (36==variableId) {

            setFare((Fare) variable);

        }
        else if (105==variableId) {

            setSlice((Slice) variable);

        }

        else {

            variableSet = false;

        }

        return variableSet;

    }
    @Override

    public final void setTimeFormatter(@Nullable TimeFormatter timeFormatter) {

        this.mTimeFormatter = timeFormatter;

        synchronized (this) {

            mDirtyFlags |= 0x1L;

        }

        notifyPropertyChanged(120);

        super.requestRebind();

    }


    @Override

    public final void setFare(@Nullable Fare fare) {}


    @Override

    public final void setSlice(@Nullable Slice slice) {

        this.mSlice = slice;

        synchronized (this) {

            mDirtyFlags |= 0x4L;

        }

        notifyPropertyChanged(105);

        super.requestRebind();

    }

    @Override

    public final void invalidateAll() {

        synchronized (this) {

            // Bit 0x8 is in both masks used by executeBindings, so it alone rebinds every view.
            mDirtyFlags = 0x8L;

        }
        requestRebind();

    }


    @Override

    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;

    }

    @Override

    public final void executeBindings() {

        long dirtyFlags = 0;
        Airline sliceAirline = null;

        synchronized(this) {
            // Snapshot and clear under one lock, so a setter racing the pass re-marks its bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0L;

        }

        TimeFormatter timeFormatter = this.mTimeFormatter;

        int sliceStops = 0;

      java.lang.String sliceDuration = null;
        LocalDateTime sliceArrival = null;
        LocalDateTime sliceDeparture = null;
        java.lang.String titleResourcesGetStringSelectOutboundFlightFormat = null;
        int sliceArrivalPlusDays = 0;
        Slice slice = this.mSlice;
        java.lang.String sliceDurationErrr = null;

        Route sliceRoute = null;

        java.lang.String sliceRouteOriginNameJavaLangObjectNull = null;

        java.lang.String titleResourcesGetStringSelectOutboundFlightFormatzzzzzzzzzzzzzApptitleResourcesGetStringSelectOutboundFlightFormat = null;
            // 0xd means formatter, slice or invalidation: the time fields are read only when the
            // flight-time view will be rewritten. A null slice leaves them null and zero.
            if ((dirtyFlags & 0xdL) != 0) {
            if (slice != null) {
                sliceArrival = slice.getArrival();
                sliceDeparture = slice.getDeparture();
                sliceArrivalPlusDays = slice.getArrivalPlusDays();
            }
        }
        // 0xc means slice or invalidation; a formatter-only change (flags 0x1) skips this block.
        if ((dirtyFlags & 0xcL) != 0) {
            if (slice != null) {
                sliceStops = slice.getStops();
                sliceDuration = slice.getDuration();

                sliceRoute = slice.getRoute();
                sliceAirline = slice.getAirline();
            }

            sliceDurationErrr = ", ";


            // The origin name stays null when the route or its origin is missing, and that null
            // becomes the format argument for the title string.
            if (sliceRoute != null) {
               Place sliceRouteOrigin = sliceRoute.getOrigin();

                if (sliceRouteOrigin != null) {
                    sliceRouteOriginNameJavaLangObjectNull = sliceRouteOrigin.getName();
                
                }

            }

            titleResourcesGetStringSelectOutboundFlightFormat = title.getResources().getString(com.eldevan.air.pricefreeze.R.string.select_outbound_flight,  sliceRouteOriginNameJavaLangObjectNull);

            // Duration followed by ", ": for example "2h 5m" gives "2h 5m, "; string concatenation
            // turns a null duration into "null, ".
            titleResourcesGetStringSelectOutboundFlightFormatzzzzzzzzzzzzzApptitleResourcesGetStringSelectOutboundFlightFormat = sliceDuration+sliceDurationErrr;
            
        }
        if ((dirtyFlags & 0xcL) != 0) {

            Bindings.airline(this.flightAirline, sliceAirline);
            this.mboundView4.setText(titleResourcesGetStringSelectOutboundFlightFormatzzzzzzzzzzzzzApptitleResourcesGetStringSelectOutboundFlightFormat);
            // Stops go through the similar-flights list helper, while airline and time use the
            // views-package Bindings.
            com.eldevan.air.pricefreeze.similarflights.list.Bindings.stops(this.stops, sliceStops);
            TextViewBindingAdapter.setText(this.title, titleResourcesGetStringSelectOutboundFlightFormat);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Departure, arrival and the day offset are passed separately; how they are rendered
            // is left to the helper.
            Bindings.departureArrival(this.flightTime, timeFormatter, sliceDeparture, sliceArrival, sliceArrivalPlusDays);
        }

    }

}
