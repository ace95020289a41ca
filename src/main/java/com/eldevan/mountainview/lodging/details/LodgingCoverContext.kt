/*
 * Holds context values for one lodging: list position, guest count, watch reference, entry point,
 * sponsored flag and coordinates. Equality, hashing and the string form are written by hand over
 * the same eight fields and leave out autoWatchedInSession, so two contexts that differ only in
 * that flag compare equal.
 */
package com.eldevan.mountainview.lodging.details

import com.eldevan.mountainview.lodging.calendar.model.LodgingGuestCount
import com.eldevan.mountainview.lodging.context.LodgingSearchEntryPoint
import com.eldevan.mountainview.lodging.watch.model.LodgingWatchReference

/**
 * indexInOriginalList defaults to -1 when no position is passed in.
 */
class LodgingCoverContext(val indexInOriginalList: Int = -1, val guestCount: LodgingGuestCount? = null, val loaderParameters: LodgingWatchReference? = null, var entryPoint: LodgingSearchEntryPoint? = null) {

    var isSponsoredHotel: Boolean = false
    val dealOfTheDaySavings: Double? = null
    var locationLat: Double? = null
    var locationLon: Double? = null

    /**
     * Set once the details screen auto-watched this lodging, so one-per-session auto-watch doesn't
     * watch it again.
     */
    var autoWatchedInSession: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LodgingCoverContext) return false

        if (dealOfTheDaySavings != other.dealOfTheDaySavings) return false
        if (indexInOriginalList != other.indexInOriginalList) return false
        if (guestCount != other.guestCount) return false
        if (loaderParameters != other.loaderParameters) return false
        if (entryPoint != other.entryPoint) return false
        if (isSponsoredHotel != other.isSponsoredHotel) return false
        if (locationLat != other.locationLat) return false
        if (locationLon != other.locationLon) return false

        return true
    }

    /**
     * Folds the fields in equals order with multiplier 31, with null and false adding 0; with
     * every default the running value goes 0, -1, -31, -961, -29791, -923521, -28629151,
     * -887503681. Mutable fields feed the hash, so changing one while the object is a hash set
     * element or map key leaves it filed under its old hash.
     */
    override fun hashCode(): Int {
        var result = dealOfTheDaySavings?.hashCode() ?: 0
        result = 31 * result + indexInOriginalList
        result = 31 * result + (guestCount?.hashCode() ?: 0)
        result = 31 * result + (loaderParameters?.hashCode() ?: 0)
        result = 31 * result + (entryPoint?.hashCode() ?: 0)
        result = 31 * result + (if (isSponsoredHotel) 1 else 0)
        result = 31 * result + (locationLat?.hashCode() ?: 0)
        result = 31 * result + (locationLon?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "LodgingCoverContext(dealOfTheDaySavings=$dealOfTheDaySavings, indexInOriginalList=$indexInOriginalList, guestCount=$guestCount, loaderParameters=$loaderParameters, entryPoint=$entryPoint, isSponsoredHotel=$isSponsoredHotel, locationLat=$locationLat, locationLon=$locationLon)"
    }
}
