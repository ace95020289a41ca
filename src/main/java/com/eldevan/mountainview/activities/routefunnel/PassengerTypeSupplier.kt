/*
 * Supplies a value fixed at construction: kind 0 returns the stored action cast to Option, and any
 * other kind returns the stored passenger's type.
 */
package com.eldevan.mountainview.activities.routefunnel

import com.eldevan.mountainview.booking.passengers.api.Passenger
import com.eldevan.mountainview.utils.Option
import rx.functions.Func0

class PassengerTypeSupplier(val action: Any, private val kind: Int) : Func0<Any?> {
    override fun call(): Any? {
        when (kind) {
            0 -> return action as Option<*>
            else -> return (action as Passenger).passengerType
        }
    }
}
