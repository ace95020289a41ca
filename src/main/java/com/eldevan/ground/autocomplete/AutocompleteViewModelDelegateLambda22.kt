/*
 * The drop-off counterpart of Lambda21, plus three other delegate actions, chosen by classId. Id 0
 * emits the drop-off query and switches the selected input to DROP_OFF, remembering the earlier
 * input. Id 1 unwraps an Option holding a nullable exchange-book result and hands it to a Lambda24
 * with id 1. Id 2 returns a HomePageClientLambda0 with id 3 for the lodging delegate. Any other id
 * logs a hotel-search network error and returns true.
 */
package com.eldevan.ground.autocomplete

import com.eldevan.air.exchange.pricequote.ExchangePriceQuoteViewModelDelegate
import com.eldevan.air.selfserve.ExchangePriceQuoteProvider
import com.eldevan.mountainview.launch.api.HomePageClientLambda0
import com.eldevan.mountainview.lodging.impossiblyfast.list.LodgingListViewModelDelegate
import com.eldevan.mountainview.lodging.search.viewmodel.HotelSearchViewModelDelegate
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.utils.Option

class AutocompleteViewModelDelegateLambda22(
    val target: BaseMviDelegate<*, *, *>,
    val classId: Int
) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        val delegate = target
        when (classId) {
            0 -> {
                val autocompleteDelegate = delegate as AutocompleteViewModelDelegate
                val state = o as AutocompleteViewModelDelegate.InnerState
                // Fall back to the initial drop-off query when nothing has been typed yet
                val dropOffSearchQuery = state.dropOffSearchQuery.ifEmpty {
                    // Here ifEmpty gives the same result as takeIf in Lambda21: a blank but
                    // non-empty query such as " " is kept, and only "" falls back.
                    autocompleteDelegate.initialQueriesProvider.initialDropOffQuery ?: ""
                }
                autocompleteDelegate.querySubject.onNext(dropOffSearchQuery)
                val selectedInput = state.selectedInput
                // The emit-then-copy order matches the pick-up branch, so subscribers see the new
                // query before the state says DROP_OFF.
                return autocompleteDelegate.asChange(
                    state.copy(
                        selectedInput = State.AutoCompleteInputType.DROP_OFF,
                        previousSelectedInput = selectedInput
                    )
                )
            }
            1 -> {
                val exchangeDelegate = delegate as ExchangePriceQuoteViewModelDelegate
                val option = o as Option<*>
                // An empty Option gives a null value, and that null is passed on to Lambda24
                // unchanged.
                val value = option.value as ExchangePriceQuoteProvider.ExchangeBookResult?
                return AutocompleteViewModelDelegateLambda24(1, exchangeDelegate, value)
            }
            2 -> {
                val lodgingDelegate = delegate as LodgingListViewModelDelegate
                o as List<*>
                return HomePageClientLambda0(lodgingDelegate, 3)
            }
            else -> {
                val hotelDelegate = delegate as HotelSearchViewModelDelegate
                val error = o as Throwable
                hotelDelegate.logger.e("Network error when calling lodging-bff", error)
                // The error goes to the delegate's logger together with the fixed message. The
                // branch then returns true instead of rethrowing.
                return true
            }
        }
    }
}
