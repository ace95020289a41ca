/*
 * Loads a hotel cross-sell offer and a homes banner for one itinerary as soon as the delegate is
 * built, then emits one LoadComplete or LoadFailed effect. The state stays Unit throughout.
 */
package com.eldevan.air.book.views

import com.eldevan.air.xsell.manager.AirXSellBookingManager
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.utils.Option
import com.eldevan.utils.toOption
import io.reactivex.rxkotlin.zipWith

class AirXSellLoadingViewModelDelegate(
    val airXSellManager: AirXSellBookingManager,
    destinationName: String,
    itineraryId: String,
) : BaseMviDelegate<Unit, Unit, Effect>() {

    init {
        // A source that errors or returns nothing falls back to Option.none. One missing offer
        // therefore still yields LoadComplete, with that side null.
        airXSellManager.getCarrotCashForHotelXSell(destinationName, itineraryId)
            .onErrorComplete()
            .map { xSellOffer -> xSellOffer.toOption() }
            .toSingle(Option.none())
            .zipWith(
                airXSellManager
                    .getHomesTripSummaryBanner(itineraryId)
                    .onErrorComplete()
                    .map { homesOffer -> homesOffer.toOption() }
                    .toSingle(Option.none())
            )
            .map { (hotelsXSell, homesXSell) -> hotelsXSell.value to homesXSell.value }
            .map { (xSellOffer, homesXSellOffer) ->
                { _: Unit -> Unit.withEffects(Effect.LoadComplete(xSellOffer, homesXSellOffer)) }
            }
            .onErrorReturn {
                // Any failure while loading the cross-sell offers is reported as LoadFailed
                { _: Unit -> Unit.withEffects(Effect.LoadFailed) }
            }
            .enqueue()
    }

    /**
     * Starts from Unit with no effects, so results reach the view only as effects.
     */
    override val initialChange: Change<Unit, Effect> get() = Unit.asChange()

    override fun mapState(innerState: Unit) = innerState
}
