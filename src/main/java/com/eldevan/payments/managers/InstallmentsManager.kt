/*
 * Fetches installment plans for a lodging or air booking through PaymentsProvider and reshapes the
 * reply into an InstallmentResponse. getInstallments builds the FetchInstallmentsRequest variant
 * that matches the store info, wrapping each payment-method string in AppPaymentMethodIdApiModel.
 * It then sends the request and turns the returned items into a per-card map of plans. The manager
 * keeps no state beyond the provider.
 */
package com.eldevan.payments.managers

import com.eldevan.payments.api.PaymentsProvider
import com.eldevan.payments.api.model.AppPaymentMethodIdApiModel
import com.eldevan.payments.api.model.FetchInstallmentsRequest
import com.eldevan.payments.model.InstallmentResponse
import com.eldevan.payments.model.InstallmentStoreRequestInfo
import com.eldevan.payments.model.mapToInstallmentResult
import com.eldevan.payments.model.toApiValue
import com.eldevan.payments.model.toBusinessModel

class InstallmentsManager(
    val paymentsProvider: PaymentsProvider
) {

    suspend fun getInstallments(
        storeRequestInfo: InstallmentStoreRequestInfo,
        paymentMethods: Set<String>
    ): Result<InstallmentResponse> {
        // Only the Lodgings branch forwards ancillaries, context and attachments, and only Air
        // forwards the price and the isHopperMoR flag.
        val request: FetchInstallmentsRequest = when (storeRequestInfo) {
            is InstallmentStoreRequestInfo.Lodgings -> FetchInstallmentsRequest.Lodgings(
                sessionID = storeRequestInfo.sessionId,
                paymentMethods = paymentMethods
                    .map { AppPaymentMethodIdApiModel(value = it) }
                    .toSet(),
                opaqueAncillaries = storeRequestInfo.opaqueAncillary,
                opaqueContext = storeRequestInfo.opaqueAncillaryContext,
                attachments = storeRequestInfo.attachments
            )

            is InstallmentStoreRequestInfo.Air -> FetchInstallmentsRequest.Air(
                paymentMethods = paymentMethods
                    .map { AppPaymentMethodIdApiModel(value = it) }
                    .toSet(),
                price = storeRequestInfo.price.toApiValue(),
                sessionId = storeRequestInfo.sessionId,
                isHopperMoR = storeRequestInfo.isHopperMoR
            )
        }
        val result = paymentsProvider.fetchInstallments(request)

        // A failed fetch is passed on unchanged
        result.exceptionOrNull()?.let { return Result.failure(it) }

        return Result.success(result.getOrThrow().let {
            // associate keeps the last item for a repeated creditCardId value, so two items for
            // card "a" leave only the second one's plans. Null items give a null installmentDict
            // rather than an empty map.
            val installments = it.items?.associate { installmentItem ->
                installmentItem.creditCardId.value to installmentItem
                    .installmentPlans.map { plan -> plan.mapToInstallmentResult() }
            }
            InstallmentResponse(
                installmentDict = installments,
                installmentAwareness = it.installmentsAwareness?.toBusinessModel()
            )
        })
    }

}
