/*
 * Lays out a flight search block in a ConstraintLayout: an optional header row, departure and
 * arrival fields stacked vertically, an optional swap button beside them, a dotted line joining
 * the two leading icons, and a dates field underneath. All text arrives from the caller as
 * TextState values, and every tap is forwarded to a caller-supplied lambda, so the section holds
 * no state of its own. Optional pieces are hidden by passing null for their text or callback, and
 * the dates field switches to an error background when an error message is given.
 */
package com.eldevan.launch.singlePageLaunch.compose.search.flights

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.SwapVert
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.eldevan.compose.colors.GRAY_10
import com.eldevan.compose.colors.GRAY_40
import com.eldevan.compose.colors.GRAY_80
import com.eldevan.compose.dimens.CORNER_RADIUS_XLARGE
import com.eldevan.compose.dimens.DEFAULT_ICON_SIZE
import com.eldevan.compose.dimens.EXTRA_BIG_ICON_SIZE
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.modifier.size
import com.eldevan.compose.style.TextStyles
import com.eldevan.compose.views.text.TextStateView
import com.eldevan.databinding.TextState
import com.eldevan.databinding.getTextValue
import com.eldevan.launch.R
import com.eldevan.launch.singlePageLaunch.compose.search.DOTTED_LINE_WIDTH
import com.eldevan.launch.singlePageLaunch.compose.search.ReadOnlyField
import com.eldevan.launch.singlePageLaunch.compose.search.ReadOnlyFieldAccessory
import com.eldevan.launch.singlePageLaunch.compose.search.ReadOnlyFieldBackground

