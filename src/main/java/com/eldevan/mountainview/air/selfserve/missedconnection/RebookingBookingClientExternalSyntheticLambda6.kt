/*
 * Acts as a one-argument function whose classId picks which captured object it works with and how
 * it treats the input.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection

import com.eldevan.air.exchange.PriceQuote
import com.eldevan.air.exchange.pricebreakdown.ExchangePriceBreakdownViewModelDelegate
import com.eldevan.mountainview.booking.passengers.api.AddPassengerViewModelDelegateExternalSyntheticLambda12
import com.eldevan.mountainview.lodging.impossiblyfast.list.LodgingListViewModelDelegate
import com.eldevan.utils.Option

class RebookingBookingClientExternalSyntheticLambda6(
    private val captured: Any,
    private val classId: Int,
) : (Any) -> Any {
    override fun invoke(o: Any): Any {
        return when (classId) {
            // This is the same mapping step that ends loadRebookingConfirmation: the captured
            // client's mapper turns the response into a Maybe of confirmation details.
            0 -> {
                val client = captured as RebookingBookingClient
                val response = o as RebookingConfirmationResponse
                client.mapper.mapConfirmation(response)
            }
            // Unwraps the Option, possibly to null, and returns a function that builds the price
            // breakdown change from that quote.
            1 -> {
                val delegate = captured as ExchangePriceBreakdownViewModelDelegate
                val value = (o as Option<*>).value as PriceQuote?
                RebookingBookingClientExternalSyntheticLambda8(1, value, delegate)
            }
            else -> {
                val delegate = captured as LodgingListViewModelDelegate
                val params = o as LodgingListViewModelDelegate.SearchParams
                AddPassengerViewModelDelegateExternalSyntheticLambda12(1, delegate, params)
            }
        }
    }
}
