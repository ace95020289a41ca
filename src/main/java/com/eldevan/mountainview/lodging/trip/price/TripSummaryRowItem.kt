/*
 * One title/value row of HTML text; breakdown rows pass null styles, the trip total passes styles.
 */
package com.eldevan.mountainview.lodging.trip.price

import androidx.annotation.StyleRes
import com.eldevan.databinding.TextState

data class TripSummaryRowItem(
    val title: TextState,
    val value: TextState,
    @StyleRes
    val styleTitle: Int?,
    @StyleRes
    val style: Int?,
)
