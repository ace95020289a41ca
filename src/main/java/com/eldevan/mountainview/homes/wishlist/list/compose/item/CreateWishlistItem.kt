/*
 * Draws a tappable row for starting a new wishlist: an 80dp gray tile with a dashed border and a
 * centered accent plus icon, followed by the item's title. Tapping anywhere on the row runs the
 * item's own onClicked callback, and the only state the composable keeps is its remembered
 * interaction source.
 */
@file:Suppress("DEPRECATION_ERROR")
package com.eldevan.mountainview.homes.wishlist.list.compose.item

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.eldevan.compose.colors.ACCENT
import com.eldevan.compose.colors.GRAY_10
import com.eldevan.compose.colors.GRAY_100
import com.eldevan.compose.colors.GRAY_20
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.modifier.dashedBorder
import com.eldevan.compose.style.TextStyles
import com.eldevan.compose.views.text.TextStateView
import com.eldevan.mountainview.homes.wishlist.list.model.WishlistItem
import com.eldevan.mountainview.homes.wishlist.list.views.R

@Composable
fun CreateWishlistItem(item: WishlistItem.CreateWishlist, modifier: Modifier = Modifier) {
    // The clip comes before clickable so the bounded ripple stays inside the rounded corners
    // instead of drawing a square highlight.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(TINY_MARGIN))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = rememberRipple(bounded = true),
                onClick = item.onClicked,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The background is given the same rounded shape and corner radius as the dashed border so
        // the gray fill does not show past the border's corners; the icon's own align(Center)
        // takes precedence over the TopStart content alignment.
        Box(
            modifier = Modifier
                .size(80.dp)
                .background(color = GRAY_10, RoundedCornerShape(TINY_MARGIN))
                .dashedBorder(strokeWidth = 2.dp, color = GRAY_20, cornerRadius = TINY_MARGIN),
            contentAlignment = Alignment.TopStart
        ) {
            // A null contentDescription marks the icon as decorative, so accessibility services
            // read the row from the title text instead.
            Icon(
                painter = painterResource(id = R.drawable.ic_system_add),
                contentDescription = null,
                modifier = Modifier
                    .size(22.dp)
                    .align(Alignment.Center),
                tint = ACCENT
            )
        }
        // Start padding alone separates the title from the tile, and the row's vertical centering
        // lines it up with the middle of the 80dp tile.
        TextStateView(
            text = item.title,
            style = TextStyles.subheading2Bold,
            modifier = Modifier.padding(start = NARROW_MARGIN),
            textColor = GRAY_100
        )
    }
}
