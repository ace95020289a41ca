/*
 * Buys post-booking protection in two steps: it first asks the provider for a session, and only a
 * Valid session's token leads to a purchase call, while an Invalid session ends as Failed. When a
 * purchase result arrives, the saved itineraries are reloaded first, and the result is emitted
 * only once that reload yields a value. If the reload completes empty, the whole Maybe completes
 * empty.
 */
package com.eldevan.air.protection.offers

import com.eldevan.cache.SavedItem
import io.reactivex.Maybe

/**
 * Being a Kotlin Lazy, the saved-itinerary cache is only obtained the first time a purchase result
 * needs a reload.
 */
class PostBookingPurchaseManagerImpl(val provider: PostBookingPurchaseProvider,
                                     val itineraries: Lazy<SavedItem<*>>)
    : PostBookingPurchaseManager {

    override fun purchasePostBookingOffer(itineraryId: String, paymentId: String,
                                          choiceIds: List<String>): Maybe<PostBookingPurchaseResult> {

        // Passes null as the traveler count, unlike the external path, which passes
        // numberOfTravelers in that same first argument.
        return provider.getPostBookingProtectionSession(itineraryId = itineraryId)
            .flatMap { result ->
                when (result) {
                    is PostBookingSessionResult.Valid -> provider.purchasePostBookingProtection(
                        null, token = result.token, choiceIds = choiceIds, paymentId = paymentId
                    ).mapOnResult()
                    is PostBookingSessionResult.Invalid ->
                        Maybe.just(PostBookingPurchaseResult.Failed)
                }
            }
            .onErrorReturn {
                // Errors from the session lookup, the purchase or the itinerary reload all become
                // Failed, so callers never receive an error signal from this Maybe.
                PostBookingPurchaseResult.Failed
            }
    }

    /**
     * The session is looked up by userId rather than by itinerary id.
     */
    override fun purchaseExternalBookingOffer(choiceIds: List<String>, paymentId: String, userId: String,
                                              numberOfTravelers: Int): Maybe<PostBookingPurchaseResult> {
        // Same steps as purchasePostBookingOffer, with a user session and the traveler count.
        return provider.getExternalBookingProtectionSession(userId)
            .flatMap { result ->
                when (result) {
                    is PostBookingSessionResult.Valid -> provider.purchasePostBookingProtection(
                        numberOfTravelers, token = result.token, choiceIds = choiceIds, paymentId = paymentId
                    ).mapOnResult()
                    is PostBookingSessionResult.Invalid ->
                        Maybe.just(PostBookingPurchaseResult.Failed)
                }
            }
            .onErrorReturn { PostBookingPurchaseResult.Failed }
    }

    // Refreshes the saved itineraries after a purchase, then hands the purchase result on.
    private fun Maybe<PostBookingPurchaseResult>.mapOnResult(): Maybe<PostBookingPurchaseResult> =
        flatMap { postBookingPurchaseResult ->
            itineraries.value.reload()
                .map { _ -> postBookingPurchaseResult }
        }
}
