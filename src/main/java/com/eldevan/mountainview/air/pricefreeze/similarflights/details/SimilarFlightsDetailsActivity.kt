/*
 * Extends the shared details activity, taking its view model and coordinator from the navigation
 * scope and passing confirmation effects on to the coordinator.
 */
package com.eldevan.mountainview.air.pricefreeze.similarflights.details

import android.os.Bundle

import com.eldevan.air.pricefreeze.similarflights.details.Effect
import com.eldevan.air.pricefreeze.similarflights.details.SimilarFlightsDetailsViewModel
import com.eldevan.mountainview.air.pricefreeze.similarflights.FrozenFlightChangeCoordinatorImpl
import com.eldevan.navigation.injectScoped
import com.eldevan.navigation.isScopeInvalid

class SimilarFlightsDetailsActivity : com.eldevan.air.pricefreeze.similarflights.details.SimilarFlightsDetailsActivity() {

    override val viewModel: SimilarFlightsDetailsViewModel by injectScoped()
    private val coordinator: FrozenFlightChangeCoordinatorImpl by injectScoped()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Finishes when isScopeInvalid reports true, but onCreate still returns normally
        // afterwards.
        if (isScopeInvalid()) finish()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // With this activity as lifecycle owner, effects arrive only while it is at least started.
        viewModel.effect.observe(this, ::consume)
    }

    private fun consume(effect: Effect) {
        when (effect) {
            is Effect.Confirmed -> coordinator.onTripConfirmed()
            // These two effects need no action here, and only Confirmed reaches the coordinator.
            Effect.OpenAlternativeFlightWithSegmentDetails -> {}
            Effect.SubmitAlternativeFlightLoading -> {}
        }
    }
}
