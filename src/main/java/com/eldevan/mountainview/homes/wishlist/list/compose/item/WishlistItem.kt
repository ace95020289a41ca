/*
 * Renders one wishlist entry as a clickable row with a rounded 80 dp thumbnail on the left and a
 * title over a subtitle on the right. The image loads asynchronously from the item's URL, and both
 * texts come from state objects on the item. A tap anywhere on the row calls the item's own click
 * handler, with a ripple clipped to the row's rounded corners.
 */
@file:Suppress("DEPRECATION_ERROR")
package com.eldevan.mountainview.homes.wishlist.list.compose.item

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.eldevan.compose.colors.GRAY_100
import com.eldevan.compose.colors.GRAY_70
import com.eldevan.compose.dimens.MINI_MARGIN
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.style.TextStyles
import com.eldevan.compose.views.text.TextStateView
import com.eldevan.mountainview.homes.wishlist.list.model.WishlistItem
import com.eldevan.mountainview.homes.wishlist.list.views.R

@Composable
public fun WishlistItem(
    item: WishlistItem.Wishlist,
    modifier: Modifier = Modifier
) {
    // Remembered so the same interaction source lives across recompositions and keeps feeding
    // press state to the ripple.
    val source = remember { MutableInteractionSource() }

    // The caller's modifier comes first, so any padding it adds shrinks the clipped, clickable
    // area. Clipping before clickable keeps the bounded ripple inside the rounded corners.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(TINY_MARGIN))
            .clickable(
                interactionSource = source,
                indication = rememberRipple(bounded = true),
                onClick = item.onClicked
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val imageModifier = Modifier
            .size(80.dp)
            .clip(RoundedCornerShape(TINY_MARGIN))

        // The same placeholder shows while loading and on error, so a missing or broken URL still
        // leaves an 80 dp tile. The 300 ms crossfade runs when the real image arrives. Crop fills
        // the square by trimming the image's longer side.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(item.imageUrl)
                .placeholder(R.drawable.wishlist_image_placeholder)
                .error(R.drawable.wishlist_image_placeholder)
                .crossfade(300)
                .build(),
            contentDescription = null,
            modifier = imageModifier,
            contentScale = ContentScale.Crop
        )

        // The start padding is the only gap between the thumbnail and the text column.
        val columnModifier = Modifier.padding(start = NARROW_MARGIN)
        Column(
            modifier = columnModifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TextStateView(
                state = item.title,
                textStyle = TextStyles.subheading2Bold,
                color = GRAY_100
            )
            // Top padding spaces the subtitle below the title, since the column adds no spacing of
            // its own.
            val subtitleModifier = Modifier.padding(top = MINI_MARGIN)
            TextStateView(
                state = item.subtitle,
                textStyle = TextStyles.label1,
                modifier = subtitleModifier,
                color = GRAY_70
            )
        }
    }
}
