/*
 * Sends post-booking protection requests through PostBookingProtectionApi and maps the responses
 * into the provider's result types. Session lookups open a session either for an itinerary or for
 * an external booking by user id, and each becomes a Valid result with a token or an Invalid
 * result with a code and message. A purchase is a chain of two calls: a Schedule request carrying
 * the token, the chosen ancillaries, the payment id and an optional external booking, then a Poll
 * request with the same token. The poll body becomes a Success result.
 */
package com.eldevan.mountainview.air.protection.offers.postbooking.loader

import com.eldevan.air.protection.ChosenAncillaries
import com.eldevan.air.protection.ConfirmationOffersRequest
import com.eldevan.air.protection.ExternalBookingInfo
import com.eldevan.air.protection.PostBookingProtectionApi
import com.eldevan.air.protection.PostBookingPurchaseApiRequest
import com.eldevan.air.protection.PostBookingPurchaseApiResponse
import com.eldevan.air.protection.PostBookingSessionApiRequest
import com.eldevan.air.protection.PostBookingSessionApiResponse
import com.eldevan.air.protection.PostBookingSessionServiceState
import com.eldevan.air.protection.offers.PostBookingPurchaseProvider
import com.eldevan.air.protection.offers.PostBookingSessionResult
import com.eldevan.air.protection.offers.PostBookingPurchaseResult
import com.eldevan.api.toMaybe
import com.eldevan.mountainview.lodging.impossiblyfast.map.PostBookingSessionResultMapper
import com.eldevan.tracking.event.trackable
import io.reactivex.Maybe
import com.google.gson.JsonObject
import java.util.concurrent.TimeUnit

class PostBookingPurchaseProviderImpl(private val postBookingProtectionApi: PostBookingProtectionApi) :
    PostBookingPurchaseProvider {

    override suspend fun confirmationOffers(itineraryId: String): JsonObject {
        // The link is force-unwrapped, so a response without a link throws NullPointerException
        // from this suspend call instead of returning null.
        return postBookingProtectionApi.confirmationOffers(ConfirmationOffersRequest(itineraryId)).link!!
    }

    override fun getPostBookingProtectionSession(itineraryId: String): Maybe<PostBookingSessionResult> {
        return postBookingProtectionApi
            .getPostBookingProtectionSession(PostBookingSessionApiRequest.Open(itineraryId))
            .map { apiResp ->
                val serviceState = (apiResp as PostBookingSessionApiResponse.Open).state
                // The cast above assumes an Open request always gets an Open response; any other
                // subtype fails the Maybe with ClassCastException. The when covers both states, so
                // any new state needs its own branch here.
                when (serviceState) {
                    is PostBookingSessionServiceState.Invalid -> {
                        // The service code is converted with toString, so the result always holds
                        // it as text.
                        PostBookingSessionResult.Invalid(
                            code = serviceState.code.toString(),
                            message = serviceState.message
                        )
                    }

                    is PostBookingSessionServiceState.Valid -> {
                        PostBookingSessionResult.Valid(
                            token = serviceState.token
                        )
                    }
                }
            }
    }

    override fun getExternalBookingProtectionSession(userId: String): Maybe<PostBookingSessionResult> {
        // Mapping of external-booking responses is handed to PostBookingSessionResultMapper, which
        // is built with this provider and called as a function on each emitted response.
        val toSessionResult = PostBookingSessionResultMapper(this)
        return postBookingProtectionApi
            .getPostBookingProtectionSession(PostBookingSessionApiRequest.OpenExternalBooking(userId))
            .map { apiResp -> toSessionResult(apiResp) }
    }

    /**
     * externalBookingId is optional: when it is null, the Schedule request gets null booking info;
     * when it is set, for example to 42, it is wrapped as ExternalBookingInfo(42).
     */
    override fun purchasePostBookingProtection(
        externalBookingId: Int?,
        token: String,
        choices: List<String>,
        paymentId: String
    ): Maybe<PostBookingPurchaseResult> {
        // flatMap sends the Poll request only after the schedule Maybe emits, so an empty or
        // failed schedule never polls.
        return postBookingProtectionApi.purchasePostBookingProtection(
            PostBookingPurchaseApiRequest.Schedule(
                token,
                ChosenAncillaries(choices),
                paymentId,
                externalBookingId?.let { ExternalBookingInfo(it) }
            )
        ).flatMap {
            // Poll the purchase status every two seconds once it has been scheduled
            postBookingProtectionApi.purchasePostBookingProtection(
                PostBookingPurchaseApiRequest.Poll(token)
            ).map { resp -> (resp as PostBookingPurchaseApiResponse.Poll).body }
                .toMaybe(delay = 2, unit = TimeUnit.SECONDS)
        }.map { resp ->
            PostBookingPurchaseResult.Success(
                message = resp.message,
                trackingProperties = trackable {
                    // Copies every tracking property from the poll body into the trackable map on
                    // the Success result.
                    putAll(resp.trackingProperties)
                }
            )
        }
    }

}
