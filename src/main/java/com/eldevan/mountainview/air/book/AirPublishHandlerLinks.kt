/*
 * Holds three constant string keys: one for a URL and two condition keys.
 */
package com.eldevan.mountainview.air.book

object AirPublishHandlerLinks {

    const val URL: String = "url"
    const val NO_AVAILABILTY: String = "no-availability"
    const val TOO_MANY_PASSENGERS: String = "too-many-passengers"
}
