/*
 * Adapts the price-freeze service calls to the provider interface and reshapes each response for
 * callers. Purchase is the only multi-step flow: it opens a session, schedules the product, polls,
 * then closes the session. Each step runs only after the previous one emits, so every later
 * request shares the token from the open-session reply.
 */
package com.eldevan.mountainview.lodging.api.pricefreeze

import com.eldevan.api.legacyPollingToMaybe
import com.eldevan.mountainview.lodging.api.pricefreeze.models.AppExerciseOpaqueRequest
import com.eldevan.mountainview.lodging.api.pricefreeze.models.AppPriceFreezeCancellationRequest
import com.eldevan.mountainview.lodging.api.pricefreeze.models.AppPriceFreezePurchasePolling
import com.eldevan.mountainview.lodging.api.pricefreeze.models.AppPriceFreezePurchaseRequest
import com.eldevan.mountainview.lodging.api.pricefreeze.models.AppPriceFreezePurchaseResponse
import com.eldevan.mountainview.lodging.api.pricefreeze.models.AppPriceFreezePurchaseSessionRequest
import com.eldevan.mountainview.lodging.pricefreeze.manager.PriceFreezeProvider

internal class PriceFreezeProviderImpl(internal val service: PriceFreezeApi) : PriceFreezeProvider {

    /**
     * Callers only see success or failure, because the cancellation response body is dropped.
     */
    override fun cancel(voucherId: String) = service.cancel(
        AppPriceFreezeCancellationRequest(voucherId = voucherId)
    )
        .ignoreElement()

    override fun exercise(opaqueQuoteRequest: String) =
        service.openPriceFreezeSession(AppExerciseOpaqueRequest(request = opaqueQuoteRequest))
            .map { it.toExerciseResponse() }

    override fun getTermsAndConditions() = service.getTermsAndConditions()
        .map { it.link }

    override fun purchase(opaqueQuoteRequest: String, paymentId: String) =
        service.openPurchaseSession(AppPriceFreezePurchaseSessionRequest.Open)
            .flatMap { response ->
                val token = response.token.token
                // The same token is reused for scheduling, polling and closing, which ties all
                // three to one session.
                val request = AppPriceFreezePurchaseRequest.ScheduleProduct(token, opaqueQuoteRequest, paymentId)
                service.schedulePurchase(request)
                    .flatMap {
                        // A reply of any other subtype throws here, which ends the purchase chain
                        // with an error.
                        val scheduleResponse = it as AppPriceFreezePurchaseResponse.Schedule
                        val pollRequest = AppPriceFreezePurchaseRequest.Poll(token)
                        // Poll the purchase session until it completes
                        service.schedulePurchase(pollRequest)
                            .map { pollResponse -> pollResponse as AppPriceFreezePurchasePolling }
                            .legacyPollingToMaybe()
                    }.map {
                        // Closing starts separately and its outcome is not waited on, so the
                        // purchase emits Unit once polling yields a result.
                        service.closePurchaseSession(AppPriceFreezePurchaseSessionRequest.Close(token)).subscribe()
                        Unit
                    }
            }
}
