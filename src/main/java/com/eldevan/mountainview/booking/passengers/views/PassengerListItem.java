/*
 * A checkable passenger row whose toggle button mirrors selection and reports changes to a
 * SelectionListener. view, chooseButton, chooseButtonContainer, adapter and selectionListener are
 * public fields. They must be set before setChecked, toggle or a setPassenger call with view
 * present. The enabled state of the button depends on the current check state, the passenger type
 * and the adapter delegate's current seat availability.
 */
package com.eldevan.mountainview.booking.passengers.views;

import android.content.Context;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.core.content.ContextCompat;

import com.eldevan.mountainview.booking.passengers.api.Passenger;
import com.eldevan.mountainview.booking.passengers.api.PassengerType;
import com.eldevan.mountainview.booking.passengers.api.SelectionListener;
import com.eldevan.mountainview.booking.passengers.api.TrackPassengerSelected;
import com.eldevan.mountainview.play.R;

public final class PassengerListItem extends RelativeLayout implements Checkable {
    public SelectionListener<Passenger, TrackPassengerSelected, Boolean> selectionListener;
    public Passenger passenger;
    public ToggleButton chooseButton;
    public View chooseButtonContainer;
    public View view;
    public boolean tripMode;
    public PassengerListAdapter adapter;

    public PassengerListItem(final Context context) {
        super(context);
    }

    public void setSelectionListener(final SelectionListener<Passenger, TrackPassengerSelected, Boolean> selectionListener) {
        this.selectionListener = selectionListener;
    }

    public void setPassenger(final Passenger passenger) {
        // With view still null only the passenger is stored; the labels and button state are
        // filled in on a later call.
        this.passenger = passenger;
        if (view != null) {
            ((ImageView) view.findViewById(R.id.passengerIcon)).setImageResource(this.passenger.getIconResource());
            ((TextView) view.findViewById(R.id.passengerName)).setText(this.passenger.getName());
            ((TextView) view.findViewById(R.id.passengerType)).setText(PassengerType.toString(this.getContext(), this.passenger.getPassengerType()));
            updateSelectionUi();
        }
    }

    public void setAdapter(final PassengerListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void setChecked(final boolean checked) {
        chooseButton.setChecked(checked);
        if (view != null) {
            updateSelectionUi();
        }
        // Programmatic checks pass false, so a selection here is reported as Untracked.
        notifyCheckedChanged(checked, false);
    }

    /**
     * On selection the flag picks the tracking extra: true gives
     * TrackWithoutPromptingForRequiredData, false gives Untracked. On unselection the flag itself
     * is the extra.
     */
    public final void notifyCheckedChanged(final boolean checked, final boolean shouldPromptForRequiredData) {
        if (checked) {
            final TrackPassengerSelected trackPassengerSelected = shouldPromptForRequiredData ?
                    TrackPassengerSelected.TrackWithoutPromptingForRequiredData : TrackPassengerSelected.Untracked;
            selectionListener.onItemSelected(adapter.source, passenger, trackPassengerSelected);
        } else {
            selectionListener.onItemUnselected(adapter.source, passenger, shouldPromptForRequiredData);
        }
    }

    @Override
    public boolean isChecked() {
        return chooseButton.isChecked();
    }

    @Override
    public void toggle() {
        // Unchecking is always allowed; checking happens only when the listener's
        // shouldAllowSelection returns true, otherwise nothing changes and no notice is sent.
        if (chooseButton.isChecked() || selectionListener.shouldAllowSelection(passenger)) {
            chooseButton.toggle();
            // The state after the toggle is reported, with true for shouldPromptForRequiredData.
            notifyCheckedChanged(chooseButton.isChecked(), true);
        }
    }

    public final void updateSelectionUi() {
        // The button container shows only in trip mode; it is GONE otherwise, not INVISIBLE, so it
        // takes no space.
        if (tripMode) {
            chooseButtonContainer.setVisibility(View.VISIBLE);
        } else {
            chooseButtonContainer.setVisibility(View.GONE);
        }

        // Reads the latest value the delegate's BehaviorSubject holds, without subscribing.
        final Boolean seatIsAvailable = adapter.delegate.getSeatIsAvailable().getValue();
        updateSelectionEnabled(seatIsAvailable);
    }

    public final void updateSelectionEnabled(final Boolean seatIsAvailable) {
        // Evaluation stops at the first true term, so seatIsAvailable is read only for an
        // unchecked passenger who is not InfantLap. For example, an unchecked adult with
        // seatIsAvailable false gets a disabled button in the light text color, while an InfantLap
        // passenger stays enabled either way.
        final boolean selectionEnabled = chooseButton.isChecked()
                || passenger.getPassengerType() == PassengerType.InfantLap
                || seatIsAvailable;
        chooseButton.setEnabled(selectionEnabled);

        int color = ContextCompat.getColor(getContext(), selectionEnabled ? com.eldevan.ground.api.R.color.accent_color : com.eldevan.remote_ui.R.color.light_text_color);
        chooseButton.setTextColor(color);
    }
}
