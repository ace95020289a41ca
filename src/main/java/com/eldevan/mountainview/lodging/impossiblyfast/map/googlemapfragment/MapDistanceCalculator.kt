/*
 * Decides whether the map has moved far enough between two SelectionBox positions; as a fun
 * interface, a lambda can implement it.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map.googlemapfragment

fun interface MapDistanceCalculator {
    fun isFarEnough(start: SelectionBox, end: SelectionBox): Boolean
}
