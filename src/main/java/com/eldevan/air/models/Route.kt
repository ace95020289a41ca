/*
 * Pairs an origin Place with a destination Place.
 */
package com.eldevan.air.models

data class Route(
    val origin: Place,
    val destination: Place
) {
    /**
     * True if any of the six fields on either end is an empty string; whitespace still counts as
     * filled.
     */
    val isEmpty: Boolean
        get() = origin.code.isEmpty() ||
            origin.regionType.isEmpty() ||
            origin.name.isEmpty() ||
            destination.code.isEmpty() ||
            destination.regionType.isEmpty() ||
            destination.name.isEmpty()
}
