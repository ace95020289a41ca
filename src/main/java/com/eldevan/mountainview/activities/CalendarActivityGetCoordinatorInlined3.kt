/*
 * Singleton function object whose invoke always returns null.
 */
package com.eldevan.mountainview.activities

object CalendarActivityGetCoordinatorInlined3 : () -> Any? {
    override fun invoke(): Any? {
        return null
    }
}
