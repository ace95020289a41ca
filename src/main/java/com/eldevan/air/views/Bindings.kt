package com.eldevan.air.views

import android.content.Context
import java.util.Locale

/** The drawable resource id of [airlineCode]'s logo, or the placeholder icon when there is none. */
fun Context.getAirlineIconRes(airlineCode: String?): Int {
    // For example, "AA" is looked up as airline_aa_icon.
    val iconName = getAirlineIconResourceName(airlineCode ?: "placeholder")
    // getIdentifier returns 0 when no drawable has that name.
    val iconId = resources.getIdentifier(iconName, "drawable", packageName)
    return if (iconId == 0) R.drawable.airline_placeholder_icon else iconId
}

/** The drawable name `airline_<code>_icon` for the lowercased [airlineCode], or for "placeholder" when it is null. */
fun getAirlineIconResourceName(airlineCode: String?): String =
    "airline_${(airlineCode ?: "placeholder").lowercase(Locale.ENGLISH)}_icon"
