/*
 * Airline record whose label is built from its name and virtual-interlined flight count.
 */
package com.eldevan.air.models

import com.eldevan.air.models.vi.viLabel

public data class Airline(
    val name: String,
    val code: String,
    val virtualInterlinedFlights: Int = 0
) {
    /**
     * Declared in the body, so equals and hashCode ignore it.
     */
    val label: String = viLabel(name, virtualInterlinedFlights > 0, virtualInterlinedFlights)
}
