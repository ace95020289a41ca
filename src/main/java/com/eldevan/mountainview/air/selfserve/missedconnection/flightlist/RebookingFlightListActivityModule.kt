/*
 * Registers a Koin factory that builds the flight-list view model for a given activity. The
 * factory goes through ViewModelProvider, so the activity's ViewModelStore keeps the instance.
 * Later resolutions for the same activity then return the stored object instead of a new one. Each
 * dependency is read from Koin only inside create, so nothing is looked up when a stored instance
 * is reused.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection.flightlist

import androidx.lifecycle.ViewModelProvider
import com.eldevan.air.missedconnectionrebook.RebookingContextManager
import com.eldevan.air.missedconnectionrebook.RebookingManager
import com.eldevan.air.missedconnectionrebook.RebookingSelectionManager
import com.eldevan.air.missedconnectionrebook.RebookingStep
import com.eldevan.air.missedconnectionrebook.flightlist.RebookingFlightListViewModel
import com.eldevan.air.missedconnectionrebook.flightlist.RebookingFlightListViewModelDelegate
import com.eldevan.mountainview.air.selfserve.missedconnection.itineraryIdQualifier
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import org.koin.dsl.module

val rebookingFlightListActivityModule = module {

    // The activity must be passed as a parameter when this is resolved, since it owns the
    // ViewModelStore.
    factory<RebookingFlightListViewModel> { (activity: RebookingFlightListActivity) ->
        // Builds the view model from the current Koin scope when the provider has none stored yet
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
                // Only the itinerary id from these entry params reaches the delegate.
                val rebookingEntryParams: RebookingManager.RebookingEntryParams = get(itineraryIdQualifier)
                val rebookingManager: RebookingManager = get()
                val rebookingContextManager: RebookingContextManager = get()
                val rebookingSelectionManager: RebookingSelectionManager = get()

                return ViewModel(
                    BaseMviViewModel(
                        RebookingFlightListViewModelDelegate(
                            rebookingEntryParams.itineraryId,
                            RebookingStep(2),
                            rebookingManager,
                            rebookingContextManager,
                            rebookingSelectionManager,
                        ),
                    ),
                ) as T
            }
        }

        // Keyed by class, so every lookup from the same activity shares one instance.
        ViewModelProvider(activity, factory)[ViewModel::class.java]
    }
}
