/*
 * Zero-argument function object whose every call returns null.
 */
package com.eldevan.mountainview.booking

import kotlin.jvm.internal.Lambda

object BookingNavigatorDefaultProvider : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return null
    }
}
