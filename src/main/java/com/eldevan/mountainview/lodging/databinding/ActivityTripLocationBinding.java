/*
 * Abstract holder for a trip location layout: keeps the hotel address and name text views, a
 * LocationViewCard and the current State.Loaded in mState, with setState left to a concrete
 * subclass.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.impossiblyfast.cover.location.LocationViewCard;
import com.eldevan.mountainview.lodging.trip.location.State;

public abstract class ActivityTripLocationBinding extends ViewDataBinding {
    @NonNull
    public final TextView hotelAddressLocation;
    @NonNull
    public final TextView hotelNameLocation;
    public State.Loaded mState;
    @NonNull
    public final LocationViewCard locationViewContainer;

    public ActivityTripLocationBinding(Object obj, View view, TextView hotelAddress, TextView hotelName, LocationViewCard container) {
        // Zero observable local fields, so no field is watched.
        super(obj, view, 0);
        this.hotelAddressLocation = hotelAddress;
        this.hotelNameLocation = hotelName;
        this.locationViewContainer = container;
    }

    public abstract void setState(State.Loaded viewState);
}
