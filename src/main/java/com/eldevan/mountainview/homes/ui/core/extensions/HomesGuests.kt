/*
 * Builds one localized guest summary for HomesGuests. A plural phrase is collected for each guest
 * type present, always in the order adults, children, pets, then one to three phrases are joined
 * by a matching string resource; with no phrases it logs an error and returns TextState.Gone.
 */
package com.eldevan.mountainview.homes.ui.core.extensions

import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.databinding.textValue
import com.eldevan.logger.Logger
import com.eldevan.mountainview.homes.model.search.HomesGuests
import com.eldevan.mountainview.homes.ui.core.R

fun HomesGuests.getTextValue(logger: Logger): TextState {
    val guestTypes = mutableListOf<TextState>()

    if (adults > 0) {
        guestTypes.add(textValue(R.plurals.adult, adults,
            TextResource.FormatArg.NumeralArg(adults)))
    }
    if (children > 0) {
        guestTypes.add(
            textValue(R.plurals.child, children,
            TextResource.FormatArg.NumeralArg(children)))
    }
    // Pets always count as one, so the pet phrase uses the single form however many pets there
    // are.
    if (isPetFriendly) {
        guestTypes.add(textValue(R.plurals.pet, 1,
            TextResource.FormatArg.NumeralArg(1)))
    }

    // At most three entries can be added, so only the empty case reaches else. Example: adults=2,
    // children=0, pet-friendly gives two entries, formatted as guests_comma_separated(adult
    // phrase, pet phrase).
    return when (guestTypes.size) {
        1 -> guestTypes[0]
        2 -> TextState.Value(R.string.guests_comma_separated,
            listOf<TextResource.FormatArg>(
                TextResource.FormatArg.TextStateArg(guestTypes[0]),
                TextResource.FormatArg.TextStateArg(guestTypes[1])
        ))
        3 -> TextState.Value(R.string.guests_separated_long,
            listOf<TextResource.FormatArg>(
                TextResource.FormatArg.TextStateArg(guestTypes[0]),
                TextResource.FormatArg.TextStateArg(guestTypes[1]),
                TextResource.FormatArg.TextStateArg(guestTypes[2])
        ))
        else -> {
            // The message includes this HomesGuests' toString output for context.
            logger.e("$this guest type count ${guestTypes.size} is not in set (1, 2, 3)")
            TextState.Gone
        }
    }
}
