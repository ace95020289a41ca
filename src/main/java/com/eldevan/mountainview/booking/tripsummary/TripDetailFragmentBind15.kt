/*
 * Click handler that ignores the view and passes a TripDetailFragmentBind15Action for the same
 * fragment and itinerary to withActivity.
 */
package com.eldevan.mountainview.booking.tripsummary

import android.view.View
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary

class TripDetailFragmentBind15(private val fragment: TripDetailFragment, private val itinerary: Itinerary) :
        (View) -> Unit? {

    override fun invoke(view: View) {
        fragment.withActivity(TripDetailFragmentBind15Action(fragment, itinerary))
    }
}
