/*
 * Holds one route search entry, with region type, code, name and display string for each end plus
 * an optional travel date, and can be passed between Android components as a Parcelable. toRoute
 * copies only each end's region type, code and name into a Route, leaving out index, both display
 * strings and travelDate.
 */
package com.eldevan.air.search.search

import android.os.Parcelable
import com.eldevan.air.models.Place
import com.eldevan.air.models.Route
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties.
 */
@Parcelize
data class SearchRoute(val index: Int,
                       val originRegionType: String,
                       val originCode: String,
                       val originName: String,
                       val originString: String,
                       val destinationRegionType: String,
                       val destinationCode: String,
                       val destinationName: String,
                       val destinationString: String,
                       val travelDate: Long? = null) : Parcelable {

    fun toRoute(): Route {
        return Route(
                Place(originRegionType, originCode, originName),
                Place(destinationRegionType, destinationCode, destinationName))
    }

    companion object
}
