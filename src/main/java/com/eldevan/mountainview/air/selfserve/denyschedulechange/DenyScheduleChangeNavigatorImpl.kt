package com.eldevan.mountainview.air.selfserve.denyschedulechange

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.eldevan.air.models.Itinerary
import com.eldevan.androidktx.arguments
import com.eldevan.mountainview.air.getItinerary
import com.eldevan.mountainview.air.selfserve.denyschedulechange.schedulechangerequested.ScheduleChangeRequestedFragment
import com.eldevan.mountainview.air.selfserve.denyschedulechange.timepicker.DenyScheduleChangeTimePickerActivity
import com.eldevan.mountainview.booking.support.SelfCheckinActivity
import com.eldevan.mountainview.launch.SinglePageLaunchActivity
import com.eldevan.navigation.ActivityStarter
import com.eldevan.navigation.Navigator

/**
 * Opens the flow's screens on Android. Most targets are activities started through
 * ActivityStarter, and the two success outcomes are shown as ScheduleChangeRequestedFragment
 * dialogs. Every screen opened here carries contextId under the key "contextIdKey", so the next
 * screen can pick up the same shared flow context.
 */
class DenyScheduleChangeNavigatorImpl(
        val activity: AppCompatActivity,
        val activityStarter: ActivityStarter,
        val contextId: String
) : DenyScheduleChangeNavigator, Navigator {
    override fun openLanding(itineraryId: Itinerary.Id) {
        // The landing and time-picker intents store the id under "ItineraryId", but referToAirline
        // uses "itineraryId". Each receiving screen must read the exact key its intent was given.
        val intent = Intent(activity, DenyScheduleChangeActivity::class.java).putExtra("ItineraryId", itineraryId.value)
                .putExtra("contextIdKey", contextId)
        activityStarter.startActivity(intent, null)
    }

    override fun openTripDetails(itineraryId: Itinerary.Id) {
        // Trip details need the full itinerary, so getItinerary looks it up from the id value
        // before the booking intent is built.
        val itinerary = getItinerary(itineraryId.value)
        val intent = SinglePageLaunchActivity.bookingSucceededIntent(activity, itinerary)
        activityStarter.startActivity(intent, null)
    }

    override fun openDatePicker(itineraryId: Itinerary.Id) {
        val intent = Intent(activity, DenyScheduleChangeTimePickerActivity::class.java)
                .putExtra("contextIdKey", contextId)
                .putExtra("ItineraryId", itineraryId.value)
        activityStarter.startActivity(intent, null)
    }

    override fun openScheduleChangeRequested(pnr: String, itineraryId: Itinerary.Id) {
        // The third argument is false here and true in openScheduleAcceptSuccessful. It is the
        // only difference between the submitted and accepted versions of this dialog.
        ScheduleChangeRequestedFragment.newInstance(pnr, itineraryId.value, false)
                .arguments {
                    putString("contextIdKey", contextId)
                }.show(activity.supportFragmentManager, ScheduleChangeRequestedFragment::class.java.name)
    }

    override fun openScheduleAcceptSuccessful(pnr: String, itineraryId: Itinerary.Id) {
        ScheduleChangeRequestedFragment.newInstance(pnr, itineraryId.value, true)
                .arguments {
                    putString("contextIdKey", contextId)
                }.show(activity.supportFragmentManager, ScheduleChangeRequestedFragment::class.java.name)
    }

    /**
     * Only the booking itinerary's id and the contextId are passed to SelfCheckinActivity.
     */
    override fun referToAirline(itinerary: com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary) {
        val intent = Intent(activity, SelfCheckinActivity::class.java)
                .putExtra("itineraryId", itinerary.id)
                .putExtra("contextIdKey", contextId)
        activityStarter.startActivity(intent, null)
    }
}
