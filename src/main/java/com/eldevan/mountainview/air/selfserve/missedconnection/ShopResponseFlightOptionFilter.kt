/*
 * Drops invalid flight options from every tab of a successful rebooking shop response and returns
 * the input unchanged for any other solution kind.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection

import com.eldevan.mountainview.air.api.filterOutInvalidFlightOptions

class ShopResponseFlightOptionFilter(private val client : MissedConnectionRebookingClient) : Function1<RebookingShopResponse, RebookingShopResponse> {

    override fun invoke(input: RebookingShopResponse): RebookingShopResponse {
        with(client) {
            var response: RebookingShopResponse = input
            // Nothing is mutated: a Success yields a filtered copy, while any other kind yields
            // null, which skips the second let so the original response is returned.
            response.solutionResponse.let { solutionResponse ->
                if (solutionResponse is RebookingSolutionResponse.Success) {
                    solutionResponse.copy(tabs = solutionResponse.tabs.map { tab ->
                        tab.copy(solutions = tab.solutions.filterOutInvalidFlightOptions())
                    })
                } else null
            }?.let { solutionResponse ->
                response = response.copy(solutionResponse = solutionResponse)
            }
            return response
        }
    }
}
