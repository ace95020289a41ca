/*
 * Supplies the segments details view model for a FullFlightWithSegmentsDetailsActivity through
 * ViewModelProvider, so the instance is kept in that activity's store and
 * SegmentsDetailsViewModelFactory builds it only on first request.
 */
package com.eldevan.mountainview.air.shop

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.eldevan.air.pricefreeze.alternativeflights.details.FlightsDetailsWithSegmentsViewModel
import com.eldevan.air.pricefreeze.alternativeflights.details.FullFlightWithSegmentsDetailsActivity
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object  FlightsDetailsWithSegmentsViewModelDefinition: Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
        val (activity: FullFlightWithSegmentsDetailsActivity) = parameters
        // The provider key is the ViewModel base class, and the result is then cast to
        // FlightsDetailsWithSegmentsViewModel.
        return ViewModelProvider(activity, SegmentsDetailsViewModelFactory(scope, activity)).get(ViewModel::class.java) as FlightsDetailsWithSegmentsViewModel

    }
}
