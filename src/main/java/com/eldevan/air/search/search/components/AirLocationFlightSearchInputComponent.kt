/*
 * Draws a flight search form: an origin field stacked over a destination field, a route-line icon
 * drawn over their start, an optional swap button beside them, and an optional date field below.
 * The component keeps no state of its own. Values come in as parameters, and every edit, focus
 * change and tap goes back out through the callbacks. Focus requesters are passed as getters, so
 * the caller decides which requester each field uses.
 */
package com.eldevan.air.search.search.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.eldevan.air.models.TravelDates
import com.eldevan.air.search.R
import com.eldevan.compose.colors.GRAY_10
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.dimens.TINY_MARGIN
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.draw.rotate

/**
 * When flipInputs is null, the swap button is left out and the fields take the full row width. The
 * dates value may be null and is handed to FlightDateField as is.
 */
@Composable
@Suppress("LongParameterList")
fun AirLocationFlightSearchInputComponent(
    origin: String,
    destination: String,
    dates: TravelDates?,
    showDateField: Boolean,
    oneWay: Boolean,
    onDateTapped: () -> Unit,
    onOriginChanged: (String) -> Unit,
    onDestinationChanged: (String) -> Unit,
    onOriginFocused: () -> Unit,
    onDestinationFocused: () -> Unit,
    originFocusRequester: () -> FocusRequester,
    destinationFocusRequester: () -> FocusRequester,
    flipInputs: (() -> Unit)? = null
) {
    val stackModifier = Modifier.fillMaxWidth()

    Column(
        modifier = stackModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // IntrinsicSize.Min sizes the row to the height of the two stacked fields, so the swap
        // button's fillMaxHeight matches that height instead of stretching to the parent's
        // maximum.
        Row(
            Modifier
                .height(IntrinsicSize.Min)
                .padding(end = 6.dp),
            horizontalArrangement = Arrangement.spacedBy(NARROW_MARGIN),
            verticalAlignment = Alignment.Top
        ) {
            // A weight of 1 gives the fields all the width left over after the fixed 35dp swap
            // button and the NARROW_MARGIN gap.
            Box(
                modifier = Modifier.weight(fill = true, weight = 1.0f),
                contentAlignment = Alignment.CenterStart,
            ) {
                // The Column is declared before the Icon in this Box, so the route-line icon is
                // drawn on top of the fields; CenterStart centres it vertically at their start
                // edge.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    val originHint = stringResource(id = R.string.origin_hint)
                    FlightTextInputField(
                        value = origin,
                        label = originHint,
                        isOrigin = true,
                        onValueChange = onOriginChanged,
                        onFocused = onOriginFocused,
                        onBlur = {},
                        focusRequesterGetter = originFocusRequester,
                        modifier = Modifier.fillMaxWidth()
                    )

                    // A transparent Divider serves only as a vertical gap of TINY_MARGIN between
                    // the two fields.
                    Divider(
                        color = Color.Transparent,
                        thickness = TINY_MARGIN
                    )

                    val destinationHint = stringResource(id = R.string.destination_hint)
                    // The destination field has the same wiring as the origin field, with isOrigin
                    // set to false and its own callbacks and focus requester. Its blur is ignored,
                    // as it is for origin.
                    FlightTextInputField(
                        value = destination,
                        label = destinationHint,
                        isOrigin = false,
                        onValueChange = onDestinationChanged,
                        onFocused = onDestinationFocused,
                        onBlur = {},
                        focusRequesterGetter = destinationFocusRequester,
                        modifier = Modifier.fillMaxWidth()
                    )
                }

                // Line drawn over the start of both fields
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_flight_search_origin_destination_line),
                    contentDescription = null,
                    modifier = Modifier.padding(start = NARROW_MARGIN),
                    tint = colorResource(id = R.color.gray_40)
                )
            }

            // The button appears only when a swap callback is given. Swapping the values is left
            // to that callback.
            if (flipInputs != null) {
                // The fixed 35dp width plus fillMaxHeight make the button a narrow strip as tall
                // as both fields together.
                TextButton(
                    onClick = flipInputs,
                    modifier = Modifier
                        .width(35.dp)
                        .fillMaxHeight()
                        .background(color = GRAY_10, shape = MaterialTheme.shapes.small),
                    content = {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_flip_swap),
                            contentDescription = "Swap",
                            tint = colorResource(R.color.black_70)
                        )
                    },
                )
            }
        }
    }

    // This block is emitted after the outer Column closes. The spacers and date field therefore
    // sit directly in the caller's layout scope, not inside that Column.
    if (showDateField) {

        Divider(
            color = Color.Transparent,
            thickness = NARROW_MARGIN
        )

        // The placeholder is chosen from oneWay: true shows the departure-only text, and false
        // shows the departure-and-return text.
        val datesHint =
            when {
                oneWay -> stringResource(id = R.string.component_departure_date_placeholder)
                else -> stringResource(id = R.string.component_departure_date_return_date_placeholder)
            }

        // A bare Modifier is passed, so the date field gets no extra sizing or padding here.
        FlightDateField(
            dates = dates,
            label = datesHint,
            onTapped = onDateTapped,
            modifier = Modifier
        )

        // This trailing transparent Divider adds TINY_MARGIN of space below the date field. It
        // appears only when the date field is shown.
        Divider(
            color = Color.Transparent,
            thickness = TINY_MARGIN
        )
    }
}

// region Icons
internal val swapIcon: @Composable RowScope.() -> Unit = {
    Icon(
        modifier = Modifier.rotate(90f),
        imageVector = ImageVector.vectorResource(R.drawable.ic_swap_icon),
        contentDescription = null,
        tint = colorResource(id = R.color.gray_40),
    )
}
// endregion
