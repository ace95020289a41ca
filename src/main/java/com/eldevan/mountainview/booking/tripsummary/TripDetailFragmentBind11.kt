/*
 * Click handler that opens TravelersDetailActivity for one itinerary, sending it Parcels-wrapped
 * under the "Itinerary" extra key.
 */
package com.eldevan.mountainview.booking.tripsummary

import android.content.Intent
import android.view.View
import com.eldevan.mountainview.booking.tripdetail.TravelersDetailActivity
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary
import org.parceler.Parcels

class TripDetailFragmentBind11(
        private val fragment: TripDetailFragment,
        private val itinerary: Itinerary
) : (View) -> Unit? {

    /**
     * Changing that key or the Parcels wrapping changes what the opened activity receives.
     */
    override fun invoke(p1: View) {
        fragment.startActivity(
                Intent(fragment.context, TravelersDetailActivity::class.java)
                        .putExtra("Itinerary", Parcels.wrap(itinerary))
        )
    }
}
