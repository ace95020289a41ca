/*
 * Runs the call-to-action of an empty flight-list item when its view is clicked, reading the item
 * from the listener cast to ItemFlightListEmptyBindingImpl. The item, its Empty state and the cta
 * function are each null-checked, so a click with any of them missing does nothing.
 */
package com.eldevan.air.search.generated.callback;

import android.view.View;

import com.eldevan.air.search.databinding.ItemFlightListEmptyBindingImpl;
import com.eldevan.air.search.flights.list.fragment.State;
import com.eldevan.air.search.flights.list.models.FlightListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OnClickListener implements View.OnClickListener {
    public final OnClickListener.Listener mListener;

    public OnClickListener(Listener listener) {
        mListener = listener;
    }

    @Override
    public final void onClick(View view) {
        // The listener is the binding that holds the empty-state item
        FlightListItem.Empty item = ((ItemFlightListEmptyBindingImpl) mListener).mItem;
        if (item != null) {
            State.Empty empty = item.getEmpty();
            if (empty != null) {
                final Function0<Unit> cta = empty.getCta();
                if (cta != null) {
                    Unit unit = cta.invoke();
                }
            }
        }
    }

    public static interface Listener {
    }
}
