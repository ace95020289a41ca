/*
 * Copies the navigator's current contextId into a Bundle under "contextIdKey".
 */
package com.eldevan.mountainview.lodging.booking

import android.os.Bundle

import kotlin.jvm.internal.Lambda

class BookingLodgingNavigatorOnExerciseUnavailableArguments(
    val navigator: BookingLodgingNavigator
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(receiver: Any?): Any? {
        (receiver as Bundle).putString("contextIdKey", navigator.contextId)
        // Unit is returned because the function type declares an Any? result.
        return Unit
    }

}
