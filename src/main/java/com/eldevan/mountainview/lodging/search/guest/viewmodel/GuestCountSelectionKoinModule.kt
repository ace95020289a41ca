/*
 * Registers Koin definitions for guest count selection: the view model factory expects a
 * FragmentActivity as its first parameter and hands it to both delegate dependencies, while the
 * searchHotels-scoped factories forward the caller's parameters.
 */
package com.eldevan.mountainview.lodging.search.guest.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.lodging.LodgingScopes
import com.eldevan.mountainview.lodging.search.guest.GuestCountTracker
import org.koin.core.parameter.parametersOf
import org.koin.dsl.bind
import org.koin.dsl.module

val guestSelectionViewKoinModule = module {
    factory<GuestCountSelectionViewModel> {
        val activity: FragmentActivity = it[0]
        // ViewModelProvider keeps one instance per activity, so repeated resolutions share it and
        // the factory only creates on the first request.
        ViewModelProvider(
            activity,
            ViewModelFactory(
                GuestCountSelectionViewModelDelegate(
                    get { parametersOf(activity) },
                    get { parametersOf(activity) },
                )
            )).get(ViewModel::class.java)
    }

    scope(LodgingScopes.searchHotels) {
        factory<GuestSelectionContextManager> {
            GuestSelectionContextManagerImpl(
                get { it }
            )
        } bind SearchCriteriaSelectionContextManager::class
        factory<GuestCountTracker> {
            GuestCountTrackerImpl(
                get { it },
                get { it },
            )
        }
    }
}
