/*
 * Forwards the error stream and each trigger call to the injected provider, holding no state of
 * its own.
 */
package com.eldevan.mountainview.lodging.payment

import io.reactivex.Observable

class BookingErrorHandlerImpl(private val contextProvider: BookingErrorHandlerProvider) : BookingErrorHandler {

    override val errorEvents: Observable<Unit>
        get() = contextProvider.errorEvents

    override fun trigger() {
        contextProvider.trigger()
    }
}
