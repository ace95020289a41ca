/*
 * Holds shared pairs of icon and colour tint for timeline rows. TimeLineMapper chooses among the
 * first three by item level and uses departure for the departure-date row.
 */
package com.eldevan.air.views.models.cells.timeline

import com.eldevan.air.views.R
import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.DrawableState

object TimeLineIcons {
    /**
     * Despite its name, this entry draws the decrease arrow tinted green.
     */
    val mixed = DrawableState.Value(R.drawable.ic_system_decrease_arrow, ColorResource.Id(R.color.green_50))
    val increase = DrawableState.Value(R.drawable.ic_system_increase_arrow, ColorResource.Id(R.color.yellow_50))
    val raise = DrawableState.Value(R.drawable.ic_raise, ColorResource.Id(R.color.coral_50))
    val departure = DrawableState.Value(R.drawable.ic_prediction_departure_outline, ColorResource.Id(R.color.gray_40))
}
