/*
 * Renders a headed horizontal strip of room cards built from a list of RoomItem. A column places a
 * localized heading above a LazyRow. Each lazy item reads its RoomItem by index and draws a
 * bordered, rounded card. The card holds a row of icons, then a one-line title and a one-line
 * subtitle. Edge padding depends on an item's position, so the outer cards get a different gap at
 * the strip's ends than between neighbours.
 */
package com.eldevan.mountainview.homes.list.details.views.compose.content.items

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.eldevan.compose.PainterDrawableState
import com.eldevan.compose.colors.GRAY_20
import com.eldevan.compose.colors.GRAY_60
import com.eldevan.compose.colors.GRAY_80
import com.eldevan.compose.dimens.MEDIUM_MARGIN
import com.eldevan.compose.dimens.MICRO_MARGIN
import com.eldevan.compose.dimens.MINI_MARGIN
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.dimens.STROKE_THICK
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.views.text.TextStateView
import com.eldevan.mountainview.homes.list.details.views.R
import com.eldevan.mountainview.homes.list.details.views.model.RoomItem
import com.eldevan.mountainview.homes.ui.core.compose.TextStyles

/**
 * Holds no state; everything shown comes from rooms, and an empty list still shows the heading
 * above an empty row.
 */
@Composable
fun RoomsCarousel(
    rooms: List<RoomItem>,
    modifier: Modifier = Modifier
) {

    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The heading has no bottom padding; the LazyRow's vertical NARROW_MARGIN supplies the gap
        // below it.
        Text(
            text = stringResource(id = R.string.item_rooms_section_title),
            modifier = Modifier.padding(start = MEDIUM_MARGIN, top = NARROW_MARGIN, end = MEDIUM_MARGIN),
            color = GRAY_80,
            style = TextStyles.heading2Bold
        )

        LazyRow(
            modifier = Modifier
                .padding(vertical = NARROW_MARGIN)
                .fillMaxWidth()
        ) {
            // contentType is each RoomItem's runtime class, so Compose reuses item compositions
            // only between rooms of the same class.
            items(rooms.size, contentType = { rooms[it]::class.java }) { index ->
                val room = rooms[index]

                // Modifier order matters: the first padding sits outside the border,
                // height(100.dp) applies to the bordered box, and the final padding insets content
                // inside the border. With three rooms, index 0 gets start NARROW_MARGIN and end
                // MINI_MARGIN, index 1 gets MINI_MARGIN on both sides, and index 2 gets start
                // MINI_MARGIN and end NARROW_MARGIN; a single room gets NARROW_MARGIN on both
                // sides.
                val itemModifier = Modifier
                    .fillParentMaxHeight()
                    .padding(
                        start = if (index == 0) NARROW_MARGIN else MINI_MARGIN,
                        top = TINY_MARGIN,
                        end = if (index == rooms.size - 1) NARROW_MARGIN else MINI_MARGIN,
                        bottom = TINY_MARGIN
                    )
                    .border(STROKE_THICK, GRAY_20, shape = RoundedCornerShape(NARROW_MARGIN))
                    .height(100.dp)
                    .padding(NARROW_MARGIN)

                Column(modifier = itemModifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    Row(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {

                        // Icons are drawn left to right in list order, and an icon whose painter
                        // is null emits nothing.
                        room.icons.forEach { icon ->
                            PainterDrawableState(drawableState = icon) { painter ->
                                if (painter != null) Image(painter = painter, contentDescription = null)
                            }
                        }
                    }

                    // The title is cut to one line.
                    TextStateView(
                        textState = room.title,
                        style = TextStyles.body2Bold,
                        modifier = Modifier.padding(top = MINI_MARGIN),
                        maxLines = 1,
                        color = GRAY_80
                    )

                    // Fully qualified because the imported TextStyles is a different object; the
                    // subtitle is also cut to one line.
                    TextStateView(
                        textState = room.subtitle,
                        style = com.eldevan.compose.style.TextStyles.caption1,
                        modifier = Modifier.padding(top = MICRO_MARGIN),
                        maxLines = 1,
                        color = GRAY_60
                    )
                }
            }
        }
    }
}
