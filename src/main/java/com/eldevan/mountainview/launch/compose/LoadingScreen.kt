/*
 * Draws a skeleton placeholder for a screen while content loads. It shows a scrollable row of two
 * banner blocks, a header bar and a list of two tiles. Every block is a Spacer painted in
 * LOADING_COLOR and wrapped in a Box that carries the shimmer modifier. LoadingScreen composes the
 * other three functions from top to bottom. LoadingHeader and LoadingTile take a modifier from the
 * caller, so the parent sets their padding and width. The top-level constants keep the color,
 * corner radii and text-line height the same across all blocks.
 */
package com.eldevan.mountainview.launch.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.eldevan.compose.colors.PRIMARY
import com.eldevan.compose.modifier.fillMaxSize
import androidx.compose.foundation.layout.size
import com.eldevan.compose.style.HdsStyle
import com.eldevan.compose.views.animation.shimmer.shimmer

val LOADING_COLOR = HdsStyle.Color.Background.Shimmer
val TILE_CORNER_RADIUS = HdsStyle.CornerRadius.Lg
val BANNER_CORNER_RADIUS = HdsStyle.CornerRadius.Xl
/**
 * Shared by the full-width title line and the two shorter lines in LoadingTile, so all three
 * placeholder rows are the same height.
 */
val TILE_TEXT_PLACEHOLDER_HEIGHT = 21.dp

@Composable
fun LoadingScreen() {
    // Used as start-only padding on the banner row, but as horizontal padding on the header and
    // the tile list.
    val screenPadding = HdsStyle.Spacing._200

    Column(
        modifier = Modifier.fillMaxSize()
            .background(PRIMARY, RectangleShape)
            .padding(vertical = HdsStyle.Spacing._300),
        verticalArrangement = Arrangement.spacedBy(HdsStyle.Spacing._200),
        horizontalAlignment = Alignment.Start
    ) {
        LazyRow(
            modifier = Modifier.padding(start = screenPadding),
            horizontalArrangement = Arrangement.spacedBy(HdsStyle.Spacing._100)
        ) {
            // The count is fixed. Each banner is 343dp wide with a _100 gap between them, and any
            // width that does not fit on screen can be scrolled in the LazyRow.
            items(2) {
                LoadingBanner()
            }
        }

        // The Column's spacedBy gap applies on both sides of this Spacer, so the gap between the
        // banners and the header is _200 + _050 + _200.
        Spacer(modifier = Modifier.height(HdsStyle.Spacing._050))

        LoadingHeader(Modifier.padding(horizontal = screenPadding))

        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = screenPadding),
            verticalArrangement = Arrangement.spacedBy(HdsStyle.Spacing._150)
        ) {
            items(2) {
                LoadingTile(Modifier.fillMaxWidth())
            }
        }
    }
}

@Composable
fun LoadingHeader(modifier: Modifier) {
    // The caller's modifier comes before shimmer in the chain, so padding passed from
    // LoadingScreen lies outside the shimmered Box.
    Box(modifier.shimmer()) {
        Spacer(
            modifier = Modifier.size(243.dp, 29.dp)
                .background(LOADING_COLOR, RoundedCornerShape(HdsStyle.CornerRadius.Xs))
        )
    }
}

@Composable
fun LoadingBanner() {
    Box(modifier = Modifier.shimmer()) {
        Spacer(
            modifier = Modifier.size(343.dp, 140.dp)
                .background(LOADING_COLOR, RoundedCornerShape(BANNER_CORNER_RADIUS))
        )
    }
}

@Composable
fun LoadingTile(modifier: Modifier) {
    // Border comes before background in the chain, so the 1dp outline draws over the PRIMARY fill
    // instead of being covered by it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .border(BorderStroke(1.dp, LOADING_COLOR), RoundedCornerShape(TILE_CORNER_RADIUS))
            .background(PRIMARY, RoundedCornerShape(TILE_CORNER_RADIUS)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only the top corners are rounded, so this block follows the tile outline at the top and
        // meets the text area with a flat edge.
        Box(modifier = Modifier.shimmer()) {
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(134.dp)
                    .background(
                        LOADING_COLOR,
                        RoundedCornerShape(topStart = TILE_CORNER_RADIUS, topEnd = TILE_CORNER_RADIUS)
                    )
            )
        }

        Column(
            modifier = Modifier.padding(
                start = HdsStyle.Spacing._150,
                end = HdsStyle.Spacing._150,
                top = HdsStyle.Spacing._100,
                bottom = HdsStyle.Spacing._150
            ),
            verticalArrangement = Arrangement.spacedBy(HdsStyle.Spacing._050),
            horizontalAlignment = Alignment.Start
        ) {
            Box(modifier = Modifier.shimmer()) {
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(TILE_TEXT_PLACEHOLDER_HEIGHT)
                        .background(LOADING_COLOR, RoundedCornerShape(HdsStyle.CornerRadius.Xs))
                )
            }

            // These two lines take 65% of the padded width. For example, a 300dp content width
            // gives 195dp lines under the full-width title.
            repeat(2) {
                Box(modifier = Modifier.shimmer()) {
                    Spacer(
                        modifier = Modifier.fillMaxWidth(fraction = 0.65f)
                            .height(TILE_TEXT_PLACEHOLDER_HEIGHT)
                            .background(LOADING_COLOR, RoundedCornerShape(HdsStyle.CornerRadius.Xs))
                    )
                }
            }
        }
    }
}
