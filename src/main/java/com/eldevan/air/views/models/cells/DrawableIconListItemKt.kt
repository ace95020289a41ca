/*
 * Maps a ListIconType to drawable and colour resource ids. Check gives the checkmark in green,
 * Unavailable the cross-out in gray and Information the info icon in gray. Any other type gives 0
 * and null.
 */
package com.eldevan.air.views.models.cells

import com.eldevan.air.models.ListIconType
import com.eldevan.air.views.R

fun ListIconType.toDrawableRes(): Int {
    return when (this) {
        ListIconType.Check -> R.drawable.listentry_checkmark_icon
        ListIconType.Unavailable -> R.drawable.listentry_crossout_icon
        ListIconType.Information -> R.drawable.ic_system_info
        else -> 0
    }
}

fun ListIconType.toDrawableTint(): Int? {
    return when (this) {
        ListIconType.Check -> R.color.green_50
        ListIconType.Unavailable -> R.color.gray_40
        ListIconType.Information -> R.color.gray_40
        else -> null
    }
}
