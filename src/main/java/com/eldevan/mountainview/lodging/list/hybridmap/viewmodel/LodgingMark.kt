/*
 * Holds one lodging's name, id, latitude, longitude and two optional price strings as a value
 * type.
 */
package com.eldevan.mountainview.lodging.list.hybridmap.viewmodel

data class LodgingMark (
        val lodgingName: String,
        val lodgingId: String,
        val lat: Double,
        val lng: Double,
        val price: String?,
        val discountPrice: String?
        )
