/*
 * Holds the selected guest as a BehaviorSubject of Option, giving new subscribers the latest
 * value, plus a nullable setter.
 */
package com.eldevan.mountainview.lodging.guests.viewmodel

import com.eldevan.mountainview.lodging.traveler.model.Guest
import com.eldevan.utils.Option
import io.reactivex.subjects.BehaviorSubject

interface SelectedGuestProvider {

    fun setSelectedGuest(guest: Guest?)

    val selectedGuest: BehaviorSubject<Option<Guest>>
}
