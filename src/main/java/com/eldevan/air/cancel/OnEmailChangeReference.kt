/*
 * Takes an email edit and enqueues an EmailChangeReducer that carries it onto the delegate.
 */
package com.eldevan.air.cancel

import kotlin.Unit

internal class OnEmailChangeReference(private val delegate: TripCancelViewModelDelegate) :
    (String?) -> Unit {
    override fun invoke(email: String?) {
        delegate.enqueue(EmailChangeReducer(delegate, email))
    }
}
