/*
 * Connects the shared FTC landing screen to this app's trip exchange flow. A search effect opens
 * the airport selector. Any returned result other than a cancel opens the date picker. The view
 * model is injected with the activity as its parameter. At creation the activity finishes itself
 * when isScopeInvalid reports true.
 */
package com.eldevan.mountainview.air.selfserve.ftc.landing

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.eldevan.air.exchange.ftc.landing.Effect
import com.eldevan.mountainview.air.selfserve.exchange.TripExchangeCoordinator
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped
import org.koin.core.parameter.parametersOf

class FTCLandingActivity : com.eldevan.air.exchange.ftc.landing.FTCLandingActivity() {
    override val viewModel: ViewModel by unsafeInjectScoped(parameters = { parametersOf(this) })

    val coordinator: TripExchangeCoordinator by unsafeInjectScoped()

    override fun consume(effect: Effect) {
        when (effect) {
            is Effect.OnSearch -> coordinator.navigator.openExchangeAirportSelector()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The request code is not checked, so RESULT_OK or any custom code moves on to the date
        // picker; only a cancel stays here.
        if (resultCode != Activity.RESULT_CANCELED) {
            coordinator.navigator.openFTCDatePicker(null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (isScopeInvalid()) {
            finish()
        }
    }
}
