/*
 * Builds the list row that starts creation of a new passenger. newInstance inflates the default
 * row layout into a bare RelativeLayout, gives it a white button background, and routes any click
 * on the row to the delegate's requestCreatePassenger.
 */
package com.eldevan.mountainview.booking.passengers.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.eldevan.mountainview.booking.passengers.api.SelectPassengerDelegate;
import com.eldevan.mountainview.play.R;

public final class AddPassengerListItem extends RelativeLayout {

    public static AddPassengerListItem newInstance(final Context context, final SelectPassengerDelegate delegate) {
        final AddPassengerListItem item = new AddPassengerListItem(context);
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is true, so the inflated layout becomes a child of item instead of being
        // returned separately.
        inflater.inflate(R.layout.booking_choose_traveler_list_item_default, item, true);
        item.setBackgroundResource(R.drawable.white_button_background);
        final OnClickListener onClickListener = new OnClickListener();
        // The delegate is set before the listener is attached, so rows built through newInstance
        // never click through to a null delegate.
        onClickListener.delegate = delegate;
        item.setOnClickListener(onClickListener);
        return item;
    }

    public AddPassengerListItem(final Context context) {
        super(context);
    }

    public static final class OnClickListener implements View.OnClickListener {
        public SelectPassengerDelegate delegate;

        @Override
        public void onClick(final View v) {
            delegate.requestCreatePassenger();
        }
    }
}
