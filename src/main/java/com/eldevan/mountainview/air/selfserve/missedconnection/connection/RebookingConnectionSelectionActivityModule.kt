/*
 * Koin module that binds RebookingConnectionViewModel for each activity. Each lookup passes the
 * activity as a parameter and receives the ViewModel held in that activity's ViewModelProvider,
 * which creates one only if the store has none.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection.connection

import androidx.lifecycle.ViewModelProvider
import com.eldevan.air.missedconnectionrebook.RebookingStep
import com.eldevan.air.missedconnectionrebook.connection.RebookingConnectionViewModel
import com.eldevan.air.missedconnectionrebook.connection.RebookingConnectionViewModelDelegate
import com.eldevan.mountainview.air.selfserve.missedconnection.itineraryIdQualifier
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import org.koin.dsl.module

val rebookingConnectionSelectionActivityModule = module {
    factory<RebookingConnectionViewModel> { (activity: RebookingConnectionSelectionActivity) ->
        // The view model is kept in the activity's store, so it survives configuration changes
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
                // The delegate receives the itinerary id found by its qualifier, step 1 of the
                // rebooking flow, and three more dependencies resolved by type.
                val delegate = RebookingConnectionViewModelDelegate(
                    get(itineraryIdQualifier),
                    RebookingStep(1),
                    get(),
                    get(),
                    get()
                )
                // The unchecked cast holds because the provider below only requests
                // ViewModel::class.java.
                return ViewModel(BaseMviViewModel(delegate)) as T
            }
        }
        ViewModelProvider(activity, factory)[ViewModel::class.java]
    }
}
