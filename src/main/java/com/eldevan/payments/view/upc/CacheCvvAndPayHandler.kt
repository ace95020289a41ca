/*
 * Turns a success flag into a result mapper bound to the delegate and the stored credit card.
 */
package com.eldevan.payments.view.upc

import com.eldevan.payments.model.PaymentMethod

class CacheCvvAndPayHandler(
    private val delegate: UPCViewModelDelegate,
    private val creditCard: PaymentMethod.CreditCard
) : (Boolean) -> Any {
    override operator fun invoke(success: Boolean) = CacheCvvAndPayResultMapper(delegate, success, creditCard)
}
