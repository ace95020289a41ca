package com.eldevan.mountainview.lodging.payment.viewmodel

object PaymentAvailableButtonStateFunction : Function1<Any?, Unit> {
    /**
     * Any input that is not a Number, null included, makes the cast throw.
     */
    override fun invoke(p1: Any?) {
        // The swipe progress is read but not used
        (p1 as Number).toFloat()
    }
}
