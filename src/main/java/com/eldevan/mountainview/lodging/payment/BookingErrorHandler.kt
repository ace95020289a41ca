/*
 * Contract for broadcasting payload-free booking error signals to observers.
 */
package com.eldevan.mountainview.lodging.payment

import io.reactivex.Observable

interface BookingErrorHandler {
    val errorEvents: Observable<Unit>

    fun trigger()
}
