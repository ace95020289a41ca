package com.eldevan.air.search.models

import android.os.Parcelable

import com.eldevan.air.api.AlertGroupingKey
import com.eldevan.air.api.AppPassengers
import com.eldevan.air.api.GroupingKey
import com.eldevan.air.models.shopping.Fare
import com.eldevan.air.models.shopping.ShopId
import com.eldevan.air.models.shopping.Trip

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

import org.joda.time.LocalDate

/**
 * A shared itinerary opened from a link: the shop, trip and fare to confirm, the alert key of its
 * search, and the names of its places. Carried to the search screen, which loads and confirms it.
 */
@Parcelize
data class ShareItineraryContext(
    val sharedTripId: String,
    val sharedShopId: String,
    val sharedFareId: String,
    val alertKey: AlertGroupingKey,
    val origin: String?,
    val destination: String?,
    val passengers: AppPassengers?,
    val mixAndMatchFares: Boolean?,
    val carriers: List<String>?,
    val trackingProperties: Map<String, String>?,
) : Parcelable {

    @IgnoredOnParcel
    val tripId: Trip.Id get() = Trip.Id(sharedTripId)

    @IgnoredOnParcel
    val shopId: ShopId get() = ShopId(sharedShopId)

    @IgnoredOnParcel
    val fareId: Fare.Id get() = Fare.Id(sharedFareId)

    @IgnoredOnParcel
    val groupingKey: GroupingKey get() = GroupingKey(alertKey.filter, alertKey.grouping)

    /**
     * A link without passengers shares a trip for one adult.
     */
    @IgnoredOnParcel
    val passengersMap: AppPassengers get() = passengers ?: AppPassengers(1, 0, 0, 0)

    @IgnoredOnParcel
    val departureDate: LocalDate get() = alertKey.grouping.departureDate

    @IgnoredOnParcel
    val returnDate: LocalDate? get() = alertKey.grouping.returnDate
}
