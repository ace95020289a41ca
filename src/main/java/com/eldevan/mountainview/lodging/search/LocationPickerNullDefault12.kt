/*
 * Exposes on LocationPickerActivity a no-argument provider whose lambda returns null on every
 * call.
 */
package com.eldevan.mountainview.lodging.search

public val LocationPickerActivity.LocationPickerNullDefault12 : Function0<Any?>
    get() = { null }
