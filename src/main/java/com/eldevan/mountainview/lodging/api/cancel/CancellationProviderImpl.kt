/*
 * Turns the cancellation endpoints into a reservation's cancellation info and a confirm step.
 * Fetching details runs as a chain: open a session, schedule details under the session token,
 * poll, close the session, then emit the mapped details and link. Confirmation schedules and then
 * polls with the caller's token, reporting only completion or error. Any unexpected response type
 * ends the stream with an error.
 */
package com.eldevan.mountainview.lodging.api.cancel

import com.google.gson.JsonObject
import com.eldevan.api.legacyPollingToMaybe
import com.eldevan.mountainview.lodging.api.cancel.models.AppCancellationConfirmRequest
import com.eldevan.mountainview.lodging.api.cancel.models.AppCancellationConfirmResponse
import com.eldevan.mountainview.lodging.api.cancel.models.AppCancellationDetailsRequest
import com.eldevan.mountainview.lodging.api.cancel.models.AppCancellationDetailsResponse
import com.eldevan.mountainview.lodging.api.cancel.models.AppCancellationSessionRequest
import com.eldevan.mountainview.lodging.api.cancel.models.AppCancellationSessionResponse
import com.eldevan.mountainview.lodging.api.lodging.model.cancel.AppCancellationDetails
import com.eldevan.mountainview.lodging.cancel.CancellationDetails
import com.eldevan.mountainview.lodging.cancel.CancellationInfo
import com.eldevan.mountainview.lodging.cancel.manager.CancellationProvider
import com.eldevan.mountainview.lodging.tracking.ReservationTrackable
import io.reactivex.Completable
import io.reactivex.Maybe

class CancellationProviderImpl(private val service: CancellationApi): CancellationProvider {
    /**
     * Emits nothing if any step's Maybe completes empty, since flatMap on an empty Maybe never
     * calls its lambda.
     */
    override fun getCancellationDetails(reservationId: String): Maybe<CancellationInfo> {
        // A session reply other than Success reaches error() below, which throws inside flatMap;
        // RxJava passes that on as an error signal.
        return service.openCancellationSession(AppCancellationSessionRequest.Open)
            .flatMap { sessionResponse ->
                when (sessionResponse) {
                    is AppCancellationSessionResponse.ResponseStatus.Success -> {
                        // The same token is used for polling and for the close request. The close
                        // request's result is dropped and its errors are swallowed by
                        // onErrorComplete, so a failed close never hides the details.
                        val sessionId = sessionResponse.token
                        // Only this schedule request carries the reservation id. A reply that is
                        // not Schedule, or a poll reply that is not Poll, fails through error() or
                        // a ClassCastException. Both reach the subscriber as errors.
                        service.scheduleCancellationDetails(AppCancellationDetailsRequest.Schedule(sessionId, reservationId))
                            .flatMap { detailsResponse ->
                                (detailsResponse as? AppCancellationDetailsResponse.Schedule)?.run {
                                    // Start polling here
                                    service.scheduleCancellationDetails(AppCancellationDetailsRequest.Poll(sessionId))
                                        .map { (it as AppCancellationDetailsResponse.Poll).body }
                                        .legacyPollingToMaybe()
                                }?: error("Expected a Schedule response")
                            }
                            .flatMap { appCancellationDetails ->
                                service.openCancellationSession(AppCancellationSessionRequest.Close(sessionId))
                                    .ignoreElement()
                                    .onErrorComplete()
                                    .andThen(Maybe.just(CancellationInfo(appCancellationDetails.details.toCancellationDetails(), appCancellationDetails.link)))
                            }
                    }
                    // Close is matched as a single object rather than by type, so it needs no is
                    // check.
                    AppCancellationSessionResponse.Close -> error("Received a close response when attempting to open")
                    is AppCancellationSessionResponse.ResponseStatus.Failure -> error(sessionResponse.message ?: "Could not open session")
                    is AppCancellationSessionResponse.ResponseStatus.Unknown -> error("Response status is unknown")
                }
            }
    }

    /**
     * Because ignoreElement drops the polled value, this completes whether or not the poll emits,
     * and errors on any failure.
     */
    override fun confirmCancellation(token: String): Completable {
        return service.confirmCancellation(AppCancellationConfirmRequest.Schedule(token))
            .flatMap { confirmResponse ->
                (confirmResponse as? AppCancellationConfirmResponse.Schedule)?.run {
                    // Polls with the same token as the schedule request; a reply that is not Poll
                    // fails the cast and errors the Completable.
                    service.confirmCancellation(AppCancellationConfirmRequest.Poll(token))
                        .map {
                            (it as AppCancellationConfirmResponse.Poll).body
                        }.legacyPollingToMaybe()
                } ?: error("Could not cast confirmResponse to Schedule response")
            }
            .ignoreElement()
    }

    /**
     * A null trackingProperties becomes an empty JsonObject, so each ReservationTrackable built
     * here gets a non-null object.
     */
    private fun AppCancellationDetails.toCancellationDetails(): CancellationDetails {
        // NonRefundable carries only review days and tracking; Unknown maps to the shared Unknown
        // object with no fields.
        return when(this) {
            is AppCancellationDetails.FullyRefundable -> CancellationDetails.FullyRefundable(
                cancellableBefore = cancellableBefore,
                daysToPenalty = daysToPenalty,
                refund = refund,
                daysForReview = daysForReview,
                trackingProperties = ReservationTrackable(trackingProperties ?: JsonObject())
            )
            is AppCancellationDetails.NonRefundable -> CancellationDetails.NonRefundable(
                daysForReview = daysForReview,
                trackingProperties = ReservationTrackable(trackingProperties ?: JsonObject())
            )
            is AppCancellationDetails.PartiallyRefundable -> CancellationDetails.PartiallyRefundable(
                cancellableBefore = cancellableBefore,
                daysFromPenalty = daysFromPenalty,
                daysForReview = daysForReview,
                trackingProperties = ReservationTrackable(trackingProperties ?: JsonObject())
            )
            is AppCancellationDetails.Unknown -> CancellationDetails.Unknown
        }
    }
}
