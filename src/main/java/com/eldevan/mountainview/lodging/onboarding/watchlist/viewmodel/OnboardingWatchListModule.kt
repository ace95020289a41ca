/*
 * Registers a Koin factory that takes the activity as a parameter and returns its activity-scoped
 * ViewModel through ViewModelProvider, so later lookups from that activity reuse the same
 * instance.
 */
package com.eldevan.mountainview.lodging.onboarding.watchlist.viewmodel

import androidx.lifecycle.ViewModelProvider

import com.eldevan.mountainview.lodging.onboarding.navigation.OnboardingContext
import com.eldevan.mountainview.lodging.onboarding.watchlist.OnboardingWatchListActivity

import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

val onboardingWatchListModule = module {
    factory<OnboardingWatchListViewModel> { (activity: OnboardingWatchListActivity) ->
        ViewModelProvider(
            activity,
            object : ViewModelProvider.Factory {
                override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
                    // Resolved only when the provider has no stored instance; its watched items,
                    // stay dates and watch-more flag seed the new ViewModel.
                    val context = get<OnboardingContext> { parametersOf(activity) }

                    @Suppress("UNCHECKED_CAST")
                    return ViewModel(context.watchedItems, context.stayDates, context.canWatchMore) as T
                }
            }
        ).get(ViewModel::class.java)
    }
}
