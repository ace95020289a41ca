/*
 * Contract for setting the selected guest, which may be null, and observing it as an Option
 * stream.
 */
package com.eldevan.mountainview.lodging.guests.viewmodel

import com.eldevan.mountainview.lodging.traveler.model.Guest
import com.eldevan.utils.Option
import io.reactivex.Observable

interface SelectedGuestManager {

    fun setSelectedGuest(guest: Guest?)

    val selectedGuest: Observable<Option<Guest>>
}
