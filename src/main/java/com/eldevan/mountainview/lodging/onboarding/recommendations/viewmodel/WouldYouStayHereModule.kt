/*
 * Registers the Koin bindings for the would-you-stay-here onboarding screen. The view model
 * factory takes the activity as its parameter and resolves the search, watch and onboarding
 * collaborators against it. It builds the view model through a ViewModelProvider, so the instance
 * belongs to that activity. A separate factory assembles the tracker, and OnboardingContext is
 * held as one scoped instance inside the search-hotels scope.
 */
package com.eldevan.mountainview.lodging.onboarding.recommendations.viewmodel

import androidx.lifecycle.ViewModelProvider
import com.eldevan.logger.Logger
import com.eldevan.mountainview.lodging.LodgingScopes
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore
import com.eldevan.mountainview.lodging.onboarding.navigation.OnboardingContext
import com.eldevan.mountainview.lodging.onboarding.recommendations.WouldYouStayHereActivity
import com.eldevan.mountainview.lodging.onboarding.recommendations.WouldYouStayHereTracker
import com.eldevan.mountainview.lodging.search.LocationPickerCoordinator
import com.eldevan.mountainview.lodging.tracking.WatchTracker
import com.eldevan.mountainview.lodging.watch.manager.LodgingWatchManager
import com.eldevan.tracking.MixpanelTracker
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

val wouldYouStayHereModule: Module = module {
    factory<WouldYouStayHereViewModel> { parameters ->
        val activity: WouldYouStayHereActivity = parameters.component1()
        // The view model is kept in the activity's ViewModelStore so it survives configuration changes
        ViewModelProvider(activity, object : ViewModelProvider.Factory {
            // Runs only when the activity's store has no instance yet; otherwise get returns the
            // stored one and none of these lookups happen.
            override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
                // The location picker supplies the candidates: the full original lodging list from
                // its list manager and the selected day range from its search context, which
                // become the stay dates.
                val locationPickerCoordinator = get<LocationPickerCoordinator> { parametersOf(activity) }
                val searchContext = locationPickerCoordinator.getSearchHotelContext()
                val searchResult = locationPickerCoordinator.lodgingListManager.completeOriginalLodgingList
                val selectedDayRange = searchContext.selectedDayRange

                val coordinator = get<LodgingWatchManager> { parametersOf(activity) }
                val onboardingContext = get<OnboardingContext> { parametersOf(activity) }
                // A missing extra defaults to true, so a launch without it is treated as the
                // initial display.
                val displayInitialAlternative = activity.intent.getBooleanExtra("initial_display_extra", true)
                val logger = get<Logger> { parameters }
                @Suppress("UNCHECKED_CAST")
                return ViewModel(searchResult, selectedDayRange, coordinator, onboardingContext, displayInitialAlternative, logger) as T
            }
        }).get(ViewModel::class.java)
    }

    // Each of the three tracker dependencies is resolved with the same parameters the tracker was
    // requested with.
    factory { parameters ->
        WouldYouStayHereTracker(
                get<MixpanelTracker>(null) { parameters },
                get<LodgingTrackingStore>(null) { parameters },
                get<WatchTracker>(null) { parameters })
    }

    scope(LodgingScopes.searchHotels) {
        scoped { OnboardingContext() }
    }
}
