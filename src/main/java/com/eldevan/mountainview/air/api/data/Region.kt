/*
 * Builds display strings for regions: a type-prefixed identifier and a localized name mixing the
 * first label with contained airports.
 */
package com.eldevan.mountainview.air.api.data

import android.content.Context
import android.text.TextUtils
import com.eldevan.air.api.data.getStringFormat
import com.eldevan.api.data.Region
import com.eldevan.mountainview.play.R

val Region.Id.fullyQualifiedId: String
    get() = "${regionType.getStringFormat()}/$code"

fun Region.nameWithContainedNames(context: Context): String {
    val contains = context.resources.getString(R.string.comma_space)
    return when {
        // Only labels[0] is used; with airports X and Y, it passes that label and "X, Y" (joined
        // by comma_space) to parenthetical2.
        labels.isNotEmpty() && containedAirports.isNotEmpty() -> {
            val containedAirportsString = TextUtils.join(contains, containedAirports)
            context.resources.getString(com.eldevan.remote_ui.R.string.parenthetical2, labels[0], containedAirportsString)
        }
        containedAirports.isNotEmpty() -> TextUtils.join(contains, containedAirports)
        labels.isNotEmpty() -> labels[0]
        else -> context.getString(R.string.unknown)
    }
}
