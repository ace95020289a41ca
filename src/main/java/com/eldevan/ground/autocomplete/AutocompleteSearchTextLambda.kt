/*
 * Three state callbacks chosen by classId: 0 stores the typed pick-up query in autocomplete state,
 * 1 wraps a booking result from an exchange price quote, and any other id handles hotel search
 * text, resetting hotel state when the text is null. The delegate, captured value and argument are
 * cast per branch, so each id needs its matching types or invoke throws ClassCastException.
 */
package com.eldevan.ground.autocomplete

import com.eldevan.air.exchange.pricequote.ExchangeBookResultLambda
import com.eldevan.air.exchange.pricequote.ExchangePriceQuoteViewModelDelegate
import com.eldevan.air.selfserve.ExchangePriceQuoteProvider
import com.eldevan.mountainview.lodging.calendar.model.LodgingSearchCriteria
import com.eldevan.mountainview.lodging.search.viewmodel.HotelSearchDefaultStateLambda
import com.eldevan.mountainview.lodging.search.viewmodel.HotelSearchViewModelDelegate
import com.eldevan.mountainview.lodging.search.viewmodel.LocationServiceState
import com.eldevan.mountainview.lodging.search.viewmodel.PermissionState
import com.eldevan.mountainview.lodging.search.viewmodel.ViewState
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.utils.Option

class AutocompleteSearchTextLambda(
    private val classId: Int,
    private val delegate: BaseMviDelegate<*, *, *>,
    private val captured: Any?
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        return when (classId) {
            0 -> {
                val viewModel = delegate as AutocompleteViewModelDelegate
                val query = captured as String
                val innerState = value as AutocompleteViewModelDelegate.InnerState
                // A blank query such as "" or "  " clears the selected pick-up location; non-blank
                // text keeps the earlier selection even if the text no longer matches its label.
                viewModel.asChange(
                    innerState.copy(
                        pickUpSearchQuery = query,
                        selectedPickUpLocation = if (query.isBlank()) null else innerState.selectedPickUpLocation
                    )
                )
            }
            1 -> {
                val viewModel = delegate as ExchangePriceQuoteViewModelDelegate
                val innerState = captured as ExchangePriceQuoteViewModelDelegate.InnerState
                val option = value as Option<*>
                // A missing result is passed on as null, and the token comes from the state
                // captured when this callback was built, not from the argument.
                val result = option.value as ExchangePriceQuoteProvider.ExchangeBookResult?
                val token = innerState.token
                ExchangeBookResultLambda(result, viewModel, token)
            }
            else -> {
                val viewModel = delegate as HotelSearchViewModelDelegate
                val charSequence = captured as CharSequence?
                var innerState = value as HotelSearchViewModelDelegate.InnerState
                // Non-null text is pushed to textChangeSubject and the state is kept as it was.
                if (charSequence != null) {
                    viewModel.textChangeSubject.onNext(charSequence.toString())
                } else {
                    // Null text rebuilds the state from defaults: EMPTY view state, empty lists
                    // and map, default search criteria, unknown permission and location-service
                    // states, empty query and zero counters; only the multi-room flag is read live
                    // from the experiments manager.
                    val multiRoomAvailable = viewModel.lodgingExperimentsManager.isMultiRoomAvailable()
                    innerState = HotelSearchViewModelDelegate.InnerState(
                        ViewState.EMPTY,
                        emptyList(),
                        emptyList(),
                        emptyList(),
                        emptyList(),
                        LodgingSearchCriteria.getDefault(),
                        PermissionState.Unknown,
                        LocationServiceState.Unknown,
                        false,
                        "",
                        multiRoomAvailable,
                        HotelSearchDefaultStateLambda(),
                        0,
                        0,
                        null,
                        null,
                        emptyMap()
                    )
                }
                // Both paths return a change; for non-null text it carries the unchanged input
                // state.
                viewModel.asChange(innerState)
            }
        }
    }
}
