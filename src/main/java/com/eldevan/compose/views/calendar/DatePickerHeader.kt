/*
 * Draws the row of weekday initials above the date grid. It reads them from a string array
 * resource and renders each one as a padded WeekdayHeaderItem.
 */
package com.eldevan.compose.views.calendar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringArrayResource

import com.eldevan.compose.dimens.MINI_MARGIN
import com.eldevan.mountainview.core.R

@Composable
fun DatePickerHeader() {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        val weekDays = stringArrayResource(id = R.array.day_of_week_first_letter)
        // Only indices 0 to 6 are read, so the resource needs at least seven entries. Their order
        // decides which weekday labels the grid's first column.
        for (index in 0..6) {
            val day: String = weekDays[index]
            WeekdayHeaderItem(
                title = day,
                modifier = Modifier
                    .padding(MINI_MARGIN)
            )
        }
    }
}
