/*
 * Converts flight share items between the domain model and the rows held by the DAO. save flattens
 * an item into an entity: its ids become raw values, and its route, trip filter and dates go into
 * an alert key. getAll rebuilds domain items from those rows. The nullable return date carries the
 * trip type both ways: a round trip stores its return date, and a one-way trip stores null.
 */
package com.eldevan.air.share.android

import com.eldevan.air.database.share.FlightShareItem as FlightShareItemEntity
import com.eldevan.air.database.share.FlightShareItemsDao
import com.eldevan.air.models.Itinerary
import com.eldevan.air.models.TravelDates
import com.eldevan.air.models.shopping.Fare
import com.eldevan.air.models.shopping.ShopId
import com.eldevan.air.models.shopping.Trip
import com.eldevan.air.share.FlightShareItem
import com.eldevan.air.share.FlightShareItemStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FlightShareItemStoreImpl(private val flightShareItemsDao: FlightShareItemsDao) :
    FlightShareItemStore {
    /**
     * Runs on the IO dispatcher so clearUserCacheOnLogout returns at once while the delete runs;
     * callers cannot await it.
     */
    private val clearCacheCoroutineScope = CoroutineScope(Dispatchers.IO)

    override fun clearUserCacheOnLogout() {
        clearCacheCoroutineScope.launch {
            flightShareItemsDao.deleteAll()
        }
    }

    /**
     * Login loads nothing, so rows here come from save calls.
     */
    override fun refreshUserCacheOnLogin() {}

    /**
     * Get all items tracked for sharing
     * @return [List] of [FlightShareItem]
     */
    override suspend fun getAll(): List<FlightShareItem> {
        return flightShareItemsDao.getAll().map {
            // A non-null returnDate gives RoundTrip(departure, return), and a null one gives
            // OneWay(departure), mirroring how save writes the alert key.
            FlightShareItem(
                itineraryId = Itinerary.Id(it.itineraryId),
                tripId = Trip.Id(it.tripId),
                fareId = Fare.Id(it.fareId),
                shopId = ShopId(it.shopId),
                expiryDate = it.expiryDate,
                dateOfFlight = it.dateOfFlight,
                route = it.alertKey.route,
                tripFilter = it.alertKey.tripFilter,
                travelDates =
                if (it.alertKey.returnDate != null) TravelDates.RoundTrip(
                    it.alertKey.departureDate,
                    it.alertKey.returnDate!!
                ) else TravelDates.OneWay(it.alertKey.departureDate)
            )
        }
    }

    /**
     * Stores save items for future sharing
     * @param [FlightShareItem] item itinerary is to save
     */
    override suspend fun save(item: FlightShareItem) {
        // A OneWay item fails the RoundTrip cast, so returnDate is stored as null.
        flightShareItemsDao.insert(
            FlightShareItemEntity(
                itineraryId = item.itineraryId.value,
                tripId = item.tripId.value,
                fareId = item.fareId.value,
                shopId = item.shopId.value,
                expiryDate = item.expiryDate,
                dateOfFlight = item.dateOfFlight,
                alertKey = FlightShareItemEntity.AlertKeyWrapper(
                    tripFilter = item.tripFilter,
                    route = item.route,
                    departureDate = item.travelDates.departure,
                    returnDate = (item.travelDates as? TravelDates.RoundTrip)?.`return`
                )
            )
        )
    }

    override suspend fun deleteAll(itineraryIds: ArrayList<Itinerary.Id>) {
        // The ids are unwrapped to raw values and copied into a new ArrayList for the DAO.
        flightShareItemsDao.deleteAll(ArrayList(itineraryIds.map { it.value }))
    }
}
