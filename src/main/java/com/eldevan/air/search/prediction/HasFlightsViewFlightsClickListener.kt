/*
 * Forwards a click to the HasFlights state's view-flights action; other State types fail the cast.
 */
package com.eldevan.air.search.prediction

import android.view.View

class HasFlightsViewFlightsClickListener(
    private val state: State
) : View.OnClickListener {

    override fun onClick(v: View?) {
        (state as HasFlights).onViewFlights()
    }
}
