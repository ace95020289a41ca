/*
 * Builds a fare-rules request for a user's itinerary and maps the reply. The constructor fixes the
 * itinerary id, context and client. Each call looks up the itinerary, turns the context into a
 * request type string and calls the cancel API's fare-rules endpoint. The result is then mapped
 * with FareRulesMapper.
 */
package com.eldevan.mountainview.air.selfserve

import com.eldevan.air.models.Itinerary
import com.eldevan.air.selfserve.FareRulesProvider
import com.eldevan.air.selfserve.api.selfserve.FareRulesRequest
import com.eldevan.common.user.api.User
import com.eldevan.mountainview.air.getItinerary

import io.reactivex.Maybe

internal class GetFareRulesAction(
    private val itineraryId: Itinerary.Id,
    private val context: FareRulesProvider.Context,
    private val client: SelfServeClient
) : (User) -> Maybe<*> {
    override fun invoke(user: User): Maybe<*> {
        val itinerary = getItinerary(itineraryId.value)

        // This when is used as an expression, so it must cover every Context value; a new value
        // will not compile until it gets a type string here.
        val type = when (context) {
            FareRulesProvider.Context.Cancellation -> "CANCEL"
            FareRulesProvider.Context.Exchange -> "EXCHANGE"
        }

        return client.cancelApi
            .getTripCancelFareRules(
                FareRulesRequest(
                    type,
                    itinerary.id,
                    client.getDefaultLocator(itinerary),
                    user.id
                )
            )
            .map(FareRulesMapper(client, itinerary))
    }
}
