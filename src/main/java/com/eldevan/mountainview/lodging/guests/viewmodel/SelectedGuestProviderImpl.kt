/*
 * Stores the selected guest in a BehaviorSubject that starts at none, so every subscriber receives
 * a value at once.
 */
package com.eldevan.mountainview.lodging.guests.viewmodel

import com.eldevan.mountainview.lodging.traveler.model.Guest
import com.eldevan.utils.Option
import io.reactivex.subjects.BehaviorSubject

class SelectedGuestProviderImpl : SelectedGuestProvider {

    override val selectedGuest: BehaviorSubject<Option<Guest>> =
        BehaviorSubject.createDefault(Option.none<Guest>())

    override fun setSelectedGuest(guest: Guest?) {
        // A null guest maps to none instead of being wrapped.
        val option = if (guest != null) Option(guest) else Option.none<Guest>()
        selectedGuest.onNext(option)
    }
}
