/*
 * Reads the user's full name from a State as an Option.
 */
package com.eldevan.mountainview.booking.paymentmethods

import com.eldevan.payments.view.create.State
import com.eldevan.utils.Option

object CreatePaymentMethodActivityFullNameLambda : Function1<State, Option<String>> {
    override fun invoke(state: State): Option<String> {
        val userFullName = state.userFullName
        // A null name becomes Option.none, never an Option holding null.
        return if (userFullName != null) Option(userFullName) else Option.none
    }
}
