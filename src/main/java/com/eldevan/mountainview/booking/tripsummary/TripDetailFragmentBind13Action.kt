/*
 * Action run with an activity: it reports a check-or-manage-booking tap for the itinerary, then
 * starts SelfCheckinActivity with the itinerary's id and the id of the global Koin context's root
 * scope as extras.
 */
package com.eldevan.mountainview.booking.tripsummary

import android.content.Intent
import com.eldevan.mountainview.activities.HopperAppCompatActivity
import com.eldevan.mountainview.booking.support.SelfCheckinActivity
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary
import org.koin.core.context.GlobalContext
import rx.functions.Action1

class TripDetailFragmentBind13Action(
    private val fragment: TripDetailFragment,
    private val itinerary: Itinerary
) : Action1<HopperAppCompatActivity> {
    override fun call(activity: HopperAppCompatActivity) {
        // Tracking comes first, before the intent is built and started.
        fragment.tracker.onTappedCheckManageBooking(itinerary)

        val intent: Intent =
                Intent(activity, SelfCheckinActivity::class.java)
                        .putExtra("itineraryId", itinerary.id)
                        .putExtra("contextIdKey", GlobalContext.get().koin.rootScope.id)

        fragment.startActivity(intent)
    }
}
