/*
 * Default supplier that always yields null, so it fits any nullable type.
 */
package com.eldevan.mountainview.air.selfserve.exchange.flightpicker.confirmation

val UnsafeInjectScopedDefault3: () -> Nothing? = { null }
