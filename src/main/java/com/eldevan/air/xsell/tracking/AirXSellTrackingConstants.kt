/*
 * Property keys attached to cross-sell tracking events, grouped under a nested object.
 */
package com.eldevan.air.xsell.tracking

object AirXSellTrackingConstants {
    object AirXSell {
        const val ENTRY_TYPE = "feature_entry_type"
        const val SCREEN = "screen"
        const val BANNER_NAME = "banner_name"
    }

}
