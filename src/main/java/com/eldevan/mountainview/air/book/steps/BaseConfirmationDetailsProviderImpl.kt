/*
 * Gives confirmation-details providers a shared API client and Gson instance, plus a helper that
 * turns a polled result stream into manager-model confirmation details. The helper retries polling
 * and maps each result through a callback with id 0, which reads this provider's gson.
 */
package com.eldevan.mountainview.air.book.steps

import com.google.gson.Gson
import com.eldevan.api.legacyPollingToMaybe
import com.eldevan.mountainview.air.book.steps.confirmationdetails.ChosenAncillaries
import com.eldevan.mountainview.air.book.steps.confirmationdetails.ConfirmationDetailsApi
import com.eldevan.mountainview.air.book.steps.confirmationdetails.ConfirmationDetailsManagerModels
import com.eldevan.mountainview.air.book.steps.confirmationdetails.PollConfirmationDetailsResult

import io.reactivex.Maybe

abstract class BaseConfirmationDetailsProviderImpl(
    val confirmationDetailsApi: ConfirmationDetailsApi,
    val gson: Gson,
) : ConfirmationDetailsProvider {

    /**
     * Pairs an optional payment id with the chosen ancillaries.
     */
    data class ScheduleConfirmationSharedData(
        val paymentId: String?,
        val chosenAncillaries: ChosenAncillaries,
    )

    fun Maybe<PollConfirmationDetailsResult>.processConfirmationDetails(): Maybe<ConfirmationDetailsManagerModels.ConfirmationDetails> {
        val toManagerModel = BaseConfirmationDetailsProviderImplCallbacks(this@BaseConfirmationDetailsProviderImpl, 0)
        /**
         * Polling is retried up to five times. A mapped value that is not manager-model
         * ConfirmationDetails makes the cast throw.
         */
        return legacyPollingToMaybe(maxRetries = 5).map { toManagerModel(it) as ConfirmationDetailsManagerModels.ConfirmationDetails }
    }
}
