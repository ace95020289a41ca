/*
 * Declares a check for whether to show the frequent flyer popup and a call that records it as
 * shown.
 */
package com.eldevan.air.search

import io.reactivex.Maybe

interface FrequentFlyerSettingsManager {
    fun frequentFlyerPopupShown()
    val shouldShowFrequentFlyerPopup: Maybe<FrequentFlyerPopup>
    data class FrequentFlyerPopup(val shouldShow: Boolean)
}
