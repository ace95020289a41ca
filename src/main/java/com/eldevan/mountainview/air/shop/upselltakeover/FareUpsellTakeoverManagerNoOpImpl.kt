/*
 * Stands in for the fare upsell manager in flows without upsell support. Takeover info is always
 * an error wrapped as loadable data, and availability is always false.
 */
package com.eldevan.mountainview.air.shop.upselltakeover

import com.eldevan.air.models.SliceDirection
import com.eldevan.air.models.UpgradePricing
import com.eldevan.air.search.FareUpsellTakeoverManager
import com.eldevan.loadable.LoadableData
import com.eldevan.loadable.toLoadableData
import io.reactivex.Maybe
import io.reactivex.Observable
import kotlin.NotImplementedError

class FareUpsellTakeoverManagerNoOpImpl : FareUpsellTakeoverManager {

    override fun getFareUpsellTakeoverInfo(
        upgradeOptionFareId: String,
        drawerFareId: String,
        sliceDirection: SliceDirection
    ): Observable<LoadableData<Unit, UpgradePricing.UpsellTakeover, Throwable>> {
        // The error is emitted on subscription, and toLoadableData gives it the same loadable type
        // that the real manager returns.
        return Observable.error<UpgradePricing.UpsellTakeover>(NotImplementedError("Fare upsell is not supported in this flow yet"))
            .toLoadableData(Unit)
    }

    override fun isFareUpsellAvailable(
        upgradePricing: UpgradePricing,
        sliceDirection: SliceDirection
    ): Maybe<Boolean> = Maybe.just(false)
}
