/*
 * Declares how an itinerary's cancellation is looked up, carried out and aborted, with each call
 * keyed by an itinerary id and returned as an RxJava stream. The sealed CancellationOption
 * hierarchy names the possible results of the lookup, and the three exception classes wrap its
 * failures.
 */
package com.eldevan.air.selfserve

import com.eldevan.air.models.Itinerary

import io.reactivex.Completable
import io.reactivex.Maybe

import org.joda.time.LocalDateTime

interface TripCancelManager {
    /**
     * Maybe can complete with no item, so callers must handle an empty result as well as an error.
     */
    fun getCancellationOption(id: Itinerary.Id): Maybe<CancellationOption>
    fun cancel(id: Itinerary.Id): Completable


    fun abortCancellation(itineraryId: Itinerary.Id): Completable

    class TripCancellationException(cause: Throwable) : Exception(cause)
    /**
     * Unlike TripCancellationException, this one accepts a null cause.
     */
    class CancellationOptionRetrievalException(cause: Throwable?) : Exception(cause)
    class TripCancellationFailedException : Exception()


    interface HasAlternateOption {
        val alternateOption: AlternateOption?
    }

    interface HasCfarOption {
        val cfarOption: CfarOption?
    }

    sealed class CancellationOption {


        data class NonRefundable(override val alternateOption: AlternateOption? = null) :
            CancellationOption(), HasAlternateOption

        /**
         * Amount is a whole Int here, unlike the BigDecimal in TravelCreditAmount.
         */
        data class FutureTravelCredit(
            val amount: Int,
            val currency: String,
            override val alternateOption: AlternateOption? = null
        ) : CancellationOption(), HasAlternateOption

        data class RefundableWithPenalty(
            val amount: Int,
            val currency: String,
            override val alternateOption: AlternateOption? = null
        ) : CancellationOption(), HasAlternateOption

        data class TicketLessVoid(val until: LocalDateTime) : CancellationOption()

        object ViaAirline : CancellationOption()
        object Cancelled : CancellationOption()
        object ViaSupport : CancellationOption()
    }

    sealed class AlternateOption

    sealed class CfarOption {
        object FutureTravelCreditPenalty : CfarOption()
        object AirlineRefundPenalty : CfarOption()
    }


}
