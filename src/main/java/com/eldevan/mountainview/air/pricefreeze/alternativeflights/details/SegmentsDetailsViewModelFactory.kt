/*
 * Factory for the segments details view model. Unlike the other factories, it keeps the activity
 * and reads the trip to display from it. It passes that trip, with two managers resolved from the
 * scope, to the delegate, which a base MVI model and SegmentsDetailsViewModel then wrap.
 */
package com.eldevan.mountainview.air.pricefreeze.alternativeflights.details

import androidx.lifecycle.ViewModelProvider
import com.eldevan.air.pricefreeze.alternativeflights.AlternativeFlightsTripManager
import com.eldevan.air.pricefreeze.alternativeflights.PriceFreezeAlternativeFlightsContextManager
import com.eldevan.air.pricefreeze.alternativeflights.TripToDisplay
import com.eldevan.air.pricefreeze.alternativeflights.details.FullFlightWithSegmentsDetailsActivity
import com.eldevan.air.pricefreeze.alternativeflights.details.FullFlightWithSegmentsDetailsViewModelDelegate
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import org.koin.core.scope.Scope

class SegmentsDetailsViewModelFactory(
    val scope: Scope,
    val activity: FullFlightWithSegmentsDetailsActivity
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
        // The trip is read when the provider creates the model, not when this factory is built, so
        // a stored instance keeps the trip read at its first creation.
        val flightToDisplay: TripToDisplay = activity.flightToDisplay
        val delegate = FullFlightWithSegmentsDetailsViewModelDelegate(
            scope.get<PriceFreezeAlternativeFlightsContextManager>(),
            scope.get<AlternativeFlightsTripManager>(),
            flightToDisplay
        )
        // modelClass is never read, so the unchecked cast holds only when T is
        // SegmentsDetailsViewModel or one of its supertypes.
        return SegmentsDetailsViewModel(
            model = BaseMviViewModel(delegate)
        ) as T
    }

}
