/*
 * Declares the abstract binding for an airline booking-reference row on the manage-schedule-change
 * screen. It matches the contact-airline row but is typed to this screen's AirlineBookingDetails,
 * and it reserves zero observed fields.
 */
package com.eldevan.selfserve.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.selfserve.manageschedulechange.State;

public abstract class ItemAirlineBookingReferenceScheduleChangeBinding extends ViewDataBinding {
    @NonNull
    public final TextView airlineName;
    @NonNull
    public final TextView bookingReference;
    public State.AirlineBookingDetails mDetails;

    public ItemAirlineBookingReferenceScheduleChangeBinding(Object obj, View view, TextView airlineName, TextView bookingReference) {
        super(obj, view, 0);
        this.airlineName = airlineName;
        this.bookingReference = bookingReference;
    }
}
