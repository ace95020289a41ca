/*
 * Lays out one slice as a vertical timeline on a white, horizontally padded background: a
 * departure row, then each segment's card followed by that segment's warnings, then the slice-wide
 * warnings, then an arrival row. The endpoint rows are TimeRow items drawn with dotted slate
 * lines. The departure row draws only a bottom line and the arrival row only a top line, so the
 * dotted line stays open at both ends of the timeline. Rows appear in the same order as the
 * segment and warning lists.
 */
package com.eldevan.air.search.confirmation.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.eldevan.air.search.R
import com.eldevan.air.search.confirmation.models.SliceConfirmationView
import com.eldevan.compose.colors.GRAY_100
import com.eldevan.compose.colors.SLATE_40
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.dimens.SMALL_ICON_SIZE
import com.eldevan.compose.style.TextStyles
import com.eldevan.compose.views.text.TextStateView
import com.eldevan.compose.views.timerow.LineStyle
import com.eldevan.compose.views.timerow.TimeRow
import com.eldevan.compose.views.timerow.TimeRow.Line

@Composable
fun SliceConfirmationScreen(slice: SliceConfirmationView) {
    Column(
        modifier = Modifier
            .background(Color.White, RectangleShape)
            .padding(horizontal = NARROW_MARGIN),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Departure (no top line)
        TimeRow(
            top = null,
            bottom = Line(LineStyle.DOTTED, SLATE_40),
            modifier = Modifier.padding(start = NARROW_MARGIN),
            image = TimeRow.Image(
                SMALL_ICON_SIZE,
                SLATE_40,
                painterResource(R.drawable.ic_summary_airplane_down)
            ),
            content = {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    TextStateView(slice.departure, TextStyles.body2, color = GRAY_100)

                    // Add some space between the cards
                    Spacer(Modifier.height(24.dp))
                }
            }
        )

        // Each segment's own warnings come directly after its card and before the next segment, so
        // they read as belonging to it.
        slice.segments.forEach { segment ->
            SegmentCard(segment)

            segment.warnings.forEach {
                WarningLineItem(it)
            }
        }

        // Slice-level warnings come after every segment and just before arrival; an empty list
        // adds no rows.
        slice.warnings.forEach {
            WarningLineItem(it)
        }

        // Arrival
        TimeRow(
            top = Line(LineStyle.DOTTED, SLATE_40),
            bottom = null,
            modifier = Modifier.padding(start = NARROW_MARGIN),
            image = TimeRow.Image(
                SMALL_ICON_SIZE,
                SLATE_40,
                painterResource(R.drawable.ic_system_location_solid)
            )
        ) {
            // Arrival passes its content as a trailing lambda and has no spacer below, because it
            // is the last row of the timeline.
            TextStateView(slice.arrival, TextStyles.body2, color = GRAY_100)
        }
    }
}
