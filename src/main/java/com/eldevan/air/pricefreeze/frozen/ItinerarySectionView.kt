/*
 * Renders the itinerary section of a price-freeze exercise screen with Jetpack Compose: a title, a
 * block for the outbound flight and, when there is one, a divider and a block for the inbound
 * flight. ItinerarySectionView reads the section state and passes each flight to FlightView.
 * FlightView spreads the flight's fields across small text composables for the route, date, times,
 * duration with stops, and airline with fare class. Dates and times go through two shared
 * Joda-Time formatters declared at file level. All wording, plural rules and colors come from
 * Android resources.
 */
package com.eldevan.air.pricefreeze.frozen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.eldevan.air.pricefreeze.R
import com.eldevan.air.views.getAirlineIconRes
import com.eldevan.compose.dimens.MEDIUM_MARGIN
import com.eldevan.compose.dimens.MICRO_MARGIN
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.dimens.SMALL_MARGIN
import com.eldevan.compose.dimens.TINY_ICON_SIZE
import com.eldevan.compose.dimens.WIDE_MARGIN
import com.eldevan.mountainview.composable.theme.DefaultTextStyle
import org.joda.time.LocalDateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

/**
 * Full weekday and month names, zero-padded day and four-digit year. No locale is set, so Joda
 * uses the default locale when formatting.
 */
val dayDateFormatter: DateTimeFormatter = DateTimeFormat.forPattern("EEEE, MMMM dd, yyyy")
/**
 * Twelve-hour clock with an unpadded hour and an AM/PM marker, so 14:05 prints as "2:05 PM" and
 * 09:30 as "9:30 AM".
 */
val timeOnlyFormatter: DateTimeFormatter = DateTimeFormat.forPattern("h:mm a")

