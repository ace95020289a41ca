/*
 * Registers a Koin factory that, given a SelfCheckinActivity, returns a view model obtained
 * through a ViewModelProvider scoped to that activity. The factory reads the activity's check-in
 * locators and an air-data stream from the app state, then wraps a delegate in BaseMviViewModel.
 */
package com.eldevan.mountainview.booking.support

import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.AppState
import com.eldevan.mountainview.extensions.toV2Observable
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import org.koin.dsl.module

val selfCheckinActivityModule = module {
    factory<SelfCheckinViewModel> { (activity: SelfCheckinActivity) ->
        val access = ViewModelProvider(activity, object : ViewModelProvider.Factory {

            // ViewModelProvider calls this only when the activity's store has no instance yet, so
            // locators and app state are read once per stored instance.
            override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
                val locators = activity.itinerary.itinerary.checkInLocators()
                val appState = AppState.instance()
                    .toV2Observable()
                    .flatMap { it.taggedSavedItems().airDataObservable }
                val delegate = SelfCheckinViewModelDelegate(locators, appState)
                @Suppress("UNCHECKED_CAST")
                return ViewModel(BaseMviViewModel(delegate)) as T
            }
        })
        access.get(ViewModel::class.java)
    }
}
