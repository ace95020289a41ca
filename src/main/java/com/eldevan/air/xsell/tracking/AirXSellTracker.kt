/*
 * Declares tracking of cross-sell banner taps, and maps each banner screen to its tracking name.
 */
package com.eldevan.air.xsell.tracking

interface AirXSellTracker {

    enum class AirXSellBannerEnum(val trackingName: String){
        HOME_SCREEN("flight_watch_hotel_xsell"),
        CONFIRMATION_SCREEN("air_confirmation_screen_hotel_xsell")
    }

    fun trackXSellBannerTap(entryPointEnum: AirXSellEntryPointEnum)
}
