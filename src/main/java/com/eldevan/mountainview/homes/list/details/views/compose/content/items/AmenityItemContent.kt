/*
 * Draws one amenity cell in the lazy row: a column as tall as the row, with the icon above a
 * centered caption of at most two lines.
 */
package com.eldevan.mountainview.homes.list.details.views.compose.content.items

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.eldevan.compose.PainterDrawableState
import com.eldevan.compose.colors.GRAY_80
import com.eldevan.compose.dimens.MINI_MARGIN
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.style.TextStyles
import com.eldevan.mountainview.homes.list.details.views.model.AmenityItem

@Composable
internal fun LazyItemScope.AmenityItemContent(amenities: List<AmenityItem>, index: Int) {
    // The lazy row only passes indexes in 0 until amenities.size, so this lookup stays in bounds.
    val item = amenities[index]
    Column(
        modifier = Modifier
            .fillParentMaxHeight()
            .padding(
                start = when (index) {
                    // Only the first cell takes NARROW_MARGIN at its start, so the row's leading
                    // edge gets NARROW_MARGIN while neighbouring cells are separated by
                    // MINI_MARGIN plus MINI_MARGIN.
                    0 -> NARROW_MARGIN
                    else -> MINI_MARGIN
                },
                top = TINY_MARGIN,
                end = when (index) {
                    // With three amenities only index 2 matches here; with one amenity, index 0 is
                    // both first and last, so that cell gets NARROW_MARGIN on both sides.
                    amenities.size - 1 -> NARROW_MARGIN
                    else -> MINI_MARGIN
                },
                bottom = TINY_MARGIN
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        PainterDrawableState(item.icon, AmenitiesCarouselIconLambda);

        // The fixed 64 dp width makes long titles wrap, and text beyond two lines ends in an
        // ellipsis.
        Text(
            text = item.title,
            modifier = Modifier
                .width(64.dp)
                .padding(top = MINI_MARGIN),
            color = GRAY_80,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = TextStyles.caption1,
        )
    }
}
