/*
 * Writes the navigator's contextId into a Bundle under "contextIdKey" when invoked; the argument
 * must be a Bundle, or the cast throws.
 */
package com.eldevan.mountainview.lodging.booking

import android.os.Bundle

import kotlin.jvm.internal.Lambda

class BookingLodgingNavigatorLaunchUserAndOfferVerificationLoaderFragmentArguments(
    val navigator: BookingLodgingNavigator
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(receiver: Any?): Any? {
        (receiver as Bundle).putString("contextIdKey", navigator.contextId)
        return Unit
    }

}
