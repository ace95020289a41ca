/*
 * Declares callbacks for reporting when the CVV screen is viewed, closed or submitted.
 */
package com.eldevan.payment.cvv

interface CvvEntryTracker {

    fun trackViewedCVVScreen(paymentMethodId: String)

    fun trackClosedCVVScreen()

    fun trackSubmittedCVV(paymentMethodId: String?, cvv: String, isValid: Boolean)
}
