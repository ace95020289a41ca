/*
 * Supplier whose invoke always returns null; typed Nothing?, it fits any nullable-default slot.
 */
package com.eldevan.mountainview.lodging.guests.crud

object GuestCrudNullDefault3 : Function0<Nothing?> {
    override fun invoke(): Nothing? = null
}
