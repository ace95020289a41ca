/*
 * Registers a Koin factory that gets the seat-map loader view model through the fragment's
 * ViewModelProvider, building it only when the fragment has no stored instance.
 */
package com.eldevan.mountainview.air.selfserve.seats.loader

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.eldevan.logger.Logger
import com.eldevan.mountainview.air.book.steps.seats.SeatsManager
import com.eldevan.mountainview.air.selfserve.seats.PostBookingSeatsSelectionContext
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

val postBookingSeatsSelectionLoaderFragmentModule = module {

    // The first destructured parameter is ignored; the fragment is both the ViewModel store owner
    // and the logger's parameter.
    factory<SeatsSelectionLoaderViewModel> { (_: Any, fragment: Fragment) ->
        ViewModelProvider(fragment, object : ViewModelProvider.Factory {
            override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
                // Resolved inside create, so the context is read only when a new instance is
                // built.
                val context = get<PostBookingSeatsSelectionContext>()
                val delegate = PostBookingSeatsSelectionLoaderViewModelDelegate(
                    context.itineraryId,
                    context.sessionId,
                    get<SeatsManager>(),
                    get<Logger>(parameters = { parametersOf(fragment) })
                )
                // The cast holds because the provider is only asked for ViewModel::class.java.
                @Suppress("UNCHECKED_CAST")
                return ViewModel(BaseMviViewModel(delegate)) as T
            }
        })[ViewModel::class.java]
    }
}
