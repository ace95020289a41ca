/*
 * List adapter that shows passengers as PassengerListItem rows and marks a row as checked when its
 * passenger is in the selected set. The caller must set the public fields before the list asks for
 * rows. getCount accepts a null list, but getItem and getView do not. A new row is inflated, wired
 * to listeners and subscribed to seat availability once. A reused row only gets a new passenger
 * and checked state.
 */
package com.eldevan.mountainview.booking.passengers.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig$$ExternalSyntheticLambda0;
import com.eldevan.mountainview.booking.passengers.api.Passenger;
import com.eldevan.mountainview.booking.passengers.api.SelectPassengerDelegate;
import com.eldevan.mountainview.booking.passengers.api.SelectionListener;
import com.eldevan.mountainview.booking.passengers.api.TrackPassengerSelected;
import com.eldevan.mountainview.play.R;
import com.eldevan.mountainview.utils.Option;
import com.dranebex.ui.ui.chat.itemview.KusChatDeletedItemViewHolder$$ExternalSyntheticLambda0;

import java.util.List;
import java.util.Set;

import org.joda.time.LocalDate;

public final class PassengerListAdapter extends BaseAdapter implements ListAdapter {
    public Context context;
    public SelectPassengerDelegate delegate;

    @NonNull
    public Option<LocalDate> latestTravelDate;
    public List<Passenger> people;
    public Set<Passenger> selectedPassengers;
    public SelectionListener<Passenger, TrackPassengerSelected, Boolean> selectionListener;
    public String source;

    @Override // android.widget.Adapter
    public final int getCount() {
        List<Passenger> list = this.people;
        // A null list shows as empty instead of failing.
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override // android.widget.Adapter
    public final Object getItem(int i) {
        return this.people.get(i);
    }

    @Override // android.widget.Adapter
    public final long getItemId(int i) {
        // The position is used as the id, so ids change when the list is reordered.
        return i;
    }

    @Override // android.widget.Adapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        Passenger passenger = this.people.get(i);
        // A new row is built when there is nothing to recycle or the recycled view is of another
        // type. Otherwise the row keeps its listeners and subscription, and only its data changes.
        if (view == null || !(view instanceof PassengerListItem)) {
            // Trip mode is true when a latest travel date is present, and false when the option is
            // empty.
            Boolean bool = Boolean.TRUE;
            if (this.latestTravelDate.isEmpty) {
                bool = Boolean.FALSE;
            }
            PassengerListItem passengerListItem = new PassengerListItem(this.context);
            // Because attachToRoot is true, the layout is added inside the item itself, and
            // findViewById below searches that layout.
            passengerListItem.view = LayoutInflater.from(this.context).inflate(R.layout.booking_choose_traveler_list_item, passengerListItem, true);
            passengerListItem.setBackgroundResource(R.drawable.white_button_background);
            // The toggle inside cannot take focus, so the row itself stays clickable.
            passengerListItem.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            passengerListItem.setOnClickListener(new EditPassengerClickListener(passengerListItem));
            passengerListItem.chooseButton = (ToggleButton) passengerListItem.view.findViewById(R.id.chooseButton);
            passengerListItem.chooseButtonContainer = passengerListItem.view.findViewById(R.id.chooseButtonContainer);
            // The toggle's container gets its own click handler, separate from the row's edit
            // handler.
            passengerListItem.chooseButtonContainer.setOnClickListener(new KusChatDeletedItemViewHolder$$ExternalSyntheticLambda0(passengerListItem, 1));
            // The adapter must be set before the seat subscription below, which reaches the
            // delegate through the item's adapter.
            passengerListItem.setAdapter(this);
            passengerListItem.tripMode = bool;
            passengerListItem.setPassenger(passenger);
            passengerListItem.setSelectionListener(this.selectionListener);
            // distinctUntilChanged lets through only changes in availability, so repeated equal
            // values do not rerun the handler. Each new row subscribes once, and reuse adds no
            // subscription.
            passengerListItem.adapter.delegate.getSeatIsAvailable().distinctUntilChanged()
                    .subscribe(new FirebaseRemoteConfig$$ExternalSyntheticLambda0(passengerListItem, 2));
            view = passengerListItem;
        } else {
            ((PassengerListItem) view).setPassenger(passenger);
        }
        ((PassengerListItem) view).setChecked(this.selectedPassengers.contains(passenger));
        return view;
    }
}
