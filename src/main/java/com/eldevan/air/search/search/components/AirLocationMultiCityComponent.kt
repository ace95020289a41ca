/*
 * Renders one leg of a multi-city trip form as a run of sibling elements, leaving their
 * arrangement to whatever parent layout calls it. The leg shows a header row with the flight label
 * and an optional close icon, then the origin/destination selector, the departure date field, and
 * an inline error message. The caller owns all state and learns of taps only through the three
 * callbacks. Transparent Dividers act purely as vertical spacing between the pieces.
 */
package com.eldevan.air.search.search.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

import com.eldevan.air.models.TravelDates
import com.eldevan.air.search.R
import com.eldevan.air.search.models.MultiCityRoute
import com.eldevan.compose.dimens.SMALL_MARGIN
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.style.TextStyles

@Composable
public fun AirLocationMultiCityComponent(
    flight: Int,
    tripRoute: MultiCityRoute,
    onDateTapped: () -> Unit,
    onRemoveTapped: () -> Unit,
    onShowFlightPicker: (index: Int) -> Unit,
    showRemove: Boolean,
    previousRouteError: Boolean,
    modifier: Modifier = Modifier,
) {
    Divider(color = Color.Transparent, thickness = SMALL_MARGIN)
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = modifier
    ) {
        // flight is zero-based while the label is one-based, so flight 0 is shown as "flight 1".
        Text(
            text = stringResource(R.string.multicity_flight_index, flight + 1),
            style = TextStyles.subheading2Bold,
            modifier = Modifier.padding(start = TINY_MARGIN),
        )

        // The weighted spacer takes all the leftover width, which pushes the close icon to the far
        // end of the row.
        Spacer(modifier = Modifier.weight(1f))

        // The remove callback carries no index, so the caller must already know which leg this
        // component was built for.
        if (showRemove) {
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_system_close),
                contentDescription = null,
                modifier = Modifier
                    .size(18.dp)
                    .clickable {
                        onRemoveTapped()
                    },
                tint = colorResource(id = R.color.blue_50)
            )
        }

    }

    Divider(color = Color.Transparent, thickness = TINY_MARGIN)

    AirLocationFlightSearchComponent(
        tripRoute.originString,
        tripRoute.destinationString
    ) {
        // Unlike the remove callback, the picker callback gets the zero-based flight index so the
        // caller can tell which leg's locations to edit.
        onShowFlightPicker(flight)
    }

    Divider(color = Color.Transparent, thickness = TINY_MARGIN)

    // Each leg has a single departure, so a present date is wrapped as OneWay, and a missing date
    // passes null. The same previousRouteError flag drives both the field's error state and the
    // message below.
    FlightDateField(
        dates = tripRoute.date?.let { TravelDates.OneWay(it) },
        label = stringResource(id = R.string.departure_date_placeholder),
        onTapped = { onDateTapped() },
        showError = previousRouteError,
        modifier = Modifier,
    )

    Divider(color = Color.Transparent, thickness = TINY_MARGIN)

    // The error text and its trailing spacing appear only together, so clearing the flag removes
    // both.
    if (previousRouteError) {
        Text(
            text = stringResource(R.string.multicity_flight_input_error),
            color = Color.Red,
            style = TextStyles.label2,
        )

        Divider(color = Color.Transparent, thickness = TINY_MARGIN)
    }
}
