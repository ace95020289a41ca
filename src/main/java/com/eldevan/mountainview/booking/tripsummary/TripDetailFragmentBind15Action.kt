/*
 * Action that reports a resend-email request for the itinerary and starts ResendEmailActivity with
 * the itinerary wrapped by Parcels under the "trip_itinerary" extra key.
 */
package com.eldevan.mountainview.booking.tripsummary

import android.content.Intent
import com.eldevan.mountainview.activities.HopperAppCompatActivity
import com.eldevan.mountainview.booking.covid19.email.ResendEmailActivity
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary
import org.parceler.Parcels
import rx.functions.Action1

class TripDetailFragmentBind15Action(
    private val fragment: TripDetailFragment,
    private val itinerary: Itinerary
) : Action1<HopperAppCompatActivity> {
    override fun call(activity: HopperAppCompatActivity) {
        fragment.tracker.onResendEmail(itinerary)
        // Here the intent is built from the passed activity, not the fragment's context.
        val intent = Intent(activity, ResendEmailActivity::class.java)
        intent.putExtra("trip_itinerary", Parcels.wrap(itinerary))
        fragment.startActivity(intent)
    }
}
