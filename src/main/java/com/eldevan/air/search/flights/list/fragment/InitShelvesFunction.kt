/*
 * Turns a slice's shelves into a stream of drawer lists and, as a side effect, starts loading
 * price freeze offers for its fare upgrades. Shelves rated below the slice are dropped. Offers for
 * every remaining upgrade are fetched in parallel and folded into one list, which is enqueued on
 * the delegate once the last offer arrives. Amenity loading is mapped through
 * InitAmenitiesFunction to build the drawers.
 */
package com.eldevan.air.search.flights.list.fragment

import com.eldevan.air.models.UpgradePricing
import com.eldevan.air.models.shopping.Fare
import com.eldevan.air.models.shopping.RatedSlice
import com.eldevan.air.models.shopping.ShelfRating
import com.eldevan.air.search.SortedFlightsManager

import io.reactivex.Observable

class InitShelvesFunction(
    private val delegate: NGSFlightListFragmentViewModelDelegate,
    private val upgradePricing: List<UpgradePricing>,
    private val ratedSlice: RatedSlice,
    private val promotionDetail: State.SelectableSlice.PromotionDetail?,
    private val tripId: String?,
    private val shopId: String?,
    private val carrotCashRowItem: SortedFlightsManager.Item?,
) : Function1<Map<ShelfRating, List<Fare>>, Any> {

    override fun invoke(shelvesMap: Map<ShelfRating, List<Fare>>): Any {
        // Keeps shelves rated at or above the slice: a slice rated 2 keeps shelves 2 and 3 and
        // drops 1.
        val filteredShelves = shelvesMap.filter { it.key.value >= ratedSlice.rating.value }

        // This is null when there are no upgrades, in which case no offers are requested.
        val selectedFareId =
            delegate.getOrderedFareUpgrades(upgradePricing, filteredShelves).firstOrNull()?.second?.id

        if (selectedFareId != null) {
            // Collect the price freeze offers of all fare upgrades and apply them once the last one arrived
            offersObservable(
                delegate.getOrderedFareUpgrades(upgradePricing, filteredShelves).mapIndexed { index, (_, _, pricingUpgrade) ->
                    index to pricingUpgrade.fareId.value
                })?.let { offers ->
                delegate.enqueue(
                    offers.scan(emptyList(), PriceFreezeOffersScanFunction)
                        .lastElement()
                        .map(PriceFreezeResultFunction(delegate, ratedSlice, promotionDetail, selectedFareId))
                )
            }
        }

        // Amenities are loaded for every shelf, while drawers are built only from the filtered
        // ones.
        return delegate.amenitiesManager.loadAmenities(shelvesMap).map(
            InitAmenitiesFunction(
                delegate,
                filteredShelves,
                upgradePricing,
                carrotCashRowItem,
                ratedSlice,
                promotionDetail,
                tripId,
                shopId,
                delegate.sliceDirection,
                delegate.discountToggleManager
            )
        )
    }

    /**
     * The ids that are present pick the offer source, checked in order, and with none of them no
     * offers are fetched. Unbounded concurrency lets every upgrade's request run at once.
     */
    private fun offersObservable(upgradePricing: List<Pair<Int, String>>) =
        when {
            tripId != null && delegate.outboundFareId != null -> Observable.fromArray(*upgradePricing.toTypedArray())
                .flatMap(
                    OffersObservableFunction1(delegate, tripId, ratedSlice),
                    Int.MAX_VALUE
                )
            tripId != null -> Observable.fromArray(*upgradePricing.toTypedArray())
                .flatMap(
                    OffersObservableFunction2(delegate, tripId, ratedSlice),
                    Int.MAX_VALUE
                )
            shopId != null -> Observable.fromArray(*upgradePricing.toTypedArray())
                .flatMap(
                    OffersObservableFunction3(delegate, shopId, ratedSlice),
                    Int.MAX_VALUE
                )
            else -> null
        }
}
