/*
 * Drives self serve trip cancellation through chains of session API requests. quote opens a
 * session, polls its quote using the session token, and passes on only allowed quotes. cancel
 * sends a perform request, polls the result with the same key, and on success reloads saved
 * itineraries before pairing the itinerary with a flag. Both return Maybe, so callers must treat
 * an empty completion as a possible outcome.
 */
package com.eldevan.mountainview.air.selfserve.cancellation

import com.eldevan.air.selfserve.api.SelfServeSessionApi
import com.eldevan.air.selfserve.api.cancel.CancelOutcome
import com.eldevan.air.selfserve.api.cancel.CancelSessionServiceState
import com.eldevan.api.toMaybe
import com.eldevan.mountainview.air.getItinerary
import com.eldevan.mountainview.utils.SavedItem
import com.eldevan.air.selfserve.api.cancel.CancelQuoteData
import com.eldevan.air.selfserve.api.cancel.SelfServeCancelRequest
import com.eldevan.air.selfserve.api.cancel.SelfServeCancelResponse
import com.eldevan.logger.Logger
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary

import io.reactivex.Maybe

import kotlin.Pair

/**
 * Holds no state beyond its collaborators; each call builds a new request chain.
 */
class SelfServeCancelLoaderImpl(
        private val selfServeApi: SelfServeSessionApi,
        private val logger: Logger
) : SelfServeCancelLoader {

    override fun cancel(sessionKey: String, itineraryId: String): Maybe<Pair<Itinerary, Boolean>> {
        return selfServeApi.selfServeCancel(SelfServeCancelRequest.PerformRequest(sessionKey))
            .flatMap { response ->
                // The perform answer only starts the cancel; its outcome is polled with the session key.
                selfServeApi.selfServeCancel(SelfServeCancelRequest.ResultRequest(sessionKey))
                    .map { (it as SelfServeCancelResponse.CancelPerformPollResponse).outcome }
                    .toMaybe()
                    .flatMap { outcome ->
                        if (outcome is CancelOutcome.Succeeded) {
                            // A succeeded outcome is the success the result screen shows.
                            val cancelled = true
                            // The itinerary is fetched only after a successful cancel, then paired
                            // with the success flag.
                            SavedItem.Itineraries.value.reload()
                                .map { Pair(getItinerary(itineraryId), cancelled) }
                        } else {
                            // Any outcome other than Succeeded completes empty, so an emitted pair
                            // always carries true. Request failures still arrive as errors,
                            // because nothing in this chain resumes them.
                            Maybe.empty<Pair<Itinerary, Boolean>>()
                        }
                    }
            }
    }

    override fun quote(itineraryId: String): Maybe<Pair<String, CancelQuoteData.Allowed>> {
        // Each cast throws if the API returns a different response type or a non-valid session,
        // which turns the chain into an error.
        return selfServeApi.selfServeCancel(SelfServeCancelRequest.OpenRequest(itineraryId))
            .map { ((it as SelfServeCancelResponse.OpenResponse).session as CancelSessionServiceState.Valid).token }
            // The open answer holds the session; the quote is polled with its key.
            .flatMap { key ->
                selfServeApi.selfServeCancel(SelfServeCancelRequest.PollCancellationQuote(key))
                    .map { (it as SelfServeCancelResponse.CancelQuotePollResponse).quote }
                    .toMaybe()
                    .map { Pair(key, it) }
            }
            .doOnError { logger.e("Failed to load self serve cancel quote", it) }
            .flatMap { (key, quote) ->
                if (quote is CancelQuoteData.Allowed) {
                    Maybe.just(Pair(key, quote))
                } else {
                    // Raised after doOnError, so a disallowed quote is not logged; it is the only
                    // error that passes through onErrorResumeNext below.
                    Maybe.error<Pair<String, CancelQuoteData.Allowed>>(CancelQuoteNotAllowed.Failure)
                }
            }
            .onErrorResumeNext { error: Throwable ->
                if (error is CancelQuoteNotAllowed) {
                    Maybe.error<Pair<String, CancelQuoteData.Allowed>>(error)
                } else {
                    // Every other failure, such as a failed open request or a bad cast, is logged
                    // above and then completes empty, so callers see the same empty result for all
                    // of them.
                    Maybe.empty<Pair<String, CancelQuoteData.Allowed>>()
                }
            }
    }

}
