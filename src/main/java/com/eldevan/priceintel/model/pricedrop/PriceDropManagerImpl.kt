/*
 * Combines a provider's offer stream, a dismissal setting and an in-memory offer holder.
 * priceDropOfferVal returns an offer only after some subscriber to priceDropOffer has received
 * one, because the offer is cached inside that stream.
 */
package com.eldevan.priceintel.model.pricedrop

import com.eldevan.air.models.intel.AirPriceDropOffer
import com.eldevan.hopper_ui.api.Action
import com.eldevan.utils.Option
import io.reactivex.Observable

internal class PriceDropManagerImpl(
        private val provider: PriceDropProvider,
        private val settingsProvider: PriceDropSettingsProvider,
        private val priceDropOfferProvider: PriceDropOfferProvider
) : PriceDropManager {

    interface PriceDropProvider {

        val priceDropOffer: Observable<Option<AirPriceDropOffer>>

        val priceDropTakeoverAction: Action
    }

    override val priceDropOffer: Observable<Option<AirPriceDropOffer>>
        get() {
            return provider.priceDropOffer
                    .filter { it.value != null }
                    .map { it.value!! }
                    .map {
                        // This runs once per emission for each subscription, and the latest offer
                        // overwrites the earlier one.
                        priceDropOfferProvider.setPriceDropOffer(it)
                        Option(it)
                    }

        }

    override val priceDropOfferVal: AirPriceDropOffer?
        get() {
            return priceDropOfferProvider.getPriceDropOffer()
        }


    override fun setPriceDropOfferDismissed() {
        settingsProvider.setHasDismissedPriceDropOffer()
    }

    override fun shouldShowPriceDropIfAvailable(): Boolean {
        // True until the dismissal is recorded once; nothing here resets the flag.
        return !settingsProvider.hasDismissedPriceDropOffer()
    }
}
