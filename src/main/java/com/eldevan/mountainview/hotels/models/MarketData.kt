/*
 * Market record with city code, name, airport regions and banner images, built by Parceler through
 * its annotated constructor.
 */
package com.eldevan.mountainview.hotels.models

import org.parceler.Parcel
import org.parceler.ParcelConstructor

@Parcel(Parcel.Serialization.BEAN)
data class MarketData @ParcelConstructor constructor(
    val cityCode: String,
    val name: String,
    val regions: List<AirportRegion>,
    val banner: ScaledImages
)
