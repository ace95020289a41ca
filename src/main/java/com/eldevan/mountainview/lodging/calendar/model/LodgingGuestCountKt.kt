/*
 * Maps a guest count to GuestsSelection's adult and child counts, using zero when absent and
 * dropping ages and the pet flag.
 */
package com.eldevan.mountainview.lodging.calendar.model

import com.eldevan.mountainview.lodging.watch.api.GuestsSelection

fun LodgingGuestCount.toGuestsSelection(): GuestsSelection =
    GuestsSelection(
        typeCounts.getOrDefault(PassengerType.ADULT, 0),
        typeCounts.getOrDefault(PassengerType.CHILD, 0)
    )
