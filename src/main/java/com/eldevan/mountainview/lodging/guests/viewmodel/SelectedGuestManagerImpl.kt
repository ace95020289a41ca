/*
 * Delegates guest selection to a SelectedGuestProvider, first marking the booking context as not
 * auto-selected, and exposes the provider's stream with consecutive duplicates removed.
 */
package com.eldevan.mountainview.lodging.guests.viewmodel

import com.eldevan.mountainview.lodging.context.BookingHotelContext
import com.eldevan.mountainview.lodging.traveler.model.Guest
import com.eldevan.utils.Option
import io.reactivex.Observable

class SelectedGuestManagerImpl(
    val provider: SelectedGuestProvider,
    val bookingContext: BookingHotelContext
) : SelectedGuestManager {

    override fun setSelectedGuest(guest: Guest?) {
        // Cleared for null guests too, and before the provider emits.
        bookingContext.autoSelectedGuest = false
        provider.setSelectedGuest(guest)
    }

    override val selectedGuest: Observable<Option<Guest>> =
        provider.selectedGuest.distinctUntilChanged()
}
