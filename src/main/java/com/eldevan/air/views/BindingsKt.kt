/*
 * Maps an airline code to a drawable resource id at runtime. It builds a resource name from the
 * code and looks it up by name, falling back to a placeholder icon when no drawable matches.
 */
@file:JvmName("BindingsKt")

package com.eldevan.air.views

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.VisibleForTesting
import java.util.Locale

@DrawableRes
fun Context.getAirlineIconRes(airlineCode: String?): Int {
    val airlineIconResourceName = getAirlineIconResourceName(airlineCode ?: "placeholder")
    var airlineIconRes = resources.getIdentifier(airlineIconResourceName, "drawable", packageName)
    // getIdentifier returns 0 when no drawable has that name, as with an unknown code, so the
    // bundled placeholder is used instead.
    if (airlineIconRes == 0) {
        airlineIconRes = R.drawable.airline_placeholder_icon
    }
    return airlineIconRes
}

@VisibleForTesting
internal fun getAirlineIconResourceName(airlineCode: String?): String {
    val formattedCode = (airlineCode ?: "placeholder").lowercase(Locale.ENGLISH)// e.g. UA -> ua
    return String.format(Locale.ENGLISH, "airline_%s_icon", formattedCode)// e.g. airline_ua_icon
}
