/*
 * Stores a received list of payment methods in the saved payment methods item, wrapped in a
 * PaymentsList.
 */
package com.eldevan.mountainview.settings.settings

import com.eldevan.mountainview.booking.paymentmethods.api.PaymentMethod
import com.eldevan.mountainview.booking.paymentmethods.api.PaymentsList
import com.eldevan.mountainview.utils.SavedItem

object PaymentMethodsSaver : (List<PaymentMethod>) -> Unit {
    override fun invoke(list: List<PaymentMethod>) {
        // An empty list is wrapped and provided like any other.
        SavedItem.PaymentMethods.value.provide(PaymentsList(list))
    }
}
