/*
 * Opens ScheduleChangeDetailsActivity for an itinerary. It builds the intent from the held
 * activity with a modal transition style, then starts it through the injected ActivityStarter
 * rather than calling the activity directly. A new instance comes from the Koin factory for each
 * activity.
 */
package com.eldevan.mountainview.air.selfserve

import androidx.appcompat.app.AppCompatActivity
import com.eldevan.mountainview.activities.routefunnel.sliceselection.ScheduleChangeDetailsActivity
import com.eldevan.mountainview.core.TransitionStyle
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary
import com.eldevan.navigation.ActivityStarter

class ScheduleChangeNavigatorImpl(
    val activity: AppCompatActivity,
    val activityStarter: ActivityStarter
) : ScheduleChangeNavigator {

    override fun navigateToScheduleChangeDetails(itinerary: Itinerary) {
        val intent = ScheduleChangeDetailsActivity
            .intent(activity, itinerary, TransitionStyle.Modal)
        activityStarter.startActivity(intent, null)
    }
}
