/*
 * Reacts to announcement-row effects: for a row action it resolves the activity-scoped coordinator
 * to handle the action, then records the tap by id through the scoped tracker. Other effects are
 * ignored.
 */
package com.eldevan.mountainview.booking.tripsummary

import androidx.lifecycle.Observer

import com.eldevan.hopper_ui.views.announcementrow.AnnouncementRowsCoordinator
import com.eldevan.hopper_ui.views.announcementrow.AnnouncementRowsTracker
import com.eldevan.hopper_ui.views.announcementrow.Effect
import com.eldevan.navigation.unsafeInjectScoped

class SetupAnnouncementRowsObserver(val fragment: TripDetailFragment) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        // The nullable cast sends null to the else branch, but a non-Effect value throws
        // ClassCastException.
        val sideEffect = (value as Effect?)
        when (sideEffect) {
            is Effect.AnnouncementRowAction -> {
                // Perform action
                fragment.requireActivity().unsafeInjectScoped<AnnouncementRowsCoordinator>().value
                    .handleAction(sideEffect.action)
                // Tracking
                fragment.requireActivity().unsafeInjectScoped<AnnouncementRowsTracker>().value
                    .trackAnnouncementRowTapped(sideEffect.id)
            }
            else -> Unit
        }
    }
}
