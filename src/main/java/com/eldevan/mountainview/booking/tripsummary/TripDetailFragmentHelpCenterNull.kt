/*
 * Function object taking nothing whose invoke always yields null.
 */
package com.eldevan.mountainview.booking.tripsummary

import kotlin.jvm.functions.Function0

object TripDetailFragmentHelpCenterNull : Function0<Any?> {
    override fun invoke(): Any? = null
}
