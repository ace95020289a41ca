/*
 * A no-argument function object that always returns null.
 */
package com.eldevan.mountainview.booking.tripsummary

import kotlin.jvm.functions.Function0

object TripDetailFragmentHomesFlightCrossSellCoordinatorNull : Function0<Any?> {
    override fun invoke(): Any? = null
}
