/*
 * Converts each entry of a PeopleList's people into a Guest with toGuest, keeping their order.
 */
package com.eldevan.mountainview.lodging.api

import com.eldevan.mountainview.booking.passengers.api.PeopleList
import com.eldevan.mountainview.lodging.api.converter.toGuest
import com.eldevan.mountainview.lodging.traveler.model.Guest

internal object GuestListMapper: (PeopleList) -> List<Guest> {
    override fun invoke(it: PeopleList) = it.people.map { it.toGuest() }
}
