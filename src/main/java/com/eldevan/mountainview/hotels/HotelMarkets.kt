/*
 * Holds a banner and a list of markets, and finds a market by city code through a map built once
 * when the object is created.
 */
package com.eldevan.mountainview.hotels

import com.eldevan.mountainview.hotels.models.MarketData
import com.eldevan.mountainview.hotels.models.ScaledImages
import org.parceler.Parcel
import org.parceler.ParcelConstructor

@Parcel(Parcel.Serialization.BEAN)
data class HotelMarkets @ParcelConstructor constructor(val generalBanner: ScaledImages,
                                                       val markets: List<MarketData>) {

    // First market for each city code
    private val marketsCityCodeLookup =
        markets.groupBy(MarketData::cityCode).mapValues { it.value.first() }

    /**
     * Returns null when no market carries that city code.
     */
    fun market(cityCode: String): MarketData? = marketsCityCodeLookup[cityCode]
}
