/*
 * Extends the booking confirmation screen for rebooking. On a Dismissed effect it opens trip
 * details for the effect's itinerary and then closes, both through the coordinator's navigator.
 * After creation it reports the view to the tracker and sets the rate-app suggestion preference,
 * and it finishes at once when its scope is invalid.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection.confirm

import android.os.Bundle

import com.eldevan.androidktx.runOnUIThread
import com.eldevan.mountainview.air.book.confirm.BookingConfirmationActivity
import com.eldevan.mountainview.air.book.confirm.Effect
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped

class RebookingConfirmationActivity : BookingConfirmationActivity() {

    private val coordinator: RebookingConfirmationCoordinator by unsafeInjectScoped()
    /**
     * Tracker is the nested interface below; its implementation comes from the same scope as the
     * coordinator.
     */
    private val tracker: RebookingConfirmationActivity.Tracker by unsafeInjectScoped()

    interface Tracker {
        fun viewRebookingConfirmation()
    }

    override fun consume(effect: Effect) = when(effect) {
        is Effect.Dismissed -> coordinator.navigator.run {
            navigateToTripDetails(effect.itinerary)
            close()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isScopeInvalid()) finish()
    }
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        tracker.viewRebookingConfirmation()
        runOnUIThread(1000L) { PreferenceStore.set(BooleanPref.rateAppRequestSuggested, true) }
    }
}
