/*
 * Wires the Koin factories for the past-trips screen and passes the caller's activity on to the
 * dependencies that need it.
 */
package com.eldevan.mountainview.settings.past_trips

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

val pastTripsModule: Module = module {
    // ViewModelProvider reuses the instance already stored for this activity instead of building a
    // new one on every resolution.
    factory<PastTripsViewModel> { (activity: AppCompatActivity) ->
        ViewModelProvider(
            activity,
            ViewModelFactory(get { parametersOf(activity) })
        ).get(ViewModel::class.java)
    }

    factory { PastTripsViewModelDelegate(get()) }

    // get { it } forwards this factory's own parameters to both constructor arguments.
    factory<PastTripsCoordinator> { PastTripsCoordinatorImpl(get { it }, get { it }) }

    factory<PastTripsProvider> { PastTripsProviderImpl(get { it }, get()) }
}
