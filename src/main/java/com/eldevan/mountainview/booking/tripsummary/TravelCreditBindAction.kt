/*
 * When called with the host activity, attaches a click listener to the fragment's travel credit
 * view, giving it the activity, the itinerary and the three integer choices paired with their
 * string keys.
 */
package com.eldevan.mountainview.booking.tripsummary

import com.eldevan.mountainview.activities.HopperAppCompatActivity
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary

import rx.functions.Action1

class TravelCreditBindAction(private val fragment: TripDetailFragment,
                             private val itinerary: Itinerary,
                             private val insuranceChoice: Int, private val cfarChoice: Int,
                             private val chfarChoice: Int): Action1<Any> {
    override fun call(obj: Any?) {
        // The argument must be a HopperAppCompatActivity or this throws ClassCastException, and
        // dataBinding must already be set by onCreateView.
        val activity = obj as HopperAppCompatActivity
        fragment.dataBinding.travelCreditView.setOnClickListener(TravelCreditClickListener(
            activity, itinerary,
            "insurance_choice", insuranceChoice,
            "cfar_choice", cfarChoice,
            "chfar_choice", chfarChoice))
    }
}
