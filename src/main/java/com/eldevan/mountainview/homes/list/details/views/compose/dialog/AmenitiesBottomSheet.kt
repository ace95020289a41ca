/*
 * Lists the amenities of a takeover in a top-aligned, start-aligned Column, one Row per amenity.
 * Each Row shows an icon resolved through PainterDrawableState and then the amenity title. The
 * caller's modifier applies only to the outer Column, while each Row gets its own MINI_MARGIN
 * padding.
 */
package com.eldevan.mountainview.homes.list.details.views.compose.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.eldevan.compose.PainterDrawableState
import com.eldevan.compose.colors.GRAY_80
import com.eldevan.compose.dimens.MINI_MARGIN
import com.eldevan.compose.style.TextStyles
import com.eldevan.mountainview.homes.list.details.views.model.TakeoverData

@Composable
fun AmenitiesBottomSheet(
    takeover: TakeoverData.Amenities,
    modifier: Modifier = Modifier,
) = with(takeover) {
    // With an empty amenities list, the Column is still emitted but holds no rows.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The rows follow the order of the list.
        amenities.forEach { amenity ->
            Row(
                modifier = Modifier.padding(MINI_MARGIN),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // When the painter is null, no Image is emitted, so the Row shows only the title
                // and no space is kept for an icon.
                PainterDrawableState(amenity.icon) { painter ->
                    painter?.let { Image(painter = it, contentDescription = null) }
                }
                // The start padding separates the title from the icon and still applies when no
                // icon is drawn.
                Text(
                    text = amenity.title,
                    modifier = Modifier.padding(start = MINI_MARGIN),
                    color = GRAY_80,
                    style = TextStyles.caption1
                )
            }
        }
    }
}
