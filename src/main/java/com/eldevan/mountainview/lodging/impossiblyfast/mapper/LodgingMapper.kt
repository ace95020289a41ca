/*
 * Contract for converting a list element by element with a caller-supplied function.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.mapper

interface LodgingMapper {
    fun <T, U> map(lodgings: List<U>, mapSingleLodging: (U) -> T): ArrayList<T>
}
