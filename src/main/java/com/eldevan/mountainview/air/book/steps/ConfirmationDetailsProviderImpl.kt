/*
 * Requests confirmation details for the current booking session and schedules their delivery,
 * using the confirmation details API. Both paths first read the session from sessionManager, then
 * send a request carrying the session token. Fetching casts the reply to the poll variant, takes
 * its details and runs them through processConfirmationDetails from the base class. Scheduling
 * casts the reply to the schedule variant and discards it, so the caller only learns completion or
 * error.
 */
package com.eldevan.mountainview.air.book.steps

import com.google.gson.Gson
import com.eldevan.air.book.BookingSessionManager
import com.eldevan.air.book.LegacyBookingSession
import com.eldevan.mountainview.air.book.steps.confirmationdetails.ChosenAncillaries
import com.eldevan.mountainview.air.book.steps.confirmationdetails.ConfirmationDetailsApi
import com.eldevan.mountainview.air.book.steps.confirmationdetails.ConfirmationDetailsManagerModels
import com.eldevan.mountainview.air.book.steps.confirmationdetails.ConfirmationDetailsRequest
import com.eldevan.mountainview.air.book.steps.confirmationdetails.ConfirmationDetailsResult
import com.eldevan.payment.method.PaymentMethod

import io.reactivex.Completable
import io.reactivex.Maybe

class ConfirmationDetailsProviderImpl(
    confirmationDetailsApi: ConfirmationDetailsApi,
    val sessionManager: BookingSessionManager<LegacyBookingSession>,
    gson: Gson,
) : BaseConfirmationDetailsProviderImpl(confirmationDetailsApi, gson) {

    /**
     * A reply that is not the poll variant makes the cast throw, and that error reaches
     * subscribers through the Maybe.
     */
    override fun obtainConfirmationDetails(): Maybe<ConfirmationDetailsManagerModels.ConfirmationDetails> =
        sessionManager.getSession().flatMapMaybe { session ->
            confirmationDetailsApi.confirmationDetails(
                ConfirmationDetailsRequest.PollConfirmationDetails(session.token)
            )
        }.map { it as ConfirmationDetailsResult.PollConfirmationDetails }
            .map { it.details }
            .processConfirmationDetails()

    /**
     * A null paymentMethodId gives a null paymentId in the request, and the protection ids go in
     * unchanged as the chosen ancillaries.
     */
    override fun scheduleConfirmationDetails(
        paymentMethodId: PaymentMethod.Id?,
        downstreamProtectionIds: List<String>,
    ): Completable =
        ScheduleConfirmationSharedData(
            paymentMethodId?.value,
            ChosenAncillaries(downstreamProtectionIds)
        ).let { data ->
            sessionManager.getSession()
                .flatMapMaybe {
                    // The payment id and ancillaries come from data, which is built once before
                    // the session is read.
                    confirmationDetailsApi.confirmationDetails(
                        ConfirmationDetailsRequest.Schedule(
                            it.token,
                            data.paymentId,
                            data.chosenAncillaries
                        )
                    )
                }
                .map { it as ConfirmationDetailsResult.Schedule }
        }
            .ignoreElement()
}
