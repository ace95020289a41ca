/*
 * A single-argument function object with four behaviours, chosen by classId. Id 0 switches an
 * autocomplete InnerState to the pick-up input and feeds the query stream. Id 1 copies a
 * protection offer's tracking properties into a tracking wrapper. Id 2 wraps a hotel-search error
 * in a new lambda. Any other id reacts to a Disposable by enqueueing past-trips work and returns
 * Unit.
 */
package com.eldevan.ground.autocomplete

import com.eldevan.air.protection.ShopProtectionOfferResponse
import com.eldevan.mountainview.lodging.search.viewmodel.HotelSearchViewModelDelegate
import com.eldevan.mountainview.lodging.search.viewmodel.HotelSearchViewModelDelegateLambda9
import com.eldevan.mountainview.settings.past_trips.PastTripsViewModelDelegate
import com.eldevan.mountainview.settings.past_trips.PastTripsViewModelDelegateLambda17
import com.eldevan.tracking.event.ContextualMixpanelWrapper

import io.reactivex.disposables.Disposable

class AutocompleteViewModelDelegateLambda21(
    val target: Any?,
    val classId: Int
) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        val captured = target
        when (classId) {
            0 -> {
                val delegate = captured as AutocompleteViewModelDelegate
                val state = o as AutocompleteViewModelDelegate.InnerState
                // Fall back to the initial pick-up query when nothing has been typed yet
                val pickUpSearchQuery = state.pickUpSearchQuery.takeIf { it.isNotEmpty() }
                    ?: delegate.initialQueriesProvider.initialPickupQuery
                    ?: ""
                // The query is pushed to querySubject before the state change is returned. A query
                // of only spaces is not empty, so it is emitted as is. An empty query with no
                // initial pick-up query emits "".
                delegate.querySubject.onNext(pickUpSearchQuery)
                val selectedInput = state.selectedInput
                // The input that was active before becomes previousSelectedInput: moving from
                // DROP_OFF to PICK_UP records DROP_OFF.
                return delegate.asChange(
                    state.copy(
                        selectedInput = State.AutoCompleteInputType.PICK_UP,
                        previousSelectedInput = selectedInput
                    )
                )
            }
            1 -> {
                val response = captured as ShopProtectionOfferResponse
                val wrapper = o as ContextualMixpanelWrapper
                // The branch returns whatever putAll returns on the wrapper.
                return wrapper.putAll(response.trackingProperties)
            }
            2 -> {
                val delegate = captured as HotelSearchViewModelDelegate
                val error = o as Throwable
                return HotelSearchViewModelDelegateLambda9(delegate, error)
            }
            else -> {
                val delegate = captured as PastTripsViewModelDelegate
                // The input is only cast to a nullable Disposable, so null is accepted here.
                o as Disposable?
                delegate.enqueue(PastTripsViewModelDelegateLambda17(delegate, 0))
                return Unit
            }
        }
    }
}
