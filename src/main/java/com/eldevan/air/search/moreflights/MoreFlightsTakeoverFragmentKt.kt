/*
 * Registers a Koin factory that returns the more-flights view model scoped to the given fragment,
 * using a ViewModelProvider so that later requests from the same fragment reuse the stored
 * instance.
 */
package com.eldevan.air.search.moreflights

import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.koin.dsl.module

val moreFlightsModule = module {
    factory<MoreFlightsViewModel> {
        (activity: AppCompatActivity, fragment: MoreFlightsTakeoverFragment) ->
        ViewModelProvider(
                        fragment,
                        object : ViewModelProvider.Factory {
                            // The factory runs only when the fragment's store has no instance yet.
                            // It ignores modelClass and always builds the impl around a fresh
                            // delegate.
                            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                                    MoreFlightsTakeoverViewModelImpl(
                                            BaseMviViewModel(
                                                    MoreFlightsViewModelDelegate()
                                            )
                                    ) as T
                        })
                .get(MoreFlightsTakeoverViewModelImpl::class.java)
    }
}
