/*
 * Converts a significant price change into a manager model through asManagerModel, as an RxJava 1
 * Func1 mapping step.
 */
package com.eldevan.mountainview.booking.paymentmethods

import com.eldevan.mountainview.air.asManagerModel
import com.eldevan.mountainview.air.book.steps.confirmationdetails.ItineraryPricing

import rx.functions.Func1

class SelectPaymentMethodActivityLambda0 : Func1<ItineraryPricing.SignificantPriceChange, Any?> {
    override fun call(change: ItineraryPricing.SignificantPriceChange): Any? {
        return asManagerModel(change)
    }
}
