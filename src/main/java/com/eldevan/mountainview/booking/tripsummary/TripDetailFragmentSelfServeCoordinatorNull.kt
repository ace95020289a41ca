/*
 * No-argument function object; each invoke call returns null.
 */
package com.eldevan.mountainview.booking.tripsummary

import kotlin.jvm.functions.Function0

object TripDetailFragmentSelfServeCoordinatorNull : Function0<Any?> {
    override fun invoke(): Any? = null
}
