package com.eldevan.mountainview.lodging.guests.viewmodel

import com.eldevan.mountainview.lodging.traveler.model.Guest
import com.eldevan.utils.Option
import io.reactivex.Observable

/**
 * Forwards the list and its edits to the provider. The default guest is the first adult, the same
 * guest the select-guest screen ticks when nothing is selected.
 */
class GuestListManagerImpl(
    private val guestListProvider: GuestListProvider
) : GuestListManager, GuestListProvider by guestListProvider {

    override val defaultGuest: Observable<Option<Guest>>
        get() = guests.take(1).map { guests ->
            guests.firstOrNull { it.guestType == Guest.GuestType.Adult }?.let { Option(it) } ?: Option.none
        }
}
