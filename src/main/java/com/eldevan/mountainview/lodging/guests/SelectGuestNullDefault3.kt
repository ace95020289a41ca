/*
 * Supplier whose invoke always returns null; typed Nothing?, it fits any nullable-default slot.
 */
package com.eldevan.mountainview.lodging.guests

object SelectGuestNullDefault3 : Function0<Nothing?> {
    override fun invoke(): Nothing? = null
}
