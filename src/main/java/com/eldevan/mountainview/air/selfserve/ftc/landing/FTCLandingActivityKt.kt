package com.eldevan.mountainview.air.selfserve.ftc.landing

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import org.koin.dsl.module

/**
 * Resolving ViewModel throws IllegalStateException when the launching intent has no "itineraryId"
 * extra.
 */
val tripExchangeFTCLandingModule = module {
    // The activity passes itself so the view model is held in its ViewModelStore.
    factory<ViewModel> { (activity: AppCompatActivity) ->
        val itineraryId = checkNotNull(activity.intent.getStringExtra("itineraryId"))
        ViewModelProvider(activity, FTCLandingViewModelFactory(itineraryId, this))
            .get(ViewModel::class.java)
    }
}
