/*
 * Binds a list of passengers to reusable rows, each with a toggle for selection. getView builds a
 * new PassengerListItem only when the recycled view isn't one. A new row gets its click handling,
 * the selection listener, and a subscription that enables its choose control from the delegate's
 * seat availability. A recycled row only gets the new passenger. The fields must be set before
 * rows are built: people may be null, which shows no rows, but context, latestTravelDate,
 * selectedPassengers and delegate are dereferenced with !!.
 */
package com.eldevan.mountainview.booking.passengers.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ToggleButton
import com.eldevan.mountainview.booking.passengers.api.Passenger
import com.eldevan.mountainview.booking.passengers.api.SelectPassengerDelegate
import com.eldevan.mountainview.booking.passengers.api.SelectionListener
import com.eldevan.mountainview.booking.passengers.api.TrackPassengerSelected
import com.eldevan.mountainview.play.R
import com.eldevan.mountainview.utils.Option
import org.joda.time.LocalDate
import rx.internal.operators.OperatorDistinctUntilChanged

/**
 * A BaseAdapter that implements a reusable UI for choosing travelers from those present in your account.
 * It maps a list of passengers into a list of [PassengerListItem]s.
 */
class PassengerListAdapter : BaseAdapter() {
    /**
     * Rows shown, in order, and each position indexes straight into this list.
     */
    @JvmField
    var people: List<Passenger>? = null
    /**
     * Read on every bind with contains, so a row's checked state depends on Passenger equality.
     */
    @JvmField
    var selectedPassengers: Set<Passenger>? = null
    @JvmField
    var context: Context? = null
    @JvmField
    var source: String? = null
    @JvmField
    var selectionListener: SelectionListener<Passenger, TrackPassengerSelected, Boolean>? = null
    /**
     * Empty means outside a trip. A present date makes new rows trip-mode rows, where tapping the
     * row toggles selection.
     */
    @JvmField
    var latestTravelDate: Option<LocalDate>? = null
    @JvmField
    var delegate: SelectPassengerDelegate? = null

    override fun getCount(): Int {
        if (people == null) return 0
        return people!!.size
    }

    override fun getItem(position: Int): Any? {
        return people!![position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val passenger = people!![position]
        var listItem: PassengerListItem
        // Listeners and the seat subscription stay as they were when the recycled row was built,
        // so only the passenger is swapped.
        if (convertView != null && convertView is PassengerListItem) {
            listItem = convertView
            listItem.setPassenger(passenger)
        } else {
            val context = this.context!!
            val tripMode = !latestTravelDate!!.isEmpty
            val item = PassengerListItem(context)
            item.view = LayoutInflater.from(context).inflate(R.layout.booking_choose_traveler_list_item, item, true)
            item.setBackgroundResource(R.drawable.white_button_background)
            item.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
            // Outside a trip (settings' Traveler details) the row opens its traveler to edit.
            item.setOnClickListener(if (tripMode) View.OnClickListener { item.toggle() } else PassengerListItemEditListener(item))
            item.chooseButton = item.view.findViewById<ToggleButton>(R.id.chooseButton)
            item.chooseButtonContainer = item.view.findViewById(R.id.chooseButtonContainer)
            item.chooseButtonContainer.setOnClickListener { item.toggle() }
            listItem = item
            listItem.setAdapter(this)
            listItem.tripMode = tripMode
            listItem.setPassenger(passenger)
            listItem.setSelectionListener(selectionListener)
            // Equal consecutive availability values are dropped, so the container changes only
            // when availability flips.
            delegate!!
                .seatIsAvailable
                .lift(OperatorDistinctUntilChanged.instance<Boolean>())
                .subscribe { seatIsAvailable -> item.chooseButtonContainer.isEnabled = seatIsAvailable }
        }
        // Runs for new and recycled rows alike, so a reused row never keeps the previous
        // passenger's checked state.
        listItem.setChecked(selectedPassengers!!.contains(passenger))
        return listItem
    }
}
