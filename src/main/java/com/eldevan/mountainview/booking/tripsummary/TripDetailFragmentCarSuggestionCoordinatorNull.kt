/*
 * No-argument function object; invoke returns null every time.
 */
package com.eldevan.mountainview.booking.tripsummary

import kotlin.jvm.functions.Function0

object TripDetailFragmentCarSuggestionCoordinatorNull : Function0<Any?> {
    override fun invoke(): Any? = null
}
