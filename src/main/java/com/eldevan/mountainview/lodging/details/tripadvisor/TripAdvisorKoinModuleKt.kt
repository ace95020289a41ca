/*
 * Registers a Koin factory that gives the TripAdvisor view model for an activity. It builds the
 * delegate from the loaded context, reviews API and experiments manager, all resolved from Koin.
 */
@file:JvmName("TripAdvisorKoinModuleKt")

package com.eldevan.mountainview.lodging.details.tripadvisor

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.lodging.details.LoadedContext
import com.eldevan.mountainview.lodging.experiments.LodgingExperimentsManager
import com.eldevan.mountainview.lodging.list.api.LodgingReviewsApi
import org.koin.dsl.module

val tripAdvisorViewModelKoinModule = module {
    factory<TripAdvisorViewModel> {
        // The activity must be the first injection parameter; ViewModelProvider ties the instance
        // to it, so the activity gets the same model back across configuration changes.
        val activity: AppCompatActivity = it.component1()
        ViewModelProvider(
            activity,
            ViewModelFactory(
                TripAdvisorViewModelDelegate(
                    get<LoadedContext>(),
                    get<LodgingReviewsApi>(),
                    get<LodgingExperimentsManager>()
                )
            )
        ).get(ViewModel::class.java)
    }
}
