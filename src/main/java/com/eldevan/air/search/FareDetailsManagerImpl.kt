/*
 * Builds a trip's fare details by loading the trip's fare result, then adding slice restrictions
 * and revised pricing to its base fare and, when present, its alternative fare. getTripFareDetail
 * drives the flow: it loads the result and zips the restriction loads with one fareDetailsInfo
 * call. It then passes each fare through revisedPricing. loadRestrictions fetches only
 * restrictions that carry a fetch request and passes the rest through unchanged. If any zipped
 * source completes without a value, the whole result is empty.
 */
package com.eldevan.air.search

import com.eldevan.air.api.fare.models.FareDetailsResponse
import com.eldevan.air.api.solutions.type
import com.eldevan.air.models.discount.Discount
import com.eldevan.air.models.restriction.SliceRestrictions
import com.eldevan.air.models.shopping.TripReference
import com.eldevan.air.search.FareDetailsManager.FareDetail
import com.eldevan.air.search.FareDetailsManager.FareDetailRevisedPricing
import com.eldevan.air.search.FareDetailsManager.OfferSelectionScreen
import com.eldevan.air.search.FareDetailsManager.TripFareDetails
import com.eldevan.air.search.fare_details.FareDetailsInfoProvider
import com.eldevan.air.search.models.RestrictionsRequest
import com.eldevan.air.search.models.toManagerModel
import com.eldevan.growth.common.api.toDomainModel
import io.reactivex.Maybe
import io.reactivex.rxkotlin.Maybes

