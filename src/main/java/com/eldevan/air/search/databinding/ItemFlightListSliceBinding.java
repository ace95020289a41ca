/*
 * Holds typed references to the views of a flight-list slice row: an included flight cell, an
 * included tile binding, two linear-layout drawers, a details container and a fare text view. It
 * also declares the slice item and time formatter, which a concrete subclass binds. The
 * constructor only stores the views it is given.
 */
package com.eldevan.air.search.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldevan.air.search.flights.list.models.FlightListItem;
import com.eldevan.joda.formatter.TimeFormatter;

public abstract class ItemFlightListSliceBinding extends ViewDataBinding {

    @NonNull
    public final CellFlightListBinding cellFlightListCont;
    @NonNull
    public final ItemFlightTileComposeBinding cellFlightTileCompose;
    @NonNull
    public final LinearLayout drawerComposeCont;
    @NonNull
    public final LinearLayout drawerCont;
    @NonNull
    public final ConstraintLayout flightDetails;
    /**
     * Neither model field is assigned here; each stays null until something outside this class
     * sets it.
     */
    public FlightListItem.SelectableSlice mItem;
    public TimeFormatter mTimeFormatter;
    @NonNull
    public final TextView seeMoreFare;

    public ItemFlightListSliceBinding(
            Object _bindingComponent, View _root, CellFlightListBinding cellFlightListCont,
            ItemFlightTileComposeBinding cellFlightTileCompose, LinearLayout drawerComposeCont,
            LinearLayout drawerCont, ConstraintLayout flightDetails, TextView seeMoreFare
    ) {
        // The base class is told to track two local observable fields for change listeners.
        super(_bindingComponent, _root, 2);
        this.cellFlightListCont = cellFlightListCont;
        this.cellFlightTileCompose = cellFlightTileCompose;
        this.drawerComposeCont = drawerComposeCont;
        this.drawerCont = drawerCont;
        this.flightDetails = flightDetails;
        this.seeMoreFare = seeMoreFare;
    }
}
