/*
 * Holds one lodging's map pin data: name, id, coordinates, location type, and an optional regular
 * and discounted price.
 */
package com.eldevan.mountainview.lodging.map.viewmodel

import com.eldevan.mountainview.lodging.lodging.model.LodgingLocationType

data class LodgingMark(val lodgingName: String,
                       val lodgingId: String,
                       val lat: Double,
                       val lng: Double,
                       val locationType: LodgingLocationType,
                       val price: String?,
                       val discountPrice: String?)
