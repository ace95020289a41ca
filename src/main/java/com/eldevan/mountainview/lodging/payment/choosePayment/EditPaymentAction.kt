/*
 * A parameterless callback that, each time it is invoked, builds an EditPaymentReducer from the
 * held delegate and payment method and enqueues it on that delegate.
 */
package com.eldevan.mountainview.lodging.payment.choosePayment

import com.eldevan.payment.method.PaymentMethod

class EditPaymentAction(
    private val delegate: ChoosePaymentViewModelDelegate,
    private val paymentMethod: PaymentMethod
) : () -> Unit by { delegate.enqueue(EditPaymentReducer(delegate, paymentMethod)) }
