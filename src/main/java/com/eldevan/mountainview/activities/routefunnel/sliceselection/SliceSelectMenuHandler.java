/*
 * Maps the five sort menu items to Sorts comparators and logs a sort-change event that records the
 * chosen comparator's toString as the order. Any other item returns null before anything is
 * logged, and SlicePickerActivity then passes that item on to the default menu handling.
 */
package com.eldevan.mountainview.activities.RouteFunnel.sliceselection;

import android.view.MenuItem;

import com.eldevan.mountainview.R;
import com.eldevan.mountainview.adapters.sliceselect.PickableSlice;
import com.eldevan.mountainview.adapters.sliceselect.Sorts;
import com.eldevan.mountainview.utils.mixpanel.MixpanelEvent;
import com.eldevan.mountainview.utils.mixpanel.MixpanelProvider;
import com.eldevan.mountainview.utils.mixpanel.MixpanelUtils;

import java.util.Comparator;

public class SliceSelectMenuHandler {
    public static Comparator<PickableSlice> onMenuItemSelected(MenuItem item, MixpanelProvider activity) {
        Comparator<PickableSlice> comparator;

        switch (item.getItemId()) {
            case R.id.action_sortBy_price:
                comparator = Sorts.ByPrice;
                break;
            case R.id.action_sortBy_duration:
                comparator = Sorts.ByDuration;
                break;
            case R.id.action_sortBy_arrival:
                comparator = Sorts.ByArrival;
                break;
            case R.id.action_sortBy_departure:
                comparator = Sorts.ByDeparture;
                break;
            case R.id.action_sortBy_stops:
                comparator = Sorts.ByStops;
                break;
            default:
                // Returns early, so items that are not sort options produce no tracking event.
                return null;
        }

        // Track the event
        Comparator<PickableSlice> selected = comparator;
        MixpanelEvent.CHANGED_SORT_ORDER.toObservable()
                .map(b -> b.put("order", selected.toString()))
                .subscribe(event -> MixpanelUtils.basicTrack(event, activity));

        // The event is only queued through the observable; the comparator is returned whether or
        // not the tracking succeeds.
        return comparator;
    }
}
