/*
 * Puts the navigator's contextId into the Bundle it receives under "contextIdKey", reading the
 * value at call time rather than at construction.
 */
package com.eldevan.mountainview.lodging.booking

import android.os.Bundle

import kotlin.jvm.internal.Lambda

class BookingLodgingNavigatorOnExerciseNoRoomMatchArguments(
    val navigator: BookingLodgingNavigator
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(receiver: Any?): Any? {
        (receiver as Bundle).putString("contextIdKey", navigator.contextId)
        return Unit
    }

}
