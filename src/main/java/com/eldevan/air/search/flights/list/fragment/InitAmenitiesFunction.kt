/*
 * Builds the list of fare drawers for one slice each time the amenities load state changes. The
 * amenities state decides how each fare's amenity data is produced, and the delegate orders the
 * fare upgrades. Each upgrade becomes one InnerDrawer whose tap, buy-now, more and select
 * callbacks all forward to the delegate. The first upgrade in that order serves as the lowest
 * fare, and every drawer reuses its fare id and shelf rating. Price freeze offers are read only
 * from the offer manager's cache, so offers not yet cached show as unavailable.
 */
package com.eldevan.air.search.flights.list.fragment

import com.eldevan.air.models.SliceDirection
import com.eldevan.air.models.UpgradePricing
import com.eldevan.air.models.shopping.Fare
import com.eldevan.air.models.shopping.FareAppearanceColor
import com.eldevan.air.models.shopping.RatedSlice
import com.eldevan.air.models.shopping.ShelfRating
import com.eldevan.air.pricefreeze.getOffer.PriceFreezeFlightListOfferManager
import com.eldevan.air.search.R
import com.eldevan.air.search.SortedFlightsManager
import com.eldevan.air.search.wallet.DiscountToggleManager
import com.eldevan.databinding.ColorResource
import com.eldevan.loadable.Failure
import com.eldevan.loadable.LoadableData
import com.eldevan.loadable.Loading
import com.eldevan.loadable.Success
import com.eldevan.mountainview.mvi.utils.runWith
import kotlin.NoWhenBranchMatchedException

/**
 * Holds everything one slice's drawers need, fixed at construction, so the same instance can be
 * applied to every amenities state that is emitted.
 */
class InitAmenitiesFunction(
    private val delegate: NGSFlightListFragmentViewModelDelegate,
    private val filteredShelves: Map<ShelfRating, List<Fare>>,
    private val upgradePricing: List<UpgradePricing>,
    private val carrotCashBackItem: SortedFlightsManager.Item?,
    private val ratedSlice: RatedSlice,
    private val promotionDetail: State.SelectableSlice.PromotionDetail?,
    private val tripId: String?,
    private val shopId: String?,
    private val sliceDirection: SliceDirection,
    private val discountVisibleDelegate: DiscountToggleManager
) : Function1<LoadableData, Any> {

    /**
     * Returns the drawer list as Any. When there is no ordered upgrade, or the first one has no
     * fare id, an empty list is returned instead.
     */
    override fun invoke(amenitiesState: LoadableData): Any {
        // Chosen once per call: loading uses one shared function for all fares, success and
        // failure build functions around the state or the delegate, and any other state throws.
        val onCashBack: (Fare) -> LoadableData = when (amenitiesState) {
            is Loading -> AmenitiesLoadingFunction
            is Success -> AmenitiesSuccessFunction(amenitiesState, delegate)
            is Failure -> AmenitiesFailureFunction(delegate)
            else -> throw NoWhenBranchMatchedException()
        }

        val orderedFareUpgrades = delegate.getOrderedFareUpgrades(upgradePricing, filteredShelves)
        val lowestFare = orderedFareUpgrades.firstOrNull() ?: return emptyList() // Silently fail
        val shopFareId = lowestFare.second?.id ?: return emptyList() // Silently fail

        // The index is the upgrade's position in the ordered list and is passed to both the tap
        // and buy-now callbacks, so reordering upgrades changes which drawer they identify.
        return orderedFareUpgrades.mapIndexed { index, (shelfRating, fare, pricingUpgrade) ->
            NGSFlightListFragmentViewModelDelegate.InnerState.InnerDrawer(
                shelfRating,
                fare,
                carrotCashBackItem,
                onCashBack(fare),
                isNonLiveDataFlow = true,
                onFareSelected = FareTapCallback(index, fare, ratedSlice, delegate, promotionDetail),
                buyNowClicked = runWith(
                    DrawerActionCallback(delegate),
                    SelectedDrawerParams(
                        index,
                        fare.id,
                        shopFareId,
                        lowestFare.first,
                        shelfRating,
                        ratedSlice,
                        pricingUpgrade,
                        promotionDetail
                    )
                ),
                shopFareClicked = DrawerMoreCallback(delegate, fare),
                selectClicked = DrawerSelectCallback(
                    delegate,
                    fare,
                    shelfRating,
                    pricingUpgrade,
                    ratedSlice,
                    promotionDetail
                ),
                textColor = when (fare.appearance.buttonColor) {
                    // Only the refundable button appearance gets green text, and every other
                    // appearance falls back to blue.
                    FareAppearanceColor.HopperRefundable -> ColorResource.Id(R.color.green_50)
                    else -> ColorResource.Id(R.color.blue_50)
                },
                fareOptionName = delegate.getHtmlValue(fare.brandName),
                priceFreezeOfferState = run {
                    // The shop id joins the key only when there is neither a trip id nor an
                    // outbound fare id. For example, a present trip id gives the key (fare id,
                    // trip id, null).
                    val cacheKey = PriceFreezeFlightListOfferManager.CacheKey(
                        fare.id.value,
                        tripId,
                        shopId.takeIf { tripId == null && delegate.outboundFareId == null }
                    )
                    // A cache hit is mapped with the lowest fare's id as the pricing id, while a
                    // miss yields null, which the elvis turns into the unavailable state.
                    delegate.priceFreezeFlightListOfferManager.getCachedPriceFreezeForFare(cacheKey)?.let {
                        delegate.mapToPriceFreezeOfferEntryLinkUi(
                            priceFreezeOfferEntryLink = it,
                            pricingId = shopFareId.value,
                            fareId = fare.id
                        )
                    }
                } ?: PriceFreezeOfferEntryLinkUi.unavailable,
                updatePriceCopy = delegate.airSearchExperimentManager.showIncrementalInboundPrice && sliceDirection == SliceDirection.Return,
                discountVisibleDelegate = discountVisibleDelegate,
                pricingUpgrade = pricingUpgrade,
                strikeThroughDisabled = delegate.shopExperimentManager.isStrikeThroughDisabled()
            )
        }
    }
}
