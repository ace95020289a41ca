/*
 * Source side of the error signal: an observable stream plus a trigger.
 */
package com.eldevan.mountainview.lodging.payment

import io.reactivex.Observable

interface BookingErrorHandlerProvider {
    val errorEvents: Observable<Unit>

    fun trigger()
}
