/*
 * No-argument function object whose invoke always returns null, taking no input.
 */
package com.eldevan.mountainview.lodging.coloredcalendar

object ColoredHotelsCalendarNullProvider3 : () -> Any? {

    override fun invoke(): Any? { return null }
}
