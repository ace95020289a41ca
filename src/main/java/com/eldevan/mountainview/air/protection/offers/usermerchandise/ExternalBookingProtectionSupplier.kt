/*
 * Supplies the wrapper's external booking protection as a domain BookingProtection typed EXTERNAL,
 * or null when the wrapper has none. Each call maps every offer and converts the offer, checkout
 * and trip selection screens to domain models. It also copies the tracking properties into a new
 * trackable, so the result shares no tracking map with the wrapper.
 */
package com.eldevan.mountainview.air.protection.offers.usermerchandise

import com.eldevan.air.protection.UserMerchandiseProtectionWrapper
import com.eldevan.air.protection.offers.models.usermerchandise.BookingProtection
import com.eldevan.air.protection.offers.models.usermerchandise.BookingProtectionType
import com.eldevan.tracking.event.trackable

class ExternalBookingProtectionSupplier(
        private val wrapper: UserMerchandiseProtectionWrapper,
) : () -> BookingProtection? {

    override fun invoke(): BookingProtection? = wrapper.externalProtection?.run {
        BookingProtection(
                type = BookingProtectionType.EXTERNAL,
                offers = offers.map { it.toDomainModel(null) },
                offerScreen = offerScreen.toDomainModel(),
                checkoutScreen = checkoutScreen.toDomainModel(),
                tripSelectionScreen = tripSelectionScreen.toDomainModel(),
                trackingProperties = trackable { putAll(trackingProperties) }
        )
    }
}
