/*
 * Maps a checked radio button id to a Sort, reports it to the callback and closes the dialog.
 */
package com.eldevan.air.search.flights

import android.widget.RadioGroup
import com.eldevan.air.search.R
import com.eldevan.air.search.SortedFlightsManager.Sort
import com.eldevan.air.search.SortedFlightsManager.Sort.*

class SortCheckedChangeListener(private val defaultSortChoice: Sort, private val onSortSelected: (Sort) -> Unit, private val dialog: FlightsSortingViewDialog) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // Ids outside the six known buttons map to null and are ignored.
        val checkedSort: Sort? = when (checkedId) {
                R.id.recommended -> Recommended
                R.id.price -> Price
                R.id.stops -> Stops
                R.id.durationSort -> Duration
                R.id.departureTime -> DepartureTime
                R.id.arrivalTime -> ArrivalTime
                else -> null
            }
        // Checking the default sort does nothing and leaves the dialog open; e.g. with default
        // Recommended, checking price calls onSortSelected(Price), then dismisses.
        if (checkedSort != null && checkedSort != defaultSortChoice) {
            onSortSelected(checkedSort)
            dialog.dismiss()
        }
    }
}
