/*
 * Turns polled seat map and seat selection streams into a SeatMap or an Itinerary and rewraps
 * every error as a SeatMapException. Both methods follow the same chain. First they call
 * legacyPollingToMaybe, then they map the value, then an error handler converts the error. The
 * seat map is converted by the injected Mapper, while the selection keeps only its itinerary.
 */
package com.eldevan.mountainview.models.v2.seats

import com.eldevan.air.seats.SeatMap
import com.eldevan.api.PollingErrorException
import com.eldevan.api.legacyPollingToMaybe
import com.eldevan.mountainview.air.book.steps.seats.SeatMapException
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary
import io.reactivex.Maybe

abstract class BaseShoppingSeatsMapClient(private val mapper: Mapper) {

    fun processPollShoppingSeatMap(maybe: Maybe<SeatMapPolling>): Maybe<SeatMap> =
        maybe.legacyPollingToMaybe()
            .map(mapper::map)
            .onErrorResumeNext { err: Throwable ->
                // Polling errors carrying a message become Error, everything else Failure
                val handledError =
                    when (err) {
                        is PollingErrorException -> {
                            // A null pollingError and a null message both fall back to Failure,
                            // which wraps the original exception.
                            err.pollingError?.message
                                ?.let { message -> SeatMapException.Error(message) }
                                ?: SeatMapException.Failure(err)
                        }
                        else -> SeatMapException.Failure(err)
                    }

                // Errors thrown inside mapper::map also reach this handler, so every error that
                // leaves this chain is a SeatMapException.
                Maybe.error<SeatMap>(handledError)
            }

    fun processPollShoppingSeatSelection(maybe: Maybe<SelectedSeatsPolling>): Maybe<Itinerary> =
        maybe.legacyPollingToMaybe()
            .map(SelectedSeatsResponse::itinerary)
            .onErrorResumeNext { err: Throwable ->
                // Polling errors carrying a message become Error, everything else Failure
                val handledError =
                    when (err) {
                        is PollingErrorException -> {
                            err.pollingError?.message
                                ?.let { message -> SeatMapException.Error(message) }
                                ?: SeatMapException.Failure(err)
                        }
                        else -> SeatMapException.Failure(err)
                    }

                // Failures from polling and from reading the itinerary both end here in the same
                // way.
                Maybe.error<Itinerary>(handledError)
            }
}
