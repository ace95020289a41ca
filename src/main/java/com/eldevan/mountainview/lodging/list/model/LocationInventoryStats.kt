/*
 * Immutable counts of homes, hotels and properties for a location.
 */
package com.eldevan.mountainview.lodging.list.model

data class LocationInventoryStats(
    val totalHomes: Int,
    val totalHotels: Int,
    val totalProperties: Int
)
