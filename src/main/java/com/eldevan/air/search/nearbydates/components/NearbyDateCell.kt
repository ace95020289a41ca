/*
 * Draws one fixed-width nearby-date tile: a date label on a coloured band above a white box
 * holding the cost or a loader. The state's ordinal (0 to 4) picks the band colour, date colour,
 * cost text and cost colour, and isCheapest overrides only the cost colour. Any ordinal above 4
 * throws NoWhenBranchMatchedException, so adding a state means extending every when here.
 */
package com.eldevan.air.search.nearbydates.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.eldevan.compose.colors.BLUE_50
import com.eldevan.compose.colors.GRAY_30
import com.eldevan.compose.colors.GRAY_60
import com.eldevan.compose.colors.GRAY_80
import com.eldevan.compose.colors.GREEN_50
import com.eldevan.compose.dimens.CORNER_RADIUS_LARGE
import com.eldevan.compose.style.TextStyles
import com.eldevan.compose.views.animation.shimmer.shimmer

/**
 * Null dateString or costString renders as empty text. A null onClick still leaves the tile
 * clickable, but a tap does nothing.
 */
@Composable
fun NearbyDateCell(
    dateString: String?,
    costString: String?,
    state: NearbyDataCellState,
    isCheapest: Boolean,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier
) {
    // Colours and texts below are chosen by the declaration order of NearbyDataCellState.
    val backgroundColor: Color = when (state.ordinal) {
        // Ordinals 0, 2 and 4 share the gray band and 1 and 3 the blue one. For example, ordinal 3
        // gives BLUE_50 with white date text.
        0, 2, 4 -> GRAY_30
        1, 3 -> BLUE_50
        else -> throw NoWhenBranchMatchedException()
    }

    // The 1.dp padding comes after the background, so the band colour shows as a thin rim around
    // the white cost box inside the rounded clip.
    Box(modifier = modifier
        .width(90.dp)
        .clip(RoundedCornerShape(CORNER_RADIUS_LARGE))
        .background(backgroundColor, shape = RectangleShape)
        .padding(top = 1.dp, bottom = 1.dp, start = 1.dp, end = 1.dp)
        .clickable(onClick = {
            onClick?.let {
                it()
            }
        })
        .composed {
            // The shimmer is added only while the state reports loading. Otherwise the chain is
            // returned unchanged.
            if (state.isLoading() == true)
                then(shimmer())
            else
                this
        }, contentAlignment = Alignment.TopStart) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The date label is limited to one line and centred across the full tile width.
            Box(
                Modifier
                    .fillMaxWidth()
                    .padding(top = 2.dp, bottom = 4.dp), contentAlignment = Alignment.TopStart) {
                val textColor = when (state.ordinal) {
                    0, 2, 4 -> GRAY_60
                    1, 3 -> Color.White
                    else -> throw NoWhenBranchMatchedException()
                }
                Text(
                    text = dateString ?: "",
                    Modifier
                        .padding(start = 4.dp, end = 4.dp)
                        .fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                    style = TextStyle(
                        color = textColor, fontWeight = FontWeight.SemiBold, fontSize = 10.sp
                    )
                )
            }
            // Only the bottom corners are rounded, so this box sits flush under the date band.
            Box(
                modifier = Modifier
                    .clip(
                        RoundedCornerShape(
                            topStart = 0.dp, bottomStart = CORNER_RADIUS_LARGE,
                            bottomEnd = CORNER_RADIUS_LARGE, topEnd = 0.dp
                        )
                    )
                    .background(Color.White, shape = RectangleShape)
                    .fillMaxWidth()
                    .padding(start = 4.dp, end = 4.dp, top = 2.dp, bottom = 2.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // While loading, a 24.dp NearbyDateLoader takes the place of the cost text.
                if (state.isLoading()) {
                    NearbyDateLoader(24.dp)
                } else {

                    // Ordinal 4 always shows "-" and ignores costString. Ordinals 0 to 3 show
                    // costString or an empty string.
                    val text = when (state.ordinal) {
                        0, 1, 2, 3 -> {
                            costString ?: ""
                        }
                        4 -> "-"
                        else -> throw NoWhenBranchMatchedException()
                    }

                    // isCheapest wins over every state. For ordinal 0 or 1 it turns the cost green
                    // even though the state's own colour is transparent.
                    val textColor = if (isCheapest) {
                        GREEN_50
                    } else {
                        when (state.ordinal) {
                            0, 1 -> {
                                // With a transparent colour the cost text keeps its line height
                                // but draws nothing.
                                Color.Transparent
                            }
                            2, 4 -> {
                                GRAY_60
                            }
                            // Ordinal 3, not cheapest, gives GRAY_80 cost text inside the
                            // blue-rimmed tile.
                            3 -> {
                                GRAY_80
                            }
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                    // maxLines = 1 keeps long cost strings from growing the box past one line.
                    Text(
                        text = text,
                        Modifier.fillMaxWidth(),
                        color = textColor,
                        textAlign = TextAlign.Center,
                        maxLines = 1,
                        style = TextStyles.subheading2.copy(
                            fontWeight = FontWeight.SemiBold,
                        )
                    )
                }
            }

        }
    }
}
