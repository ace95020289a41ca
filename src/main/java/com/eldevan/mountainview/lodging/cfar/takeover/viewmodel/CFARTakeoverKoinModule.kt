/*
 * Registers Koin factories for the takeover screen's view model and, inside
 * LodgingScopes.bookHotel, for its tracker. Callers must pass an activity and a fragment, and the
 * activity is used to resolve the context manager.
 */
package com.eldevan.mountainview.lodging.cfar.takeover.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.lodging.LodgingScopes
import com.eldevan.mountainview.lodging.cfar.takeover.CFARTakeoverFragment
import com.eldevan.mountainview.lodging.tracking.Screen
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

val cfarTakeoverViewKoinModule: Module = module {
    factory<CFARTakeoverViewModel> { (activity: FragmentActivity, fragment: CFARTakeoverFragment) ->
        val priceSuggestion = fragment.priceSuggestion
        val cfarContextManager: CFARContextManager = get { parametersOf(activity) }

        // The fragment owns the stored instance, so the delegate built here is used only when the
        // fragment has none yet.
        ViewModelProvider(
            fragment,
            ViewModelFactory(
                CFARTakeoverViewModelDelegate(priceSuggestion, cfarContextManager)
            )
        )[ViewModel::class.java]
    }

    scope(LodgingScopes.bookHotel){
        factory<CFARTakeoverFragment.CfarTakeoverTracker> {
            CfarTakeoverTrackerImpl(get(), get(), Screen.CfarTakeover.title)
        }
    }
}
