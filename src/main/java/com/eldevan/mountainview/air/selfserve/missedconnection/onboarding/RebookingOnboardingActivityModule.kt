/*
 * Koin module that builds the onboarding view model for the activity passed in as a parameter. A
 * delegate made from the itinerary-qualified entry params, the rebooking manager and the context
 * manager is wrapped in BaseMviViewModel and then in this package's ViewModel. ViewModelProvider
 * keys the result to the activity, so create runs only when no instance is stored yet.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection.onboarding

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.eldevan.air.missedconnectionrebook.RebookingContextManager
import com.eldevan.air.missedconnectionrebook.RebookingManager
import com.eldevan.air.missedconnectionrebook.onboarding.RebookingOnboardingViewModel
import com.eldevan.air.missedconnectionrebook.onboarding.RebookingOnboardingViewModelDelegate
import com.eldevan.mountainview.air.selfserve.missedconnection.itineraryIdQualifier
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import org.koin.dsl.module

val rebookingOnboardingActivityModule = module {
    factory<RebookingOnboardingViewModel> { (activity: AppCompatActivity) ->
        val factory = object : ViewModelProvider.Factory {
            override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
                // Resolving inside create means these are fetched only when a new view model is
                // made.
                val entryParams = get<RebookingManager.RebookingEntryParams>(itineraryIdQualifier)
                val manager = get<RebookingManager>()
                val contextManager = get<RebookingContextManager>()
                val viewModelDelegate = RebookingOnboardingViewModelDelegate(entryParams, manager, contextManager)
                // The cast holds because the provider below only requests ViewModel::class.
                @Suppress("UNCHECKED_CAST")
                return ViewModel(BaseMviViewModel(viewModelDelegate)) as T
            }
        }
        ViewModelProvider(activity, factory)[ViewModel::class]
    }
}
