/*
 * Fetches and schedules confirmation details for a shopping-cart booking, taking the quote id and
 * quote session id from the quote manager for each cart API request. Scheduling sends the payment
 * and protection choices, then writes the returned quote ids back into the manager's data, so
 * later polls use the updated quote.
 */
package com.eldevan.mountainview.air.book.steps

import com.google.gson.Gson
import com.eldevan.mountainview.air.book.steps.confirmationdetails.ChosenAncillaries
import com.eldevan.mountainview.air.book.steps.confirmationdetails.ConfirmationDetailsApi
import com.eldevan.mountainview.air.book.steps.confirmationdetails.ConfirmationDetailsCartApi
import com.eldevan.mountainview.air.book.steps.confirmationdetails.ConfirmationDetailsCartRequest
import com.eldevan.mountainview.air.book.steps.confirmationdetails.ConfirmationDetailsCartResult
import com.eldevan.mountainview.air.book.steps.confirmationdetails.ConfirmationDetailsManagerModels
import com.eldevan.payment.method.PaymentMethod
import io.reactivex.Completable
import io.reactivex.Maybe

class ConfirmationDetailsCartProviderImpl(
    confirmationDetailsApi: ConfirmationDetailsApi,
    val confirmationDetailsCartApi: ConfirmationDetailsCartApi,
    val shoppingCartQuoteManager: ShoppingCartQuoteManager,
    gson: Gson,
) : BaseConfirmationDetailsProviderImpl(confirmationDetailsApi, gson) {

    /**
     * Quote data is read again on every call, so a poll made after scheduling carries the ids
     * stored by the schedule step.
     */
    override fun obtainConfirmationDetails(): Maybe<ConfirmationDetailsManagerModels.ConfirmationDetails> {
        // If the cart API returns a result other than PollConfirmationDetails, the cast throws
        // inside map and the Maybe ends with that error instead of emitting details.
        val confirmationDetails = shoppingCartQuoteManager.requireQuoteData()
            .flatMapMaybe { confirmationDetailsCartApi.confirmationDetails(ConfirmationDetailsCartRequest.PollConfirmationDetails(it.quoteId, it.quoteSessionId)) }
            .map { result -> result as ConfirmationDetailsCartResult.PollConfirmationDetails }
            .map { it.details }
        return confirmationDetails.processConfirmationDetails()
    }

    /**
     * The Completable completes after the cache update; if the API Maybe is empty, it also
     * completes but leaves the cached data unchanged.
     */
    override fun scheduleConfirmationDetails(
        paymentId: PaymentMethod.Id?,
        downstreamProtectionIds: List<String>,
    ): Completable {
        // A null payment id becomes a null paymentId in the request, and the protection ids are
        // passed as given, so an empty list is sent as no ancillaries.
        val shared = BaseConfirmationDetailsProviderImpl.ScheduleConfirmationSharedData(
            paymentId?.value,
            ChosenAncillaries(downstreamProtectionIds),
        )
        // The quote ids come from the cached quote; no postal code is sent. On success only
        // quoteId and quoteSessionId are replaced. If nothing is cached, the data stays null.
        return shoppingCartQuoteManager.requireQuoteData()
            .flatMapMaybe { quoteData ->
                confirmationDetailsCartApi.confirmationDetails(
                    ConfirmationDetailsCartRequest.Schedule(
                        shared.paymentId,
                        shared.chosenAncillaries,
                        quoteData.quoteId,
                        quoteData.quoteSessionId,
                        null,
                    )
                )
            }
            .map { result -> result as ConfirmationDetailsCartResult.Schedule }
            .doOnSuccess { schedule ->
                // Keep the cached quote in sync with the quote returned by the schedule call
                shoppingCartQuoteManager.data = shoppingCartQuoteManager.data?.let { data ->
                    ShoppingCartQuoteManager.Data(
                        schedule.quoteId,
                        schedule.quoteSessionId,
                        data.shoppedFlightProductId,
                        data.seatsSessionId,
                        data.chfarPollData,
                    )
                }
            }
            .ignoreElement()
    }
}
