/*
 * A click handler that asks the row's adapter delegate to open the editor for that row's
 * passenger, with false for both requestPrompting and shouldTrack.
 */
package com.eldevan.mountainview.booking.passengers.views;

import android.view.View;

public final class PassengerListItemEditListener implements View.OnClickListener {

    private final PassengerListItem item;

    PassengerListItemEditListener(final PassengerListItem item) {
        this.item = item;
    }

    @Override
    public void onClick(final View v) {
        item.adapter.delegate.requestEditPassenger(item.passenger, false, false);
    }
}
