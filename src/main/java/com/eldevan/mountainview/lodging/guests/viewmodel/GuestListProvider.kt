package com.eldevan.mountainview.lodging.guests.viewmodel

import com.eldevan.mountainview.lodging.traveler.model.Gender
import com.eldevan.mountainview.lodging.traveler.model.Guest
import com.eldevan.mountainview.lodging.traveler.model.InclusiveGender
import io.reactivex.Maybe
import io.reactivex.Observable
import org.joda.time.LocalDate

/**
 * The user's saved guests and their create, edit and delete calls. Each call emits true on success
 * and false on failure.
 */
interface GuestListProvider {

    val guests: Observable<List<Guest>>

    fun createGuest(
        gender: Gender,
        inclusiveGender: InclusiveGender,
        givenName: String,
        middleName: String?,
        surname: String,
        dateOfBirth: LocalDate
    ): Maybe<Boolean>

    fun editGuest(guest: Guest): Maybe<Boolean>

    fun deleteGuest(guestId: String): Maybe<Boolean>
}
