/*
 * Forwards any click on the airline row to its checkbox, so tapping the row toggles it like a
 * direct tap.
 */
package com.eldevan.air.search.flights.filter

import android.view.View
import com.eldevan.air.search.databinding.ItemFlightFilterAirlineBinding

class AirlineFilterClickListener(private val itemView: ItemFlightFilterAirlineBinding): View.OnClickListener {

    override fun onClick(v: View) {
        itemView.checkbox.performClick()
    }
}
