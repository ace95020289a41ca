/*
 * Declares the binding for the upcoming trip card layout. It holds typed references to eight text
 * views (four status tags plus destination, pnr, travelDates and tripTypeOrigin) and a slot for
 * the UpcomingTripCard they display. The references are final and assigned once in the
 * constructor. inflate builds the binding for R.layout.item_user_merchandise_trip_card through
 * ViewDataBinding.inflateInternal with the default DataBindingComponent.
 */
package com.eldevan.air.protection.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.eldevan.air.protection.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.air.protection.offers.usermerchandise.trip.UpcomingTripCard;

public abstract class ItemUserMerchandiseTripCardBinding extends ViewDataBinding {
    /**
     * Holds the card whose values the views display. It stays null until a binding sets it and is
     * not read anywhere in this class.
     */
    public UpcomingTripCard mItem;
    @NonNull
    public final TextView canceledStatusTag;
    @NonNull
    public final TextView confirmedStatusTag;
    @NonNull
    public final TextView destination;
    @NonNull
    public final TextView modifiedStatusTag;
    @NonNull
    public final TextView pendingStatusTag;
    @NonNull
    public final TextView pnr;
    @NonNull
    public final TextView travelDates;
    @NonNull
    public final TextView tripTypeOrigin;

    public ItemUserMerchandiseTripCardBinding(Object bindingComponent, View view, TextView canceledStatusTag, TextView confirmedStatusTag, TextView destination, TextView modifiedStatusTag, TextView pendingStatusTag, TextView pnr, TextView travelDates, TextView tripTypeOrigin) {
        // Zero observable local fields are registered, so changes inside the card do not trigger a
        // rebind on their own.
        super(bindingComponent, view, 0);
        this.canceledStatusTag = canceledStatusTag;
        this.confirmedStatusTag = confirmedStatusTag;
        this.destination = destination;
        this.modifiedStatusTag = modifiedStatusTag;
        this.pendingStatusTag = pendingStatusTag;
        this.pnr = pnr;
        this.travelDates = travelDates;
        this.tripTypeOrigin = tripTypeOrigin;
    }

    /**
     * Inflates R.layout.item_user_merchandise_trip_card with the default binding component.
     */
    @NonNull
    public static ItemUserMerchandiseTripCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemUserMerchandiseTripCardBinding>inflateInternal(inflater, R.layout.item_user_merchandise_trip_card, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