/**
 * Renders the section; topLabelText, onSwapLocations and onRemoveRoute each switch an optional
 * element on when non-null, while datesError only changes the dates field's background.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun FlightsLocationAndDatesSection(
    departureLocationText: TextState,
    arrivalLocationText: TextState,
    datesText: TextState,
    datesPlaceHolder: TextState,
    datesError: String? = null,
    modifier: Modifier = Modifier,
    topLabelText: TextState? = null,
    onDepartureLocationClicked: () -> Unit,
    onArrivalLocationClicked: () -> Unit,
    onDatesClicked: () -> Unit,
    onSwapLocations: (() -> Unit)? = null,
    // Remove icon, shown only in the top label row
    onRemoveRoute: (() -> Unit)? = null,
) {
    // The dotted line starts and stops this far inside the location fields, so it clears a leading
    // icon of DEFAULT_ICON_SIZE plus NARROW_MARGIN; if those were 24.dp and 8.dp, the line would
    // begin 32.dp below the departure field's top.
    val dashedVerticalMargin = DEFAULT_ICON_SIZE + NARROW_MARGIN
    // Half an icon width plus NARROW_MARGIN puts the line at the horizontal centre of an icon that
    // begins NARROW_MARGIN from the start edge, e.g. 12.dp + 8.dp = 20.dp with the sizes above.
    val dashedHorizontalMargin = DEFAULT_ICON_SIZE / 2 + NARROW_MARGIN
    val tinyMargin = TINY_MARGIN

    ConstraintLayout(modifier = modifier.fillMaxWidth()) {
        // All six references are created even when the header or swap button is not composed,
        // because the other fields still link to them.
        val (topLabel, departureLocation, arrivalLocation, dashedLine, dates, swapIcon) = createRefs()

        if (topLabelText != null)
            Row(
                modifier = Modifier.constrainAs(topLabel) {
                    width = Dimension.matchParent
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }.padding(horizontal = NARROW_MARGIN),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                TextStateView(
                    textState = topLabelText,
                    style = TextStyles.label2.copy(fontWeight = FontWeight.SemiBold),
                    color = GRAY_80
                )

                // The weighted spacer takes the leftover width, pushing the delete icon to the
                // row's end.
                Spacer(modifier = Modifier.weight(1f))

                // The delete icon lives inside the header row, so it cannot appear when
                // topLabelText is null.
                if (onRemoveRoute != null)
                    IconButton(modifier = Modifier.size(18.dp), onClick = onRemoveRoute) {
                        Icon(
                            imageVector = Icons.Default.Delete,
                            contentDescription = null
                        )
                    }
            }

        ReadOnlyField(
            value = departureLocationText,
            modifier = Modifier.constrainAs(departureLocation) {
                top.linkTo(topLabel.bottom, margin = tinyMargin)
                start.linkTo(parent.start)
                // Ending at the swap button's start leaves a tinyMargin gap for the button on the
                // right.
                end.linkTo(swapIcon.start, margin = tinyMargin)

            },
            placeholder = getTextValue(R.string.home_screen_search_flights_tab_origin_hint),
            background = ReadOnlyFieldBackground.Filled(GRAY_10),
            leadingAccessory = ReadOnlyFieldAccessory.Icon(resourceId = R.drawable.ic_departure),
            onClick = onDepartureLocationClicked,
        )

        ReadOnlyField(
            value = arrivalLocationText,
            modifier = Modifier.constrainAs(arrivalLocation) {
                top.linkTo(departureLocation.bottom, margin = tinyMargin)
                start.linkTo(parent.start)
                end.linkTo(swapIcon.start, margin = tinyMargin)
            },
            placeholder = getTextValue(R.string.home_screen_search_flights_tab_destination_hint),
            background = ReadOnlyFieldBackground.Filled(GRAY_10),
            leadingAccessory = ReadOnlyFieldAccessory.Icon(resourceId = R.drawable.ic_arrival),
            onClick = onArrivalLocationClicked,
        )

        // The swap button's top and bottom are linked to the outer edges of both location fields,
        // and fillToConstraints lets its height stretch over that span.
        if (onSwapLocations != null) {
            Surface(
                onClick = onSwapLocations,
                modifier = Modifier
                    .constrainAs(swapIcon) {
                        top.linkTo(departureLocation.top)
                        bottom.linkTo(arrivalLocation.bottom)
                        end.linkTo(parent.end)
                        height = Dimension.fillToConstraints
                    }
                    .size(EXTRA_BIG_ICON_SIZE),
                shape = RoundedCornerShape(size = CORNER_RADIUS_XLARGE),
                color = GRAY_10
            ) {
                Icon(
                    imageVector = Icons.Default.SwapVert,
                    contentDescription = "btn_contentDescription_swap"
                )
            }
        }

        DottedLine(
            modifier = Modifier.constrainAs(dashedLine) {
                // Linking to both fields with equal margins and using fillToConstraints makes the
                // line's height equal to the space between the two icons.
                top.linkTo(departureLocation.top, margin = dashedVerticalMargin)
                start.linkTo(parent.start, margin = dashedHorizontalMargin)
                bottom.linkTo(arrivalLocation.bottom, margin = dashedVerticalMargin)
                height = Dimension.fillToConstraints
            },
            thickness = DOTTED_LINE_WIDTH,
            color = GRAY_40,
        )

        ReadOnlyField(
            value = datesText,
            modifier = Modifier.constrainAs(dates) {
                // Unlike the location fields, the dates field reaches the parent's end, so it runs
                // the full width below the swap button.
                top.linkTo(arrivalLocation.bottom, margin = tinyMargin)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            placeholder = datesPlaceHolder,
            background =
            if (datesError.isNullOrBlank())
                ReadOnlyFieldBackground.Filled(GRAY_10)
            else
                ReadOnlyFieldBackground.Error(text = datesError),
            leadingAccessory = ReadOnlyFieldAccessory.Icon(R.drawable.ic_system_calendar_outline),
            onClick = onDatesClicked,
        )
    }
}

/**
 * Draws a dashed stroke that fills the canvas; given only a height by its constraints, the canvas
 * stays zero wide, so the stroked rounded rectangle collapses into a vertical dashed line.
 */
@Composable
private fun DottedLine(modifier: Modifier, thickness: Dp, color: Color) {
    Canvas(modifier = modifier) {
        val lineThickness = thickness.toPx()
        // Dashes are 5 px on and 20 px off, with the pattern shifted 2 px along the path.
        val pathEffect = PathEffect.dashPathEffect(
            intervals = floatArrayOf(5f, 20f),
            phase = 2f,
        )

        // Round caps add half the stroke width to each end of every dash, so the dashes are drawn
        // longer than the 5 px interval.
        drawRoundRect(
            color = color,
            style = Stroke(
                width = lineThickness,
                cap = StrokeCap.Round,
                pathEffect = pathEffect
            )
        )
    }
}
