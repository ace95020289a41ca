/*
 * Sends one analytics event when settings open, flagging whether any loaded itinerary has travel
 * credit available. Every other Tracker call is forwarded to the wrapped tracker through
 * delegation. The dialog callbacks record nothing, so loader error dialogs stay untracked.
 */
package com.eldevan.mountainview.user.settings

import com.eldevan.common.loader.LoaderControlledError
import com.eldevan.mountainview.models.v2.booking.itinerary.hasTravelCreditAvailable
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent
import com.eldevan.tracking.Tracker
import com.eldevan.tracking.event.ContextualEventShell

class SettingsLoaderTracker(tracker: Tracker) :
        SettingsLoaderFragment.Tracker,
        Tracker by tracker {

    override fun trackSettingsOpened(result: SettingsParameters) {
        // A null itineraries value or a null all list gives false, and so does an empty list,
        // since any on no items is false.
        val hasItineraryWithFTCAvailable =
                result.itineraries?.all?.any { it.hasTravelCreditAvailable() }
                        ?: false
        // The cast exposes put, so the flag is attached to the event before track sends it.
        val event = AirMixpanelEvent.EDIT_SETTINGS.contextualize() as ContextualEventShell
        event.put("ftc_active", hasItineraryWithFTCAvailable)
        event.track()
    }

    override fun trackDialog(cause: LoaderControlledError<out Throwable>, displayMessage: String?, primaryChoice: String?, secondaryChoice: String?, tertiaryChoice: String?) {
        // Deliberately empty
    }

    override fun trackDialogPrimaryChoice(cause: LoaderControlledError<out Throwable>) {
        // Deliberately empty
    }

    override fun trackDialogSecondaryChoice(cause: LoaderControlledError<out Throwable>) {
        // Deliberately empty
    }

    override fun trackDialogCanceled(cause: LoaderControlledError<out Throwable>) {
        // Deliberately empty
    }
}
