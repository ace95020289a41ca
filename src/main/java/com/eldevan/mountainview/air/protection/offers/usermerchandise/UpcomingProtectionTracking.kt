/*
 * When invoked, adds the upcoming booking protection's tracking properties to the given wrapper
 * and returns whatever its putAll returns.
 */
package com.eldevan.mountainview.air.protection.offers.usermerchandise

import com.eldevan.air.protection.UserMerchandiseUpcomingBookingProtection
import com.eldevan.tracking.event.ContextualMixpanelWrapper

internal class UpcomingProtectionTracking(
        private val protection: UserMerchandiseUpcomingBookingProtection
) : (ContextualMixpanelWrapper) -> Any? {

    override fun invoke(wrapper: ContextualMixpanelWrapper): Any? = wrapper.run {
        putAll(protection.trackingProperties)
    }
}
