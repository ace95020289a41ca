package com.eldevan.mountainview.air.selfserve.cancellation

import com.eldevan.air.selfserve.api.SelfServeSessionApi
import com.eldevan.air.selfserve.api.cancel.CancelQuoteData
import com.eldevan.air.selfserve.api.cancel.SelfServeCancelRequest
import com.eldevan.air.selfserve.api.cancel.SelfServeCancelResponse
import com.eldevan.logger.Logger
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary
import com.eldevan.mountainview.utils.Option

import io.reactivex.Maybe

import kotlin.Pair

class SelfServeCancelLoaderImpl(
        private val selfServeApi: SelfServeSessionApi,
        private val logger: Logger
) : SelfServeCancelLoader {

    /**
     * Completes empty for any non-Success outcome; API and cast errors still reach the subscriber.
     */
    override fun cancel(sessionKey: String, itineraryId: String): Maybe<Pair<Itinerary, Boolean>> {
        return selfServeApi.selfServeCancel(SelfServeCancelRequest.PerformRequest(sessionKey))
            .flatMap { response ->
                Maybe.just(response)
                    .map { (it as SelfServeCancelResponse.CancelPerformPollResponse).outcome }
                    .flatMap { outcome ->
                        if (outcome is CancelOutcome.Success) {
                            val freeCancellation = outcome.metaInfo.freeCancellationApplied
                            // The itinerary is fetched only after a successful cancel, then paired
                            // with the free-cancellation flag.
                            BookingsManager.getInstance().getItinerary(itineraryId)
                                .map { itinerary: Option<Itinerary> -> Pair(itinerary.get(), freeCancellation) }
                        } else {
                            Maybe.empty<Pair<Itinerary, Boolean>>()
                        }
                    }
            }
    }

    override fun quote(itineraryId: String): Maybe<Pair<String, CancelQuoteData.Allowed>> {
        // Errors up to here, including a wrong response type, are logged; the not-allowed error
        // below is not.
        return selfServeApi.selfServeCancel(SelfServeCancelRequest.OpenRequest(itineraryId))
            .map { it as SelfServeCancelResponse.CancelOpenResponse }
            .map { Pair(it.sessionKey, it.quote) }
            .doOnError { logger.e("Failed to load self serve cancel quote", it) }
            .flatMap { (key, quote) ->
                if (quote is CancelQuoteData.Allowed) {
                    Maybe.just(Pair(key, quote))
                } else {
                    // Not-allowed is raised as a typed error so the handler below can keep it.
                    Maybe.error<Pair<String, CancelQuoteData.Allowed>>(CancelQuoteNotAllowed.Failure)
                }
            }
            .onErrorResumeNext { error: Throwable ->
                if (error is CancelQuoteNotAllowed) {
                    // Only not-allowed errors reach the caller; every other failure becomes an
                    // empty result.
                    Maybe.error<Pair<String, CancelQuoteData.Allowed>>(error)
                } else {
                    Maybe.empty<Pair<String, CancelQuoteData.Allowed>>()
                }
            }
    }

}
