/*
 * Registers Koin factories for the onboarding wait screen's view model and tracker, each resolved
 * with the hosting activity and the fragment as parameters. The view model is fetched through a
 * ViewModelProvider owned by the fragment, so create runs only when that fragment has no stored
 * instance, and later lookups return the same object.
 */
package com.eldevan.mountainview.lodging.onboarding.impossiblyfast.waitforrecommendations

import android.app.Activity
import androidx.lifecycle.ViewModelProvider
import com.eldevan.tracking.components.NamedScreen
import org.koin.core.module.Module
import org.koin.dsl.module

val lodgingOnboardingWaitKoinModule: Module = module {

    factory<OnboardingWaitViewModel> { (_: Activity, fragment: OnboardingWaitFragment) ->
        ViewModelProvider(fragment, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
                // The dependencies are resolved with get() here, so they are looked up only when a
                // new instance is built.
                return ViewModel(
                    OnboardingWaitViewModelDelegate(
                        logger = get(), pagingManager = get(),
                        searchHotelContext = get(), filtersManager = get(),
                        filterSelectionCompletedManager = get()
                    )
                ) as T
            }
        }).get(ViewModel::class.java)
    }

    factory<OnboardingWaitFragment.Tracker> { (activity: Activity, _: OnboardingWaitFragment) ->
        // The screen name must come from an activity that implements NamedScreen
        val screenName = (activity as? NamedScreen)?.screenName
            ?: throw IllegalStateException("Activity ${activity::class.java.simpleName} does not implement NamedScreen")

        return@factory OnboardingWaitTrackerImpl(screenName, modalAlertTracker = get())
    }
}
