/*
 * Lays out one flight segment as a bordered card that reads top to bottom: the departure end, the
 * airline row with its logo, then fare class, notes and duration, and finally the arrival end.
 * SegmentCard takes every value from one SegmentView. It calls SegmentEnd twice, first with the
 * departure values and then with the arrival values, so both ends share one layout.
 */
package com.eldevan.air.search.confirmation.compose

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.eldevan.air.search.confirmation.models.SegmentView
import com.eldevan.compose.PainterDrawableState
import com.eldevan.compose.colors.GRAY_100
import com.eldevan.compose.colors.GRAY_50
import com.eldevan.compose.colors.SLATE_20
import com.eldevan.compose.dimens.DEFAULT_CARD_OUTLINE
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.style.TextStyles
import com.eldevan.compose.views.text.TextStateView

/**
 * One segment of the slice as an outlined card: departure time, date and airport, the airline with
 * its flight number, fare class and notes, the duration, then arrival time, date and airport.
 */
@Composable
fun SegmentCard(segment: SegmentView) {
    // Modifier order matters here. The first padding sits outside the border and spaces stacked
    // cards apart, and the second sits inside it and insets the content from the outline.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = NARROW_MARGIN)
            .border(DEFAULT_CARD_OUTLINE, SLATE_20, RoundedCornerShape(8.dp))
            .padding(NARROW_MARGIN),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SegmentEnd(segment.departureTime, segment.departureDate, segment.origin)

        Spacer(Modifier.height(8.dp))
        // The logo and the airline text are centred on each other vertically, so a logo taller
        // than the text line does not push the text to the top.
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The airline logo is left out when its drawable gives no painter.
            PainterDrawableState(segment.airline.image) { painter -> SegmentCardIcon(painter) }
            Spacer(Modifier.width(8.dp))
            // The name and the flight number are joined by one space, so a name X with flight
            // number 12 shows as "X 12".
            Text(
                text = "${segment.airline.name} ${segment.airline.flightNumber}",
                style = TextStyles.body1,
                color = GRAY_100
            )
        }
        TextStateView(segment.airline.fareClass, TextStyles.caption1, color = GRAY_50)
        // One caption is added per warning, in list order, and an empty list adds nothing between
        // the fare class and the duration.
        segment.airline.warnings.forEach {
            TextStateView(it, TextStyles.caption1, color = GRAY_50)
        }
        Text(text = segment.duration, style = TextStyles.caption1, color = GRAY_50)
        Spacer(Modifier.height(8.dp))

        SegmentEnd(segment.arrivalTime, segment.arrivalDate, segment.destination)
    }
}

/**
 * Emits a time-and-date row and a location line with no wrapper of its own, so both land directly
 * in the caller's Column and stack there.
 */
@Composable
private fun SegmentEnd(time: com.eldevan.databinding.TextState, date: com.eldevan.databinding.TextState, location: SegmentView.Location) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        TextStateView(time, TextStyles.body2Bold, color = GRAY_100)
        Spacer(Modifier.width(8.dp))
        TextStateView(date, TextStyles.caption1, color = GRAY_50)
    }
    // A city X with airport code ABC shows as "X (ABC)".
    Text(text = "${location.city} (${location.airportCode})", style = TextStyles.body1, color = GRAY_100)
}
