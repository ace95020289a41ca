/*
 * Bundles four unrelated no-argument bodies, picked by classId, each casting target to the type it
 * needs. Branch 0 builds a fresh Poller.poll chain on every call.
 */
package com.eldevan.mountainview.lodging.util

import com.eldevan.air.search.moreflights.MoreFlightsViewModelDelegate
import com.eldevan.ground.timeAge.TimeAgeFragmentExternalSyntheticLambda2
import com.eldevan.mountainview.activities.selfserve.TripCancelActivity
import com.eldevan.mountainview.lodging.coloredcalendar.ColoredHotelsCalendarActivity
import org.koin.core.parameter.parametersOf

/**
 * Shared no-argument lambda; [classId] selects which body runs against [target].
 */
class PollerExternalSyntheticLambda2(val target: Any, val classId: Int) : () -> Any {

    override fun invoke(): Any {
        return when (classId) {
            0 -> (target as Poller<*>).poll()
            1 -> {
                val delegate = target as MoreFlightsViewModelDelegate
                delegate.enqueue(TimeAgeFragmentExternalSyntheticLambda2(delegate, 1))
                Unit
            }
            // Builds Koin injection parameters: the activity followed by the label TripCancel.
            2 -> parametersOf(target as TripCancelActivity, "TripCancel")
            else -> {
                val activity = target as ColoredHotelsCalendarActivity
                val extras = activity.intent.extras
                // Number of days shown: a full year in calendar mode 1, four weeks otherwise
                if (extras != null && extras.getInt("hotelsCalendar.calendar_mode") == 1) 365 else 28
            }
        }
    }
}
