/*
 * A click handler that calls the row's toggle, so clicks pass the same allow-selection check and
 * notification as toggle itself.
 */
package com.eldevan.mountainview.booking.passengers.views;

import android.view.View;

public final class PassengerListItemToggleListener implements View.OnClickListener {

    private final PassengerListItem item;

    PassengerListItemToggleListener(final PassengerListItem item) {
        this.item = item;
    }

    @Override
    public void onClick(final View v) {
        item.toggle();
    }
}
