/*
 * A Koin factory takes an activity and a fragment and returns the pending view model. Each request
 * goes through a ViewModelProvider bound to the activity. Because of this, the custom create
 * method runs only when that activity's store does not yet hold an ExchangeBookPendingViewModel.
 * When it does run, it takes the itinerary id from the activity's Koin scope and the PNR and
 * screen from the fragment.
 */
package com.eldevan.mountainview.air.selfserve.exchange

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.eldevan.air.exchange.TripExchangeContextManager
import com.eldevan.air.models.Itinerary
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.navigation.getContextId
import org.koin.core.context.GlobalContext
import org.koin.dsl.module

val exchangeBookPendingModule = module {
    factory { (activity: AppCompatActivity, fragment: ExchangeBookPendingFragment) ->
        val factory: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The non-null assertion throws if the activity has no context id, so that scope
                // must already exist.
                val scope = GlobalContext.get().koin.getScope(activity.getContextId()!!)
                val contextManager = get<TripExchangeContextManager>()
                val itineraryId: Itinerary.Id = scope.get(qualifier = itineraryIdQualifier)
                val delegate = ExchangeBookPendingViewModelDelegate(
                    contextManager,
                    itineraryId,
                    fragment.pnr,
                    fragment.screen
                )
                // The unchecked cast holds only because the provider below asks for this exact
                // class.
                return ExchangeBookPendingViewModel(BaseMviViewModel(delegate)) as T
            }
        }
        ViewModelProvider(
            activity,
            factory
        )[ExchangeBookPendingViewModel::class.java]
    }
}
