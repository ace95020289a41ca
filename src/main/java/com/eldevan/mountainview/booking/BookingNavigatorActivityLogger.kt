/*
 * Zero-argument function object that returns the logger named "Activity" on each call.
 */
package com.eldevan.mountainview.booking

import com.eldevan.logger.getLogger
import kotlin.jvm.internal.Lambda

object BookingNavigatorActivityLogger : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return getLogger("Activity")
    }
}
