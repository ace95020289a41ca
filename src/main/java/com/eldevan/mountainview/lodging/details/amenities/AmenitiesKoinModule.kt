/*
 * Registers how Koin builds the amenities view model for a given activity. The view model is
 * stored in that activity's ViewModelProvider, with a delegate wired from the loaded context and
 * the experiments manager.
 */
package com.eldevan.mountainview.lodging.details.amenities

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.lodging.details.LoadedContext
import com.eldevan.mountainview.lodging.experiments.LodgingExperimentsManager
import org.koin.dsl.module

val amenitiesViewModelKoinModule = module {
    // The activity must be passed as a Koin parameter. The provider is scoped to it, so an
    // instance already stored for that activity is returned again.
    factory<AmenitiesViewModel> { (activity: AppCompatActivity) ->
        ViewModelProvider(
            activity,
            ViewModelFactory(
                AmenitiesViewModelDelegate(
                    context = get<LoadedContext>(),
                    experimentsManager = get<LodgingExperimentsManager>()
                )
            )
        )[ViewModel::class.java]
    }
}
