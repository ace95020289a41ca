/*
 * Declares the Koin bindings for the virtual-interline screens, each as a factory, so every lookup
 * reruns its block with freshly resolved dependencies. The exclusive-fares coordinator takes the
 * activity as a parameter and passes it on to its navigator lookup. The fare-rules view model
 * binding reads the fare id and trip flag from the fragment. It then asks the activity's
 * ViewModelProvider for an instance keyed by that fare id, so the inner creation code runs only
 * when no model exists yet for that key.
 */
package com.eldevan.air.vi.views

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.eldevan.air.search.AmenitiesByIDManager
import com.eldevan.air.search.AmenitiesByIDManagerImpl
import com.eldevan.air.vi.FareRuleBreakdownManager
import com.eldevan.air.vi.FareRuleBreakdownManagerImpl
import com.eldevan.air.vi.exclusivefares.ExclusiveFaresFlightsCoordinator
import com.eldevan.air.vi.exclusivefares.ShopExclusiveFaresFlightsCoordinator
import com.eldevan.air.vi.views.farerulesbreakdown.FareBreakdownRulesFragment
import com.eldevan.air.vi.views.farerulesbreakdown.FareBreakdownRulesTakeoverViewModel
import com.eldevan.air.vi.views.farerulesbreakdown.FareBreakdownRulesTakeoverViewModelDelegate
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

val virtualInterlineModule = module {
    factory<AmenitiesByIDManager> {
        AmenitiesByIDManagerImpl(amenitiesProvider = get())
    }

    factory<ExclusiveFaresFlightsCoordinator> { (activity: AppCompatActivity) ->
        ShopExclusiveFaresFlightsCoordinator(
            navigator = get {
                parametersOf(
                    activity
                )
            },
            flightFiltersManager = get(),
        )
    }

    // Fare rules breakdown

    factory<FareRuleBreakdownManager> {
        FareRuleBreakdownManagerImpl(
            get(),
            get(),
            get(),
            get(),
        )
    }

    factory<FareBreakdownRulesTakeoverViewModel> { (activity: AppCompatActivity, fragment: FareBreakdownRulesFragment) ->
        val fareId = fragment.fareId
        val isAllTrips = fragment.isAllTrip

        // Because the activity owns the store, fragments showing the same fare id get one shared
        // view model, and its state outlives configuration changes.
        ViewModelProvider(activity, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val inputFlow = FareBreakdownRulesTakeoverViewModelDelegate(
                    fareId = fareId,
                    includeAll = isAllTrips,
                    fareRuleBreakdownManager = get(),
                )
                // The delegate built above goes into a base MVI view model, which the returned
                // screen model wraps.
                return FareBreakdownRulesViewModel(
                    baseViewModel = BaseMviViewModel(
                        delegate = inputFlow
                    )
                ) as T
            }
        }).get(
            FareBreakdownRulesViewModel::class.java.canonicalName + ":" + fareId,
            FareBreakdownRulesViewModel::class.java
        )
    }
}
