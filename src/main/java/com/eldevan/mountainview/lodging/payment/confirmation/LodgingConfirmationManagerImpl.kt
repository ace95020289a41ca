/*
 * Shows what's-next only when a current reservation exists and carries a trip confirmation banner;
 * otherwise it returns false.
 */
package com.eldevan.mountainview.lodging.payment.confirmation

import com.eldevan.mountainview.lodging.context.BookingHotelContext

class LodgingConfirmationManagerImpl(val bookingHotelContext: BookingHotelContext) : LodgingConfirmationManager {

    override fun showWhatsNext(): Boolean =
        bookingHotelContext.reservation?.tripConfirmationBanner != null

}
