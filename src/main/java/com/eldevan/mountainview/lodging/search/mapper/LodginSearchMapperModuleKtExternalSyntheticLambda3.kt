/*
 * Holds two Koin definitions behind one function. A classId of 0 builds a RecentSearchMapperImpl.
 * Any other value resolves an AlternativeFlightListViewModel for the activity passed as the first
 * definition parameter.
 */
package com.eldevan.mountainview.lodging.search.mapper

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.eldevan.air.models.SliceDirection
import com.eldevan.air.pricefreeze.alternativeflights.flightlist.AlternativeFlightListViewModel
import com.eldevan.air.pricefreeze.alternativeflights.flightlist.AlternativeFlightsInBoundFlightListActivity
import com.eldevan.air.pricefreeze.alternativeflights.flightlist.AlternativeFlightsOutBoundFlightListActivity
import com.eldevan.logger.Logger
import com.eldevan.mountainview.air.pricefreeze.alternativeflights.AlternativeFlightsListActivityFactory
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.lodging.experiments.LodgingExperimentsManager
import com.eldevan.mountainview.lodging.search.mapper.recent.RecentSearchMapperImpl

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin factory definitions sharing one class; [classId] selects the definition.
 */
class LodginSearchMapperModuleKtExternalSyntheticLambda3(val classId: Int) :
    Function2<Scope, DefinitionParameters, Any> {

    /**
     * Every value other than 0 takes the view model branch, so a classId of 5 acts like 1.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any =
        when (classId) {
            // Resolution fails unless Koin has an Android context, a Logger and a
            // LodgingExperimentsManager.
            0 -> RecentSearchMapperImpl(
                scope.androidContext(),
                scope.get<Logger>(),
                scope.get<LodgingExperimentsManager>()
            )
            else -> {
                // The caller must pass a HopperCoreActivity at parameter index 0.
                val activity = parameters.get<HopperCoreActivity>(0)
                // The activity type tells which slice of the trip is listed
                val direction = when (activity) {
                    is AlternativeFlightsOutBoundFlightListActivity -> SliceDirection.Outbound
                    is AlternativeFlightsInBoundFlightListActivity -> SliceDirection.Return
                    else -> null
                }
                // Any other activity class stops here with an IllegalArgumentException that names
                // the class.
                requireNotNull(direction) { "Can't determine tripPart for '${activity.javaClass}'" }
                val factory = AlternativeFlightsListActivityFactory(scope, direction)
                // Going through the activity's view model store returns the stored instance on
                // repeat calls while the activity lives, and the factory runs only when none
                // exists yet.
                ViewModelProvider(
                    activity.viewModelStore,
                    factory,
                    activity.defaultViewModelCreationExtras
                )[ViewModel::class.java] as AlternativeFlightListViewModel
            }
        }
}
