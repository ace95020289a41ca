/*
 * Draws a tappable header for the current prediction: the route's origin and destination codes on
 * one line, and the travel dates with an edit icon below. A tap anywhere across the full width
 * runs the state's changeDates action through ChangeDatesClick. Both labels are rebuilt on every
 * recomposition from the activity's resources and a TimeFormatter. Nothing is remembered between
 * calls.
 */
package com.eldevan.air.search.prediction

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.eldevan.air.models.TravelDates
import com.eldevan.air.search.R
import com.eldevan.compose.modifier.fillMaxWidth
import com.eldevan.compose.style.TextStyles
import com.eldevan.joda.formatter.TimeFormatter

class PredictionSummary(
    private val activity: PredictionActivity,
    private val state: State.Prediction,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // A new ChangeDatesClick is created on each recomposition, and it reads changeDates from
        // state only when tapped.
        val onCLick: () -> Unit = ChangeDatesClick(state)
        // The Box spans the whole width so the entire header is the tap target, while the Column
        // inside it stays centred.
        Box(
            modifier = Modifier
                .fillMaxWidth(1f)
                .clickable(onClick = onCLick),
            contentAlignment = Alignment.TopStart,
        ) {
            Column(
                modifier = Modifier.align(Alignment.Center),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                val context = activity.applicationContext
                // The trip_departure_arrival format used here is reused below to join the two
                // dates, so both lines share one separator pattern.
                val routeName = activity.getString(
                    R.string.trip_departure_arrival,
                    state.route.origin.code,
                    state.route.destination.code
                )
                val timeFormatter = TimeFormatter(context)
                // A one-way trip shows only the departure date, and a round trip joins departure
                // and return with trip_departure_arrival. Any other TravelDates subtype yields an
                // empty label, which leaves only the edit icon visible.
                val dateLabel = when (state.travelDates) {
                    is TravelDates.OneWay -> timeFormatter.dateShortLabel(state.travelDates.departure)
                    is TravelDates.RoundTrip -> context.getString(
                        R.string.trip_departure_arrival,
                        timeFormatter.dateShortLabel(state.travelDates.departure),
                        timeFormatter.dateShortLabel(state.travelDates.`return`),
                    )

                    else -> ""
                }
                Text(
                    text = routeName,
                    style = TextStyles.body2,
                    color = Color.White,
                    fontWeight = FontWeight.SemiBold,
                )
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    Text(
                        text = dateLabel,
                        style = TextStyles.body2,
                        color = Color.White,
                        fontWeight = FontWeight.SemiBold,
                    )
                    // The content description comes from the edit-dates picker title, so
                    // accessibility services announce what tapping the header does.
                    Icon(
                        modifier = Modifier.padding(start = 2.dp),
                        painter = painterResource(id = R.drawable.ic_edit),
                        contentDescription = stringResource(id = R.string.edit_dates_picker_title),
                        tint = Color.White
                    )
                }
            }
        }
    }
}
