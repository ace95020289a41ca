/*
 * Declares Koin factories for the wait-for-filters view model, which is scoped to its fragment,
 * and for its tracker, which reports under the hosting activity's screen name.
 */
package com.eldevan.mountainview.lodging.onboarding.impossiblyfast.waitforfilters

import android.app.Activity
import androidx.lifecycle.ViewModelProvider
import com.eldevan.tracking.components.NamedScreen
import org.koin.dsl.module

val onboardingWaitForFiltersKoinModule = module {
    factory<OnboardingWaitForFiltersViewModel> {
        // The fragment is the second injection parameter, and the same parameters are forwarded to
        // resolve the delegate's three dependencies.
        val fragment: OnboardingWaitForFiltersFragment = it.component2()
        // Keyed to the fragment, so later resolutions return the cached instance and create runs
        // only once per fragment.
        ViewModelProvider(fragment, object : ViewModelProvider.Factory {
            override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T =
                ViewModel(
                    OnboardingWaitForFiltersViewModelDelegate(
                        get { it },
                        get { it },
                        get { it }
                    )
                ) as T
        })
            .get(ViewModel::class.java)
    }

    factory<OnboardingWaitForFiltersFragment.Tracker> { (activity: Activity) ->
        val name = (activity as? NamedScreen)?.screenName ?: error("Activity ${activity.javaClass.simpleName} does not implement NamedScreen")
        OnboardingWaitForFiltersTrackerImpl(name, get())
    }
}
