/*
 * Decides whether the frequent flyer popup should appear from a stored shown flag and an
 * experiment flag. It also records through the settings provider that the popup was shown. Calling
 * frequentFlyerPopupShown after display makes later checks read alreadyShown as true.
 */
package com.eldevan.air.search

import com.eldevan.air.travelers.FrequentFlyerSettingsProvider
import com.eldevan.logger.Logger
import com.eldevan.priceintel.model.pricedrop.PriceIntelExperimentsManager

import io.reactivex.Maybe

internal class FrequentFlyerSettingsManagerImpl(
        private val logger: Logger,
        private val frequentFlyerSettingsProvider: FrequentFlyerSettingsProvider,
        private val priceIntelExperimentsManager: PriceIntelExperimentsManager
) : FrequentFlyerSettingsManager {

    override fun frequentFlyerPopupShown() {
        logger.d("storing the flag to indicate the frequent flyer popup has been shown")
        frequentFlyerSettingsProvider.setHasShownFlightListPopup()
    }

    override val shouldShowFrequentFlyerPopup: Maybe<FrequentFlyerSettingsManager.FrequentFlyerPopup>
        get() {
            // Both flags are read again on every property access. For example, false and false
            // gives shouldShow true, while either flag being true gives false.
            val alreadyShown = frequentFlyerSettingsProvider.getHasShownFlightListPopup()
            val cpApiAvailable = priceIntelExperimentsManager.isCorporatePilotExperienceAvailableValue

            logger.d("Checking conditions for showing the popup for frequent flyers:\n" +
                    "already shown=$alreadyShown")

            return Maybe.just(
                    FrequentFlyerSettingsManager.FrequentFlyerPopup(
                            shouldShow = !alreadyShown && !cpApiAvailable
                    ),
            )
        }

}
