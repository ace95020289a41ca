/*
 * Stub manager where recording a shown popup does nothing and the check always emits shouldShow
 * false.
 */
package com.eldevan.air.search

import io.reactivex.Maybe

internal class FrequentFlyerSettingsManagerEmptyImpl : FrequentFlyerSettingsManager {

    override fun frequentFlyerPopupShown() {

    }

    override val shouldShowFrequentFlyerPopup: Maybe<FrequentFlyerSettingsManager.FrequentFlyerPopup>
        get() = Maybe.just(FrequentFlyerSettingsManager.FrequentFlyerPopup(false))
}
