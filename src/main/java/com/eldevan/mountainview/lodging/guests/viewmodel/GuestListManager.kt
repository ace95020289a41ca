package com.eldevan.mountainview.lodging.guests.viewmodel

import com.eldevan.mountainview.lodging.traveler.model.Guest
import com.eldevan.utils.Option
import io.reactivex.Observable

/**
 * The guest list used by the guest screens, with the guest picked when the user has chosen none.
 */
interface GuestListManager : GuestListProvider {

    /** The first adult of the current guest list, or none; emits once. */
    val defaultGuest: Observable<Option<Guest>>
}
