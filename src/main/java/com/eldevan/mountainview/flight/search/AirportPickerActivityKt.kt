/*
 * Looks up the airport picker's coordinator in a Koin scope keyed by the activity's context id,
 * failing with IllegalStateException when that id is missing.
 */
@file:JvmName("AirportPickerActivityKt")

package com.eldevan.mountainview.flight.search

import com.eldevan.mountainview.activities.AirportPickerActivity
import com.eldevan.navigation.getContextId
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf

/**
 * Passes the activity itself as the injection parameter, and runs the whole lookup on every read
 * of the property.
 */
val AirportPickerActivity.coordinator: AirportPickerCoordinator get() {
    val koin = getKoin()
    val scopeId = getContextId() ?: error("Missing contextId for ${javaClass}")
    val flightScope = koin.getScope(scopeId)
    return flightScope.get() { parametersOf(this) }
}
