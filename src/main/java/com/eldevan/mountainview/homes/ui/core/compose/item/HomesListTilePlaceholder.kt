/*
 * Draws a loading placeholder shaped like a homes list tile, using grey rounded bars of fixed
 * height in place of real content. A tall full-width block and one title bar come first. Below
 * them, a row holds two equal-width columns of three bars each. The outer column applies shimmer()
 * once, so that modifier covers every bar.
 */
package com.eldevan.mountainview.homes.ui.core.compose.item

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
import com.eldevan.compose.colors.GRAY_20
import com.eldevan.compose.dimens.MEDIUM_MARGIN
import com.eldevan.compose.dimens.MICRO_MARGIN
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.dimens.SMALL_MARGIN
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.dimens.WIDE_MARGIN
import com.eldevan.compose.views.animation.shimmer.shimmer

/**
 * The caller's modifier comes first in the chain, so any size or padding it sets is applied
 * outside the shimmer and the bars.
 */
@Composable
fun HomesListTilePlaceholder(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.shimmer()
    ) {
        // Every height is a fixed dp value, so the placeholder keeps the same size no matter what
        // content later replaces it.
        Spacer(
            Modifier
                .fillMaxWidth()
                .height(165.dp)
                .background(GRAY_20, RoundedCornerShape(TINY_MARGIN))
        )
        // The padding comes before the background, so the TINY_MARGIN gap above the bar stays
        // unpainted instead of turning grey.
        Spacer(
            Modifier
                .padding(top = TINY_MARGIN)
                .fillMaxWidth()
                .height(24.dp)
                .background(GRAY_20, RoundedCornerShape(TINY_MARGIN))
        )
        // SpaceBetween has little effect here, because the two weighted columns between them take
        // the whole row width.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = SMALL_MARGIN),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // With weight(1f), each column gets half of the row. The gap between the columns is
            // WIDE_MARGIN from this side plus WIDE_MARGIN from the other side.
            Column(
                modifier = Modifier
                    .padding(end = WIDE_MARGIN)
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The end padding trims each bar from the right. The third bar uses TINY_MARGIN
                // instead of NARROW_MARGIN, so its width differs from the first two by the
                // difference between those margins.
                Spacer(
                    Modifier
                        .padding(top = MICRO_MARGIN, end = NARROW_MARGIN, bottom = MICRO_MARGIN)
                        .fillMaxWidth()
                        .height(18.dp)
                        .background(GRAY_20, RoundedCornerShape(TINY_MARGIN))
                )
                Spacer(
                    Modifier
                        .padding(top = MICRO_MARGIN, end = NARROW_MARGIN, bottom = MICRO_MARGIN)
                        .fillMaxWidth()
                        .height(16.dp)
                        .background(GRAY_20, RoundedCornerShape(TINY_MARGIN))
                )
                Spacer(
                    Modifier
                        .padding(top = MICRO_MARGIN, end = TINY_MARGIN, bottom = MICRO_MARGIN)
                        .fillMaxWidth()
                        .height(16.dp)
                        .background(GRAY_20, RoundedCornerShape(TINY_MARGIN))
                )
            }
            // This column mirrors the left one, with its padding on the start side.
            Column(
                modifier = Modifier
                    .padding(start = WIDE_MARGIN)
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End
            ) {
                // At 26dp, this is the tallest bar in the right column.
                Spacer(
                    Modifier
                        .padding(start = NARROW_MARGIN, top = MICRO_MARGIN, bottom = MICRO_MARGIN)
                        .fillMaxWidth()
                        .height(26.dp)
                        .background(GRAY_20, RoundedCornerShape(TINY_MARGIN))
                )
                Spacer(
                    Modifier
                        .padding(start = NARROW_MARGIN, top = MICRO_MARGIN, bottom = MICRO_MARGIN)
                        .fillMaxWidth()
                        .height(16.dp)
                        .background(GRAY_20, RoundedCornerShape(TINY_MARGIN))
                )
                // The larger MEDIUM_MARGIN start padding makes this last bar narrower from the
                // left than the two above it.
                Spacer(
                    Modifier
                        .padding(start = MEDIUM_MARGIN, top = MICRO_MARGIN, bottom = MICRO_MARGIN)
                        .fillMaxWidth()
                        .height(16.dp)
                        .background(GRAY_20, RoundedCornerShape(TINY_MARGIN))
                )
            }
        }
    }
}
