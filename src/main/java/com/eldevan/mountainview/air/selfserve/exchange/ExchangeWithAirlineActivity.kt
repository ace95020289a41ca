/*
 * Shows the contact-airline screen for changing a flight. It turns two effects from the shared
 * view model into navigation through the trip-exchange coordinator's navigator. Both objects come
 * from the activity's scope.
 */
package com.eldevan.mountainview.air.selfserve.exchange

import android.os.Bundle
import com.eldevan.mountainview.play.R
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped
import com.eldevan.selfserve.contactairline.ContactAirlineActivity
import com.eldevan.selfserve.contactairline.ContactAirlineViewModel
import com.eldevan.selfserve.contactairline.Effect

internal class ExchangeWithAirlineActivity : ContactAirlineActivity() {

    override val viewModel: ContactAirlineViewModel by unsafeInjectScoped()
    private val coordinator: TripExchangeCoordinator by unsafeInjectScoped()

    override fun consume(effect: Effect) {
        super.consume(effect)
        // Any other effect gets nothing beyond what the base class already did.
        when (effect) {
            is Effect.CopyAndGoToAirlineWebsite -> coordinator.navigator.navigateToUrl(effect.url)
            is Effect.ViewTripDetails -> coordinator.navigator.navigateToTripDetails(effect.itineraryId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The scope check runs after super.onCreate. If the scope is invalid, the activity closes
        // before its title is set.
        if (isScopeInvalid()) {
            finish()
            return
        }
        setTitle(R.string.change_my_flight)
    }
}
