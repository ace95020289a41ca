/*
 * Builds the row model for one guest in a guest-selection list from a `Guest`. The full name is
 * given name and surname joined by a space, and the guest type is mapped to a `LodgingGuestType`.
 * The age label is that type's text and the whole years since birth. Only adult guests can be
 * selected, and the check and edit callbacks pass through unchanged, defaulting to null.
 */
package com.eldevan.mountainview.lodging.guests.model

import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.databinding.getTextValue
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.traveler.model.Guest
import org.joda.time.LocalDate
import org.joda.time.Years

data class SelectGuestModel(
    val id: String,
    val name: String?,
    val guestType: LodgingGuestType,
    val isAvailableForSelection: Boolean,
    val checked: Boolean,
    val ageText: TextState,
    val onCheckGuest: (() -> Unit)?,
    val onEditGuest: (() -> Unit)?
) {

    companion object {
        fun fromGuest(
            guest: Guest,
            checked: Boolean,
            onCheckGuest: (() -> Unit)? = null,
            onEditGuest: (() -> Unit)? = null
        ): SelectGuestModel {
            val name = "${guest.givenName} ${guest.surname}"
            val guestType = LodgingGuestType.fromGuestType(guest.guestType)
            return SelectGuestModel(
                id = guest.id,
                name = name,
                guestType = guestType,
                isAvailableForSelection = guest.guestType == Guest.GuestType.Adult,
                checked = checked,
                ageText = guestType.getGuestTypeWithAge(guest.dateOfBirth),
                onCheckGuest = onCheckGuest,
                onEditGuest = onEditGuest
            )
        }

        // Formats "<guest type> - <age in years>", age counted up to today.
        private fun LodgingGuestType.getGuestTypeWithAge(dateOfBirth: LocalDate): TextState {
            // `yearsBetween` counts only complete years up to today's date in the default time
            // zone, so a guest one day short of their tenth birthday gets 9.
            val ageInYears = Years.yearsBetween(dateOfBirth, LocalDate()).years
            // The argument order puts the type label first and the number second in the pair
            // string.
            return TextState.Value(
                R.string.hiphen_seperated_pair,
                listOf(
                    TextResource.FormatArg.TextStateArg(this.stringId.getTextValue()),
                    TextResource.FormatArg.NumeralArg(ageInYears)
                )
            )
        }
    }
}
