/*
 * Draws a white, full-width amenities section: a fixed-height horizontal row of amenity cells
 * above a trailing button that reports taps through onAllAmenitiesClicked. The row's cells come
 * from AmenitiesLazyRowContent, which asks AmenitiesItemKey for each cell's content type and
 * AmenityItemContent for its drawing.
 */
package com.eldevan.mountainview.homes.list.details.views.compose.content.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.mountainview.homes.list.details.views.model.AmenityItem

@Composable
fun AmenitiesCarousel(
    amenities: List<AmenityItem>,
    onAllAmenitiesClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier is applied first, so anything it sets sits outside the white
    // background, while the top padding is applied inside it.
    Column(
        verticalArrangement = Arrangement.Top,
        modifier = modifier
            .background(color = Color.White, shape = RectangleShape)
            .padding(top = NARROW_MARGIN)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.Start
    ) {

        // The 80 dp height bounds the row, and each cell fills that height through
        // fillParentMaxHeight.
        LazyRow(
            modifier = Modifier.height(80.dp),
            content = AmenitiesLazyRowContent(amenities)
        )

        // Aligning to End puts the button at the column's trailing edge; zero elevations and a
        // white background keep it flat against the column.
        Button(
            onClick = onAllAmenitiesClicked,
            modifier = Modifier
                .align(Alignment.End)
                .padding(horizontal = TINY_MARGIN, vertical = 0.dp),
            elevation = ButtonDefaults.elevation(
                defaultElevation = 0.dp,
                pressedElevation = 0.dp,
                focusedElevation = 0.dp
            ),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = Color.White,
            ),
            content = AmenitiesCarouselViewAllText
        )
    }
}
