/*
 * Returns a State's showTaxId flag unchanged, for use as a selector function.
 */
package com.eldevan.mountainview.booking.paymentmethods

import com.eldevan.payments.view.create.State

object CreatePaymentMethodActivityShowTaxIdLambda : Function1<State, Boolean> {
    override fun invoke(state: State): Boolean {
        return state.showTaxId
    }
}
