/*
 * A no-argument function object whose invoke always returns null.
 */
package com.eldevan.mountainview.booking.tripsummary

import kotlin.jvm.functions.Function0

object TripDetailFragmentAirXSellCoordinatorNull : Function0<Any?> {
    override fun invoke(): Any? = null
}
