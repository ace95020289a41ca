/*
 * Unwraps a listed CRUD response of payment methods into its item list, returned as is without
 * filtering or reordering.
 */
package com.eldevan.mountainview.settings.settings

import com.eldevan.mountainview.booking.paymentmethods.api.PaymentMethod
import com.eldevan.mountainview.models.v2.CrudResponse

object PaymentMethodsListMapper : (CrudResponse.Listed<PaymentMethod>) -> List<PaymentMethod> {
    override fun invoke(response: CrudResponse.Listed<PaymentMethod>): List<PaymentMethod> {
        return response.items
    }
}
