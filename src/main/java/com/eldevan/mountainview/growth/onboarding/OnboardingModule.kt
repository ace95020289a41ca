/*
 * Registers the onboarding dependencies with Koin. The provider is a single shared instance, and
 * every other entry is a factory that builds a new object on each request. Managers and
 * coordinators resolve their collaborators from the same graph.
 */
package com.eldevan.mountainview.growth.onboarding

import com.eldevan.growth.onboarding.OnboardingExperimentManager
import com.eldevan.growth.onboarding.OnboardingManagerImpl
import com.eldevan.growth.onboarding.OnboardingProvider
import com.eldevan.growth.onboarding.OnboardingManager
import com.eldevan.growth.onboarding.api.OnboardingApi
import com.eldevan.growth.onboarding.views.OnboardingCoordinator
import com.eldevan.growth.onboarding.views.OnboardingTracker
import com.eldevan.mountainview.api.HopperV2RetrofitServiceProvider
import com.eldevan.mountainview.utils.SavedItem
import org.koin.dsl.module

val onboardingModule = module {
    single<OnboardingProvider> {
        // Experiment state is stored under SavedItem.Experiments.
        OnboardingProviderImpl(
            client = get(),
            savedItem = SavedItem.Experiments,
            buildInfo = get(),
            onboardingExperimentManager = get(),
        )
    }

    factory<OnboardingManager> {
        OnboardingManagerImpl(
            provider = get()
        )
    }

    factory<OnboardingExperimentManager> {
        OnboardingExperimentManagerImpl()
    }

    factory<OnboardingCoordinator> {
        // get { it } passes the caller's injection parameters on when resolving the navigator.
        OnboardingCoordinatorImpl(
            ssoCoordinator = get(),
            settings = get(),
            remoteUiLinkNavigator = get { it },
        )
    }

    factory<OnboardingTracker> {
        // Both arguments are resolved with the caller's parameters passed on.
        OnboardingTrackerImpl(get { it }, get { it })
    }

    factory<OnboardingApi> {
        // Being a factory, this creates a new Retrofit instance each time OnboardingApi is
        // resolved.
        get<HopperV2RetrofitServiceProvider>().createRetrofit().create(OnboardingApi::class.java)
    }
}
