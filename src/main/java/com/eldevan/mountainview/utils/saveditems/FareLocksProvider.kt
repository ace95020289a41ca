/*
 * Builds frozen prices from fare locks by pairing each lock with the latest region and carrier
 * data and the fixed screen density. A single-id lookup checks the saved lock list first and falls
 * back to the price freeze API. The full list comes only from saved locks. Updated pricing and
 * alternative-flight submission go straight to the API.
 */
package com.eldevan.mountainview.utils.saveditems

import com.eldevan.air.pricefreeze.AppFareLock
import com.eldevan.air.pricefreeze.PriceFreezeApi
import com.eldevan.air.pricefreeze.alternativeflights.SubmitAlternativeFlightRequest
import com.eldevan.air.pricefreeze.frozen.FrozenPrice
import com.eldevan.air.pricefreeze.frozen.FrozenPriceDetailsUpdate
import com.eldevan.air.pricefreeze.frozen.FrozenPrices
import com.eldevan.air.pricefreeze.frozen.FrozenPricesProvider
import com.eldevan.air.pricefreeze.getFareLock.GetFareLockRequest
import com.eldevan.air.pricefreeze.getFrozenPrice
import com.eldevan.air.pricefreeze.price.LatestPricingRequest
import com.eldevan.api.ScreenDensity
import com.eldevan.mountainview.models.region.Regions
import com.eldevan.mountainview.models.v2.carrier.Carriers
import com.eldevan.mountainview.utils.SavedItem
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.functions.Function3
import io.reactivex.rxkotlin.Observables

internal class FareLocksProvider(
    private val regions: Observable<Regions>,
    private val carriers: Observable<Carriers>,
    private val screenDensity: ScreenDensity,
    private val priceFreezeApi: PriceFreezeApi,
) : FrozenPricesProvider {
    /**
     * Re-emits the saved fare lock items each time the saved value changes, and gives an empty
     * list when nothing is saved.
     */
    private val savedFareLocks = SavedItem.FareLocks.value
        .latestOption
        .map { it.map(FareLocksParcelable::items).getOrElse(emptyList()) }

    override fun getFrozenPrice(id: FrozenPrice.Id): Maybe<FrozenPrice> {
        // Prefer the locally saved fare lock, otherwise fetch it from the API
        val savedFareLock = savedFareLocks
            .flatMap { lockList ->
                val savedFareLock = lockList
                    .firstOrNull { it.id == id.value}
                // A lock is fetched remotely only when no saved lock has a matching id value, and
                // the response is mapped by FareLockFromResponse for that id.
                if (savedFareLock == null) {
                    priceFreezeApi
                        .fetchFareLock(GetFareLockRequest(id.value))
                        .map { FareLockFromResponse(id)(it) }
                        .toObservable()
                } else {
                    Observable.just(savedFareLock)
                }
            }

        // combineLatest emits only after the lock, regions and carriers have each emitted.
        // firstElement then keeps just that first combination and ignores later region or carrier
        // changes. The Maybe completes empty if the source completes before all three have
        // emitted.
        return Observable.combineLatest(savedFareLock, regions, carriers, Function3 { fareLock: AppFareLock, regions: Regions, carriers: Carriers ->
            fareLock.getFrozenPrice(carriers.carriers, regions.regions, screenDensity)
        }).firstElement()
    }

    /**
     * Emits a new FrozenPrices whenever the saved list, regions or carriers change. An empty saved
     * list yields FrozenPrices with an empty list.
     */
    override fun getFrozenPrices(): Observable<FrozenPrices> {
        return Observables
            .combineLatest(savedFareLocks, regions, carriers) { fareLocks, regions, carriers ->
                fareLocks.map { it.getFrozenPrice(carriers.carriers, regions.regions, screenDensity) }
            }
            .map { FrozenPrices(it) }
    }

    override fun getUpdatedPrice(id: FrozenPrice.Id): Maybe<FrozenPriceDetailsUpdate> {
        return priceFreezeApi.fetchLatestPricing(LatestPricingRequest(id.value))
            .map { UpdatedPriceMapper(it) }
    }

    override fun submitAlternativeFlight(
        fareId: String,
        tripId: String,
        priceFreezeId: String,
    ): Maybe<Boolean> {
        return priceFreezeApi
            .submitAlternativeFlight(
                SubmitAlternativeFlightRequest(
                    fareId,
                    tripId,
                    priceFreezeId
                )
            )
            .map {
                // The response body is discarded, so any success becomes true. An empty API result
                // stays empty rather than becoming false.
                true
            }
    }
}
