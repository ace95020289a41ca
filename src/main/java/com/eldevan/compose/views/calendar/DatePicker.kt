/*
 * Renders a scrollable calendar as a seven-column lazy grid under one weekday header row. For each
 * month it emits a title row across the full width, then blank spacer cells equal to the month's
 * start offset so that day 1 lands in its weekday column, then one DayItem per day. The selection
 * goes down unchanged to every day cell, and changes come back up through onDateSelected, so the
 * picker keeps no state of its own.
 */
package com.eldevan.compose.views.calendar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight

import com.eldevan.compose.colors.GRAY_80
import com.eldevan.compose.dimens.MEDIUM_MARGIN
import com.eldevan.compose.dimens.MINI_MARGIN
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.style.TextStyles
import com.eldevan.compose.views.calendar.model.CalendarMonth
import com.eldevan.compose.views.calendar.model.Selection

/**
 * The caller owns the selection: DayItem reports a new Selection through onDateSelected, and the
 * cells show it only after the caller passes the updated value back in.
 */
@Composable
fun DatePicker(
    months: List<CalendarMonth>,
    selection: Selection,
    onDateSelected: (Selection) -> Unit,
    modifier: Modifier = Modifier,
) {

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        DatePickerHeader()

        // Seven fixed columns give one column per weekday. For example, a startOffset of 3 fills
        // columns 0 to 2 with spacers, day 1 sits in column 3, and day 5 wraps to column 0 of the
        // next row. An offset of 0 emits no spacers.
        LazyVerticalGrid(
            columns = GridCells.Fixed(7),
            content = {
                months.forEach { month ->

                    item(
                        key = null, span = { GridItemSpan(maxLineSpan) },
                        contentType = null
                    ) {
                        // The enclosing item spans maxLineSpan, so the title takes a whole grid
                        // row and each month's cells start again at column 0.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth(1F)
                                .padding(top = MEDIUM_MARGIN, bottom = NARROW_MARGIN),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.Top
                        ) {
                            Text(
                                month.title,
                                style = TextStyles.heading2,
                                color = GRAY_80,
                                fontWeight = FontWeight.W600
                            )
                        }
                    }

                    // Blank cells before the first day of the month
                    items(
                        count = month.startOffset,
                        key = null,
                        span = null,
                        itemContent = {
                            Spacer(
                                modifier = Modifier
                            )
                        }
                    )

                    // The grid passes each cell's index as it, which looks up that day in
                    // month.days. Every DayItem receives the same selection and callback.
                    items(
                        count = month.days.size,
                        key = null,
                        span = null,
                        itemContent = {
                            DayItem(
                                day = month.days[it],
                                selection = selection,
                                modifier = Modifier.padding(MINI_MARGIN),
                                onSelectionUpdated = onDateSelected
                            )
                        }
                    )
                }
            }
        )
    }
}
