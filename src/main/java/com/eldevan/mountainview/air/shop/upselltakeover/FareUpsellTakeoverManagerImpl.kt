/*
 * Looks up fare upsell takeover content and upsell availability from the provider's flight
 * solutions. Takeover info narrows the solutions to the drawer fare for the slice and converts
 * that fare's upgrade pricing. It then picks the requested upgrade option, derives the banner
 * takeover and wraps the result as loadable data.
 */
package com.eldevan.mountainview.air.shop.upselltakeover

import com.eldevan.air.api.solutions.FlightOption
import com.eldevan.air.models.SliceDirection
import com.eldevan.air.models.UpgradePricing
import com.eldevan.air.search.FareUpsellTakeoverManager
import com.eldevan.loadable.LoadableData
import com.eldevan.loadable.toLoadableData
import com.eldevan.mountainview.air.shop.toUpgradePricing
import com.eldevan.rxjava.mapNotNullOrEmpty
import io.reactivex.Maybe
import io.reactivex.Observable

class FareUpsellTakeoverManagerImpl(private val provider: FareUpsellTakeoverManager.FareUpsellTakoverProvider) : com.eldevan.air.search.FareUpsellTakeoverManager {
    /**
     * Each stage works on the previous stage's output, so the order is fixed: fare first, then its
     * options, then the chosen option, then its banner.
     */
    override fun getFareUpsellTakeoverInfo(
        upgradeOptionFareId: String,
        drawerFareId: String,
        sliceDirection: SliceDirection
    ): Observable<LoadableData<Unit, UpgradePricing.UpsellTakeover, Throwable>> =
        provider.solutions()
            .map(drawerFareSelection(drawerFareId, sliceDirection))
            // Every upgrade option offered for the drawer fare
            .map { drawerFare: FlightOption -> drawerFare.upgradePricing.map { it.toUpgradePricing() } }
            .mapNotNullOrEmpty(upgradeOptionFor(upgradeOptionFareId))
            .mapNotNullOrEmpty(bannerTakeover())
            .toLoadableData(Unit)

    /**
     * Availability is read from the same provider solutions as the takeover info and checked
     * against the given pricing and slice.
     */
    override fun isFareUpsellAvailable(upgradePricing: UpgradePricing, sliceDirection: SliceDirection): Maybe<Boolean> =
        provider.solutions()
            .map(upsellAvailability(upgradePricing, sliceDirection))
}
