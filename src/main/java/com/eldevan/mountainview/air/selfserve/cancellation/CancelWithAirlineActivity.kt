/*
 * Contact-airline screen reused for trip cancellation. It takes its view model and a trip cancel
 * coordinator from the navigation scope and closes itself when that scope is invalid. It passes
 * the view model's navigation effects to the coordinator.
 */
package com.eldevan.mountainview.air.selfserve.cancellation

import android.os.Bundle

import com.eldevan.mountainview.air.selfserve.TripCancelCoordinator
import com.eldevan.mountainview.play.R
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped
import com.eldevan.selfserve.contactairline.ContactAirlineActivity
import com.eldevan.selfserve.contactairline.ContactAirlineViewModel
import com.eldevan.selfserve.contactairline.Effect

internal class CancelWithAirlineActivity : ContactAirlineActivity() {

    override val viewModel: ContactAirlineViewModel by unsafeInjectScoped<ContactAirlineViewModel>()

    private val coordinator: TripCancelCoordinator by unsafeInjectScoped<TripCancelCoordinator>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, so the activity still initialises properly, but it finishes
        // before setTitle or any other setup when the scope is invalid.
        if (isScopeInvalid()) return finish()

        setTitle(R.string.cancel_my_trip)
    }

    /**
     * Receives navigation effect trigger by our view model.
     * Note: all navigation should be executed by the coordinator.
     */
    override fun consume(effect: Effect) {
        super.consume(effect)
        // Only these two effects trigger navigation here; any other effect gets just the base
        // handling above.
        when (effect) {
            is Effect.ViewTripDetails -> coordinator.openTripDetails(effect.itineraryId)
            is Effect.CopyAndGoToAirlineWebsite -> coordinator.openAirlineWebsite(effect.url)
        }
    }
}
