/*
 * Stores the navigator's contextId under "contextIdKey" in the Bundle it is given; any non-Bundle
 * argument fails the cast with an exception.
 */
package com.eldevan.mountainview.lodging.booking

import android.os.Bundle

import kotlin.jvm.internal.Lambda

class BookingLodgingNavigatorOpenCVVEntryArguments(
    val navigator: BookingLodgingNavigator
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(receiver: Any?): Any? {
        (receiver as Bundle).putString("contextIdKey", navigator.contextId)
        return Unit
    }

}
