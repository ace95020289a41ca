/*
 * Click handler for a passenger row that goes through the row's adapter to its delegate and asks
 * it to edit that row's passenger.
 */
package com.eldevan.mountainview.booking.passengers.views;

import android.view.View;

public final class EditPassengerClickListener implements View.OnClickListener {
    public final PassengerListItem passengerListItem;

    public EditPassengerClickListener(PassengerListItem passengerListItem) {
        this.passengerListItem = passengerListItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PassengerListItem item = this.passengerListItem;
        // The passenger is read when the click happens, not when the listener is built, and both
        // flags are passed as false.
        item.adapter.delegate.requestEditPassenger(item.passenger, false, false);
    }
}
