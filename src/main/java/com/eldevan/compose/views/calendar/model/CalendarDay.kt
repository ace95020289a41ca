/*
 * Decides how a day cell looks under the current Selection: getDrawable chooses a background
 * drawable resource or null, and getLabelColor chooses the text color. Both check selectable
 * first, so an unselectable day gets no drawable and a GRAY_40 label whatever the selection.
 */
package com.eldevan.compose.views.calendar.model

import androidx.compose.ui.graphics.Color
import com.eldevan.compose.colors.BLUE_60
import com.eldevan.compose.colors.GRAY_20
import com.eldevan.compose.colors.GRAY_40
import com.eldevan.compose.colors.GRAY_80
import com.eldevan.mountainview.core.R
import org.joda.time.LocalDate

data class CalendarDay(
    val date: LocalDate,
    val selectable: Boolean,
    val background: Color = GRAY_20
) {
    fun getDrawable(selection: Selection): Int? {
        return when {
            !selectable -> null
            selection is Selection.SingleDate -> {
                if (selection.date != null && selection.date.isEqual(date)) R.drawable.bg_daterange_selected else null
            }
            selection is Selection.DateRange -> {
                when {
                    // Checked before from, so a range whose from and to are the same day shows the
                    // end drawable.
                    selection.to != null && selection.to.isEqual(date) -> R.drawable.ic_date_range_end
                    selection.from != null && selection.from.isEqual(date) -> {
                        // A range with only its start picked is drawn like a single selected date.
                        if (selection.to == null) R.drawable.bg_daterange_selected else R.drawable.ic_date_range_begin
                    }
                    // Only days strictly between the endpoints match: with from on the 3rd and to
                    // on the 6th, the 4th and 5th get the range background.
                    selection.from != null && date.isAfter(selection.from) && selection.to != null && date.isBefore(selection.to) -> R.drawable.bg_daterange
                    else -> null
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    fun getLabelColor(selection: Selection): Color {
        return when {
            !selectable -> GRAY_40
            // An empty selection of either kind gives every selectable day GRAY_80.
            selection.isEmpty -> GRAY_80
            selection is Selection.SingleDate -> {
                when {
                    selection.date == null -> GRAY_80
                    date.isEqual(selection.date) -> Color.White
                    else -> GRAY_80
                }
            }
            selection is Selection.DateRange -> {
                when {
                    selection.from != null && selection.from.isEqual(date) -> Color.White
                    selection.to != null && selection.to.isEqual(date) -> Color.White
                    // Endpoints get white and inner days BLUE_60, matching the drawables.
                    selection.from != null && date.isAfter(selection.from) && selection.to != null && date.isBefore(selection.to) -> BLUE_60
                    else -> GRAY_80
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
