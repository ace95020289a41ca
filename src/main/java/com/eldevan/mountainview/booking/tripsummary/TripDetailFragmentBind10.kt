/*
 * Click handler that ignores the clicked view and opens FeesAndPoliciesActivity, passing the
 * itinerary wrapped by Parcels under the "Itinerary" extra key.
 */
package com.eldevan.mountainview.booking.tripsummary

import android.content.Intent
import android.view.View
import com.eldevan.mountainview.booking.tripdetail.FeesAndPoliciesActivity
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary
import org.parceler.Parcels

class TripDetailFragmentBind10(private val fragment: TripDetailFragment, private val itinerary: Itinerary) :
        (View) -> Unit? {

    /**
     * The intent's context comes from the fragment, not from the view.
     */
    override fun invoke(p1: View) {
        fragment.startActivity(
                Intent(fragment.context, FeesAndPoliciesActivity::class.java)
                        .putExtra("Itinerary", Parcels.wrap(itinerary))
        )
    }
}
