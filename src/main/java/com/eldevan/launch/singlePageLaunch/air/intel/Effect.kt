/*
 * Banner events from the view model, each turned by the fragment into tracking, plus coordinator
 * handling for CTA taps.
 */
package com.eldevan.launch.singlePageLaunch.air.intel

import com.eldevan.air.models.intel.AirPriceDropOffer

sealed class Effect {
    data class BannerViewed(val offer: AirPriceDropOffer) : Effect()
    data class BannerCtaTapped(val offer: AirPriceDropOffer) : Effect()
    object BannerDismissed : Effect()
}
