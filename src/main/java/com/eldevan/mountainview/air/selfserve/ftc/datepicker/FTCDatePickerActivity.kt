/*
 * Date picker screen for a trip exchange. It reads its options from intent extras and gets its
 * view model and coordinator from the navigation scope. It turns the Search effect into
 * navigation.
 */
package com.eldevan.mountainview.air.selfserve.ftc.datepicker

import android.os.Bundle

import com.eldevan.air.exchange.ftc.picker.Effect
import com.eldevan.air.exchange.ftc.picker.FTCDatePickerActivity.DatePickerType
import com.eldevan.mountainview.air.selfserve.exchange.TripExchangeCoordinator
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped

class FTCDatePickerActivity : com.eldevan.air.exchange.ftc.picker.FTCDatePickerActivity() {

    override val viewModel: ViewModel by unsafeInjectScoped()
    /**
     * A missing or non-Boolean RETURN extra means false.
     */
    override val forReturn: Boolean
        get() = intent.getSerializableExtra("RETURN") as? Boolean ?: false
    /**
     * Falls back to V1 when DATE_TYPE is absent or is not a DatePickerType.
     */
    override val type: DatePickerType
        get() = intent.getSerializableExtra("DATE_TYPE") as? DatePickerType ?: DatePickerType.V1

    private val coordinator: TripExchangeCoordinator by unsafeInjectScoped()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Closes the screen once the navigation scope is no longer valid.
        if (isScopeInvalid()) finish()
    }

    override fun consume(effect: Effect) {
        when (effect) {
            is Effect.Search -> {
                // The return flow goes back to search with the chosen dates; otherwise the summary
                // page opens.
                when (forReturn) {
                    true -> coordinator.navigator.returnToSearchScreen(effect.travelDates)
                    false -> coordinator.navigator.showFTCSummaryPage()
                }
            }
        }
    }
}