@Composable
fun ItinerarySectionView(exercisePfItinerarySectionState: State.ExercisePfItinerarySectionState) {
    // Padding is applied before fillMaxWidth, so the content sits inside a full-width column with
    // MEDIUM_MARGIN on every side.
    Column(
        modifier = Modifier
            .padding(MEDIUM_MARGIN)
            .fillMaxWidth(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TitleView()
        Spacer(modifier = Modifier.height(WIDE_MARGIN))
        // Passing true keeps the airplane icon unflipped for the outbound leg.
        FlightView(flight = exercisePfItinerarySectionState.outboundFlight, true)

        // A null inboundFlight skips both the divider and the second block, so a one-way trip
        // shows only the outbound leg.
        exercisePfItinerarySectionState.inboundFlight?.let { inboundFlight ->
            SolidLineSeparator()
            FlightView(flight = inboundFlight, false)
        }
    }
}

/**
 * Section heading in 19sp semibold, larger than the 15sp used for flight details.
 */
@Composable
fun TitleView() {
    Text(
        text = stringResource(R.string.itinerary),
        textAlign = TextAlign.Start,
        style = DefaultTextStyle.copy(
            color = colorResource(id = R.color.gray_100),
            fontSize = 19.sp,
            fontWeight = FontWeight.SemiBold
        )
    )
}

@Composable
fun FlightView(
    flight: State.ExercisePfItinerarySectionFlight,
    isOutbound: Boolean,
) {
    val context = LocalContext.current
    // Looks up a drawable id from the airline code through a Context extension.
    // AirLineAndFareClass paints this id directly, so it must resolve to a real drawable.
    val iconId = context.getAirlineIconRes(airlineCode = flight.airlineCode)

    Row(
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(end = WIDE_MARGIN),
        verticalAlignment = Alignment.Top
    ) {
        // Both branches keep the same MICRO_MARGIN padding so the icon stays aligned. Only the
        // inbound branch adds a transform, which changes how the icon is drawn but not its layout
        // size.
        val icon = if (isOutbound) {
            Modifier.padding(MICRO_MARGIN)
        } else {
            // Mirror the airplane horizontally for the return flight
            Modifier
                .padding(MICRO_MARGIN)
                .graphicsLayer(scaleX = -1f)
        }
        Icon(
            painter = painterResource(id = R.drawable.ic_system_airplane_rightfacing),
            contentDescription = null,
            modifier = icon,
            tint = colorResource(id = R.color.gray_20)
        )
        Column(
            modifier = Modifier.padding(start = NARROW_MARGIN),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            OriginDestination(
                originAirportName = flight.originAirportName,
                originAirportCode = flight.originAirportCode,
                destinationAirportName = flight.destinationAirportName,
                destinationAirportCode = flight.destinationAirportCode
            )
            // The same departure value feeds both the full date line and the time-only string
            // below.
            val departuretime = flight.departureTime

            FlightDateView(departureTime = departuretime)
            Spacer(Modifier.height(SMALL_MARGIN))
            val departureTime = departuretime.toString(timeOnlyFormatter)
            // Arrival is shown as a time only. A change of day is shown by the plusDays suffix
            // rather than by an arrival date.
            val arrivalTime = flight.arrivalTime.toString(timeOnlyFormatter)
            FlightDepartureAndArrivalTime(
                departureTime = departureTime,
                arrivalTime = arrivalTime,
                plusDays = flight.plusDays
            )
            FlightDuration(numberOfStops = flight.numberOfStops, duration = flight.duration)
            AirLineAndFareClass(
                airlineName = flight.airlineName,
                fareClass = flight.fareClass,
                airlineIcon = iconId
            )
        }
    }
}

@Composable
fun OriginDestination(
    originAirportName: String,
    originAirportCode: String,
    destinationAirportName: String,
    destinationAirportCode: String,
) {
    Text(
        text = stringResource(
            R.string.origin_destination,
            originAirportName,
            originAirportCode,
            destinationAirportName,
            destinationAirportCode
        ),
        textAlign = TextAlign.Start,
        style = DefaultTextStyle.copy(
            color = colorResource(id = R.color.gray_80),
            fontSize = 15.sp,
            fontWeight = FontWeight.SemiBold
        )
    )
}

@Composable
fun FlightDateView(departureTime: LocalDateTime) {
    // The explicit fontSize of 15sp wins over the 19sp in style, because Text merges its own
    // parameters on top of the style.
    Text(
        text = departureTime.toString(dayDateFormatter),
        fontSize = 15.sp,
        textAlign = TextAlign.Start,
        style = DefaultTextStyle.copy(
            color = colorResource(id = R.color.gray_60),
            fontSize = 19.sp
        )
    )
}

@Composable
fun FlightDuration(duration: String, numberOfStops: Int) {
    // Zero stops uses a dedicated nonstop string. Any other count picks a plural form and then
    // fills the number in with format, so 2 stops selects the form for 2 and inserts 2.
    val stops = if (numberOfStops == 0) {
        stringResource(id = R.string.trip_nonstop)
    } else {
        pluralStringResource(id = R.plurals.trip_stops, count = numberOfStops)
            .format(numberOfStops)
    }
    // Duration is passed through as an already formatted string and combined with the stops text
    // in one resource template.
    Text(
        text = stringResource(
            id = R.string.flight_duration_and_stops,
            duration,
            stops
        ),
        fontSize = 15.sp,
        textAlign = TextAlign.Start,
        style = DefaultTextStyle.copy(
            color = colorResource(id = R.color.gray_60),
            fontSize = 19.sp
        )
    )
}

@Composable
fun FlightDepartureAndArrivalTime(
    departureTime: String,
    arrivalTime: String,
    plusDays: Int
) {
    val annotatedText = buildAnnotatedString {
        append(stringResource(id = R.string.departure_arrival_time, departureTime, arrivalTime))
        // The suffix appears only for a positive plusDays. Zero or a negative value leaves just
        // the departure and arrival times.
        if (plusDays > 0) {
            withStyle(
                SpanStyle(
                    color = colorResource(R.color.coral_60),
                    fontWeight = FontWeight.SemiBold
                )
            ) {
                // The leading space separates the suffix from the times. Only this span is coral
                // and semibold; the rest keeps the gray_80 style.
                append(" " + stringResource(id = R.string.plus_days, plusDays))
            }
        }
    }
    Text(
        text = annotatedText,
        style = DefaultTextStyle.copy(
            color = colorResource(id = R.color.gray_80),
            fontSize = 15.sp,
            fontWeight = FontWeight.SemiBold
        )
    )
}

@Composable
fun AirLineAndFareClass(airlineName: String, fareClass: String, airlineIcon: Int) {
    // The icon is sized to TINY_ICON_SIZE and centered vertically against the text, which sits 4dp
    // to its right.
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = airlineIcon),
            contentDescription = "",
            modifier = Modifier.size(TINY_ICON_SIZE)
        )
        Text(
            text = stringResource(R.string.airline_and_fare_class, airlineName, fareClass),
            modifier = Modifier.padding(start = 4.dp),
            style = DefaultTextStyle.copy(
                color = colorResource(id = R.color.gray_60),
                fontSize = 15.sp
            )
        )
    }
}

@Composable
fun SolidLineSeparator() {
    // The vertical padding puts MEDIUM_MARGIN of space above and below the one-pixel-style rule
    // between the two flight blocks.
    Divider(
        modifier = Modifier.padding(vertical = MEDIUM_MARGIN),
        color = colorResource(id = R.color.gray_20),
        thickness = 1.dp
    )
}
