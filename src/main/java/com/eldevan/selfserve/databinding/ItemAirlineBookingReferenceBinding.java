/*
 * Declares the abstract binding for one airline booking-reference row on the contact-airline
 * screen. It has views for the airline name and the reference, plus a details field that the
 * concrete subclass fills through setVariable.
 */
package com.eldevan.selfserve.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.selfserve.contactairline.State;

public abstract class ItemAirlineBookingReferenceBinding extends ViewDataBinding {
    @NonNull
    public final TextView airlineName;
    @NonNull
    public final TextView bookingReference;
    public State.AirlineBookingDetails mDetails;

    public ItemAirlineBookingReferenceBinding(Object obj, View view, TextView airlineName, TextView bookingReference) {
        super(obj, view, 0);
        this.airlineName = airlineName;
        this.bookingReference = bookingReference;
    }
}
