/*
 * Applies the function to each element in order, into a list sized to the input; empty input gives
 * an empty list.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.mapper

class LodgingMapperImpl : LodgingMapper {
    override fun <T, U> map(lodgings: List<U>, mapSingleLodging: (U) -> T): ArrayList<T> {
        val flightCards = ArrayList<T>(lodgings.size)
        lodgings.forEach {
            flightCards.add(
                mapSingleLodging(it)
            )
        }
        return flightCards
    }
}
