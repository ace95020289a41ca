/*
 * Reports a view-full-itinerary click with its itinerary to the fragment's tracker; the clicked
 * view itself is not used.
 */
package com.eldevan.mountainview.booking.tripsummary

import android.view.View

import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary

class ViewFullItineraryClickListener(private val fragment: TripDetailFragment, private val itinerary: Itinerary): View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.tracker.onViewFullItinerary(itinerary)
    }
}