class FareDetailsManagerImpl(
    private val fareDetailProvider: SearchFlightsManager.FareDetailProvider,
    private val restrictionsProvider: RestrictionsProvider,
    private val fareDetailsInfoProvider: FareDetailsInfoProvider

) : FareDetailsManager {

    /**
     * The result is empty when the provider's load completes empty or when any of the zipped
     * lookups below emits nothing.
     */
    override fun getTripFareDetail(tripReference: TripReference): Maybe<TripFareDetails> {


        // The map step turns each loaded result into a Maybe, and the flatMap at the end flattens
        // that nested Maybe into the returned one.
        return fareDetailProvider.loadFareDetailsForTrip(tripReference)
            .map { fareDetailResult ->

                val alternativeFare = fareDetailResult.alternativeFare
                val details =
                    if (alternativeFare != null) {
                        // These restriction Maybes are only built here; their loads run once the
                        // zip below subscribes to them.
                        val baseFareRestrictions = loadRestrictions(fareDetailResult.baseFare)
                        val selectedFareRestrictions = loadRestrictions(alternativeFare)
                        /**
                         * We are just one pair of fare details because both base and
                         * selected fare are part of an API response
                         */
                        val fareDetails = fareDetailsInfoProvider.fareDetailsInfo(
                            tripReference.tripId,
                            listOf(fareDetailResult.baseFare.fareId, alternativeFare.fareId),
                            fareDetailResult.tripType
                        )
                        // The zip waits for all three sources and emits one Triple, so a missing
                        // restriction list or info response leaves the trip without details.
                        Maybe.zip(
                            baseFareRestrictions,
                            selectedFareRestrictions,
                            fareDetails
                        ) { restrictionResult, alternateRestrictionResults, data ->
                            Triple(restrictionResult, alternateRestrictionResults, data)
                        }.map {
                            val (restrictionResult, alternateRestrictionResults, data) =
                                it
                            // Both fares receive the same response, and revisedPricing picks out
                            // the entry whose fareId matches each fare. The cast keeps a null
                            // value nullable, which leaves pricing untouched.
                            fareDetailResult.copy(
                                baseFare = revisedPricing(
                                    fareDetailResult.baseFare,
                                    data.value as FareDetailsResponse?,
                                    restrictionResult
                                ),
                                alternativeFare = revisedPricing(
                                    fareDetailResult.alternativeFare,
                                    data.value as FareDetailsResponse?,
                                    alternateRestrictionResults
                                )
                            )
                        }
                    } else {
                        // Pairs the base restrictions (first) with the info lookup (second) for a
                        // trip that has no alternative fare.
                        Maybes.zip(
                            loadRestrictions(fareDetailResult.baseFare),
                            fareDetailsInfoProvider.fareDetailsInfo(
                                tripReference.tripId,
                                listOf(fareDetailResult.baseFare.fareId),
                                fareDetailResult.tripType
                            )
                        ).map {
                            // Only baseFare is replaced, so alternativeFare stays null in the
                            // copy.
                            fareDetailResult.copy(
                                baseFare = revisedPricing(
                                    fareDetailResult.baseFare,
                                    it.second.value,
                                    it.first
                                )
                            )
                        }
                    }
                // The value is still a Maybe here and is unwrapped by the flatMap below.
                return@map details
            }
            .flatMap { it }
    }


    /**
     * Loads each restriction entry in list order and returns the list in the same order. When the
     * restrictions list is empty, RxJava's iterable zip completes without a value.
     */
    private fun loadRestrictions(detail: FareDetail): Maybe<List<SliceRestrictions>> {
        return Maybe.zip(
            detail
                .restrictions
                .map { restrictionRequest ->
                    restrictionRequest.fetchReq
                        ?.let {
                            // The request combines the entry's fetch data with the info provider's
                            // interFlows.
                            val request =
                                RestrictionsRequest(it, fareDetailsInfoProvider.interFlows)
                            // When the provider returns no response, the elvis falls back to the
                            // unchanged entry, as it does for entries with no fetch request.
                            restrictionsProvider.loadRestrictions(request).response
                                ?.map { loaded -> restrictionRequest.copy(restrictions = loaded.restrictions.toManagerModel()) }
                        }
                        ?: Maybe.just(restrictionRequest)
                }
        ) { resultList ->
            resultList.map { it as SliceRestrictions }
        }
    }

    /**
     * Always replaces the restrictions, then looks for a fare in the response whose fareId equals
     * this fare's id value. With no response or no match, only the restrictions change.
     */
    private fun revisedPricing(
        detail: FareDetail,
        response: FareDetailsResponse?,
        list: List<SliceRestrictions>
    ): FareDetail = detail.copy(
        restrictions = list
    ).let { fareDetail ->
        response?.fares
            ?.firstOrNull { item -> item.fareId == fareDetail.fareId.value }
            ?.let { fare ->
                // Without a price the fare keeps its original pricing
                val price = fare.price ?: return@let fareDetail
                // An upsell difference, when present, overrides the existing difference; otherwise
                // the fare's current value is kept.
                val pricingDifference =
                    fare.upsellPrice?.difference
                        ?: fareDetail.pricingDifference
                // Sets the pricing difference, the revised pricing and the offer selection screen
                // together from the matched fare, so all three come from the same response entry.
                fareDetail.copy(
                    pricingDifference = pricingDifference,

                    revisedPricing = FareDetailRevisedPricing(
                        total = price.grandTotal,
                        discount = price.discount
                            ?.let {
                                // A Discount is built only when the price has a discount, and its
                                // type is read from that discount's type.
                                Discount(
                                    totalWithoutDiscount = price.grandTotalWithoutDiscount,
                                    discountAmount = price.grandTotal,
                                    type = it.type.type
                                )
                            },
                        discountItem = fare.discountItem?.let { discountItem ->
                            FareDetailsManager.DiscountItem(
                                image = discountItem.image.toDomainModel(),
                                title = discountItem.title
                            )
                        },
                        flow = fare.flow
                    ),

                    offerSelectionScreen = OfferSelectionScreen(
                        offerSelectionScreen = fare.offerSelectionScreen,
                        opaqueParams = fare.offerOpaqueParameters,
                    )
                )

            } ?: fareDetail
    }
}
