/*
 * Supplies the similar-flights details view model through Koin, obtaining it from a
 * ViewModelProvider bound to the activity passed in. If that activity's store already holds a
 * ViewModel, the provider returns it. The anonymous factory runs only when none is stored yet, and
 * it builds a new one around a delegate whose managers come from Koin.
 */
package com.eldevan.mountainview.air.pricefreeze.similarflights.details

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.eldevan.air.pricefreeze.similarflights.details.SimilarFlightsDetailsViewModel
import com.eldevan.air.pricefreeze.similarflights.details.SimilarFlightsDetailsViewModelDelegate
import org.koin.dsl.module

val similarFlightsDetailsActivityModule =
    module {
        // The activity must be passed as a parameter when this factory is resolved, because it
        // owns the store the view model lives in.
        factory<SimilarFlightsDetailsViewModel> { (activity: AppCompatActivity) ->
            ViewModelProvider(
                activity,
                object : ViewModelProvider.Factory {
                    // modelClass is ignored and a ViewModel is always built, so the unchecked cast
                    // holds only because get asks for ViewModel::class.java.
                    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
                        @Suppress("UNCHECKED_CAST")
                        return ViewModel(
                            SimilarFlightsDetailsViewModelDelegate(
                                contextManager = get(),
                                tripManager = get(),
                            ),
                        ) as T
                    }
                },
            ).get(ViewModel::class.java)
        }
    }
