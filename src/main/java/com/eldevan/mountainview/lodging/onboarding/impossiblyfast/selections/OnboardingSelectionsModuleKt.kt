/*
 * Registers Koin definitions for the onboarding selections screen: a view model kept by a fragment
 * and, inside the onboarding hotels scope, a tracker. The view model factory passes its own
 * definition parameters on to every dependency it resolves.
 */
package com.eldevan.mountainview.lodging.onboarding.impossiblyfast.selections

import androidx.lifecycle.ViewModelProvider
import com.eldevan.logger.Logger
import com.eldevan.mountainview.lodging.LodgingScopes
import com.eldevan.mountainview.lodging.context.LodgingOnboardingContext
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore
import com.eldevan.mountainview.lodging.experiments.LodgingExperimentsManager
import com.eldevan.mountainview.lodging.watch.manager.LodgingWatchManager
import com.eldevan.tracking.MixpanelTracker
import org.koin.dsl.module

val lodgingOnboardingSelectionsKoinModule = module {

    // The view model is held by the fragment passed as the second definition parameter.
    factory<OnboardingSelectionsViewModel> {
        // component2 reads the second definition parameter, so callers must pass at least two,
        // with an OnboardingSelectionsFragment in that position.
        val fragment: OnboardingSelectionsFragment = it.component2()
        ViewModelProvider(fragment, object : ViewModelProvider.Factory {
            // Runs only when the fragment's store holds no instance yet; later resolutions return
            // the stored one and skip these lookups.
            override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
                val onboardingContext = get<LodgingOnboardingContext> { it }
                val lodgingWatchManager = get<LodgingWatchManager> { it }
                val logger = get<Logger> { it }
                val experimentsManager = get<LodgingExperimentsManager> { it }

                return ViewModel(
                    onboardingContext,
                    lodgingWatchManager,
                    logger,
                    experimentsManager
                ) as T
            }
        }).get(ViewModel::class.java)
    }

    scope(LodgingScopes.onboardingHotels) {
        // Resolvable only inside the onboardingHotels scope, and each request builds a new
        // tracker.
        factory<OnboardingSelectionsTracker> {
            OnboardingSelectionsTrackerImpl(
                get<MixpanelTracker> { it },
                get<LodgingTrackingStore> { it }
            )
        }
    }
}
