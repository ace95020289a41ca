/*
 * Converts a Gson-parsed IconizedItem into the shared IconizedListItem model. Each AppIconType
 * constant maps to the ListIconType of the same name, and the text is kept unchanged.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection

import com.eldevan.air.models.IconizedListItem
import com.eldevan.air.models.ListIconType

fun IconizedItem.toIconizedListItem(): IconizedListItem = IconizedListItem(
        iconType = when (icon) {
            AppIconType.Check -> ListIconType.Check
            AppIconType.Information -> ListIconType.Information
            AppIconType.Unavailable -> ListIconType.Unavailable
            AppIconType.Unknown -> ListIconType.Unknown
        },
        text = text
)
