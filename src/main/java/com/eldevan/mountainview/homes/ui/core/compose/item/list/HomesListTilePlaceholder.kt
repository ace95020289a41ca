/*
 * Draws a loading placeholder for a homes list tile: gray rounded bars laid out to stand in for an
 * image, a title line and two columns of detail lines. It takes no data and holds no state; its
 * only input is the modifier. shimmer() is appended to that modifier on the outer column, so
 * whatever it adds spans every bar. Each bar is a Spacer whose padding comes before its size and
 * background in the modifier chain. The gray fill therefore sits inside the padding, and the
 * padding shows as an empty gap.
 */
package com.eldevan.mountainview.homes.ui.core.compose.item.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.eldevan.compose.colors.GRAY_30
import com.eldevan.compose.dimens.MEDIUM_MARGIN
import com.eldevan.compose.dimens.MICRO_MARGIN
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.dimens.SMALL_MARGIN
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.dimens.WIDE_MARGIN
import com.eldevan.compose.views.animation.shimmer.shimmer

@Composable
fun HomesListTilePlaceholder(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.shimmer(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Largest block, full width and 165.dp tall, placed first at the top of the tile.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(165.dp)
                .background(GRAY_30, shape = RoundedCornerShape(TINY_MARGIN)),
        )
        // Because padding precedes height, this bar takes 24.dp plus TINY_MARGIN vertically, and
        // only the 24.dp part is painted gray.
        Spacer(
            modifier = Modifier
                .padding(top = TINY_MARGIN)
                .fillMaxWidth()
                .height(24.dp)
                .background(GRAY_30, shape = RoundedCornerShape(TINY_MARGIN)),
        )
        // Two columns share this row, each with weight(1f), so they split the row's width evenly.
        // The left column's end padding and the right column's start padding sit inside those
        // halves and together leave a gap of two WIDE_MARGIN between them.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = SMALL_MARGIN),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            Column(
                modifier = Modifier
                    .padding(end = WIDE_MARGIN)
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // fillMaxWidth is measured after the end padding, so each bar's gray width is the
                // column width minus its own end inset. The third bar uses TINY_MARGIN instead of
                // NARROW_MARGIN, so its width differs from the two above it.
                Spacer(
                    modifier = Modifier
                        .padding(top = MICRO_MARGIN, end = NARROW_MARGIN, bottom = MICRO_MARGIN)
                        .fillMaxWidth()
                        .height(18.dp)
                        .background(GRAY_30, shape = RoundedCornerShape(TINY_MARGIN)),
                )
                Spacer(
                    modifier = Modifier
                        .padding(top = MICRO_MARGIN, end = NARROW_MARGIN, bottom = MICRO_MARGIN)
                        .fillMaxWidth()
                        .height(16.dp)
                        .background(GRAY_30, shape = RoundedCornerShape(TINY_MARGIN)),
                )
                Spacer(
                    modifier = Modifier
                        .padding(top = MICRO_MARGIN, end = TINY_MARGIN, bottom = MICRO_MARGIN)
                        .fillMaxWidth()
                        .height(16.dp)
                        .background(GRAY_30, shape = RoundedCornerShape(TINY_MARGIN)),
                )
            }
            Column(
                modifier = Modifier
                    .padding(start = WIDE_MARGIN)
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End,
            ) {
                // Mirrors the left column: bars are inset from the start instead of the end. This
                // first bar is 26.dp tall, against 16.dp for the bars below it.
                Spacer(
                    modifier = Modifier
                        .padding(start = NARROW_MARGIN, top = MICRO_MARGIN, bottom = MICRO_MARGIN)
                        .fillMaxWidth()
                        .height(26.dp)
                        .background(GRAY_30, shape = RoundedCornerShape(TINY_MARGIN)),
                )
                Spacer(
                    modifier = Modifier
                        .padding(start = NARROW_MARGIN, top = MICRO_MARGIN, bottom = MICRO_MARGIN)
                        .fillMaxWidth()
                        .height(16.dp)
                        .background(GRAY_30, shape = RoundedCornerShape(TINY_MARGIN)),
                )
                // Inset by MEDIUM_MARGIN rather than NARROW_MARGIN, so this last bar's gray width
                // differs from the two bars above it.
                Spacer(
                    modifier = Modifier
                        .padding(start = MEDIUM_MARGIN, top = MICRO_MARGIN, bottom = MICRO_MARGIN)
                        .fillMaxWidth()
                        .height(16.dp)
                        .background(GRAY_30, shape = RoundedCornerShape(TINY_MARGIN)),
                )
            }
        }
    }
}
