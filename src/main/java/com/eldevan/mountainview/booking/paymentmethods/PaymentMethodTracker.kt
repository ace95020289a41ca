/*
 * Records the outcome of saving a payment card as a Mixpanel event. It derives a brand name and a
 * scan flag, then adds the success, error and tax-ID fields to the contextualized
 * COMPLETED_SAVE_PAYMENT event before tracking it.
 */
package com.eldevan.mountainview.booking.paymentmethods

import com.eldevan.mountainview.payment.spreedly.ScanResult
import com.eldevan.payment.method.CreditCardValidator
import com.eldevan.payment.method.tracking_name
import com.eldevan.tracking.MixpanelTracker

internal class PaymentMethodTracker(val mixpanelTracker: MixpanelTracker) {
    fun trackCompletedSavePayment(
        creditCard: PartialCard,
        scanned: ScanResult,
        success: Boolean,
        errorCode: String?,
        errorDetail: String?,
    ) {
        // With no card number the brand is "unknown"; otherwise it is the brand's tracking name
        // from CreditCardValidator.
        val paymentMethodName: String = creditCard.number
            ?.let { CreditCardValidator.validationDataForCard(it).brand.tracking_name }
            ?: "unknown"
        // Only AsIs and WithEdits count as scanned; any other ScanResult gives false.
        val isScanned: Boolean = scanned is ScanResult.AsIs || scanned is ScanResult.WithEdits

        val contextualEvent = PaymentEvent.COMPLETED_SAVE_PAYMENT.contextualize()
        with(contextualEvent) {
            put("payment_method", paymentMethodName)
            put("scanned", value = isScanned)
            put("success", value = success)
            put("error_code", errorCode)
            put("error_detail", errorDetail)
            put("tax_id_submitted", value = creditCard.taxId != null)
        }

        mixpanelTracker.track(contextualEvent)
    }
}
