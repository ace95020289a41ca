/*
 * Declares the car-rental screen's Koin definitions: a GroundRentalViewModel kept in the
 * activity's ViewModel store, and a tracker bound to the current itinerary. When the store has no
 * instance yet, the ViewModel factory resolves a logger, the itinerary id and the rental manager
 * from the same scope. It wraps them in a delegate inside the MVI base.
 */
package com.eldevan.mountainview.ground.rental

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.eldevan.air.models.Itinerary
import com.eldevan.ground.rental.GroundRentalManager
import com.eldevan.ground.rental.GroundRentalViewModel
import com.eldevan.ground.rental.GroundRentalViewModelDelegate
import com.eldevan.logger.Logger
import com.eldevan.mountainview.air.getItinerary
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.tracking.MixpanelTracker
import org.koin.core.KoinComponent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope
import org.koin.dsl.module

val carGroundRentalFragmentModule = module {
    factory<GroundRentalViewModel> { parameters -> groundRentalViewModelFactory(this, parameters) }
    factory<GroundRentalTracker> { groundRentalTrackerFactory(this) }
}

private fun fragmentFactory(fragment: Fragment, scope: Scope) = object : ViewModelProvider.Factory, KoinComponent {
    @Suppress("UNCHECKED_CAST")
    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
        // The logger definition receives the fragment as its parameter.
        val logger: Logger = scope.get(parameters = { parametersOf(fragment) })
        val itineraryId: Itinerary.Id = scope.get(itineraryIdQualifier)
        val groundRentalManager: GroundRentalManager = scope.get()
        val delegate = GroundRentalViewModelDelegate(logger, itineraryId, groundRentalManager)
        return ViewModel(BaseMviViewModel(delegate)) as T
    }
}

internal fun groundRentalViewModelFactory(scope: Scope, parameters: DefinitionParameters): GroundRentalViewModel {
    // Callers must pass the activity at index 0 and the fragment at index 1; another order fails
    // at these gets.
    val activity = parameters.get<AppCompatActivity>(0)
    val fragment = parameters.get<Fragment>(1)
    val factory = fragmentFactory(fragment, scope)
    // The store belongs to the activity, so the fragment passed here matters only when the
    // instance is first created.
    return ViewModelProvider(activity.viewModelStore, factory, activity.defaultViewModelCreationExtras)[ViewModel::class.java]
}

internal fun groundRentalTrackerFactory(scope: Scope): GroundRentalTrackerImpl {
    val itineraryId: Itinerary.Id = scope.get(itineraryIdQualifier)
    val mixpanelTracker: MixpanelTracker = scope.get()
    // The itinerary is looked up once, by the id's raw value, when the tracker is built.
    return GroundRentalTrackerImpl(mixpanelTracker, getItinerary(itineraryId.value))
}
