/*
 * Draws one tappable row for a recently searched location: a history icon on a gray rounded tile
 * beside a title stacked over a subtitle. A tap anywhere on the row calls the item's onClick and
 * shows a bounded ripple cut to rounded corners. The file-wide annotation suppresses
 * deprecation-error diagnostics for everything in this file.
 */
@file:Suppress("DEPRECATION_ERROR")
package com.eldevan.mountainview.homes.location.search.compose.list

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.eldevan.compose.colors.GRAY_10
import com.eldevan.compose.dimens.EXTRA_BIG_ICON_SIZE
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.style.TextStyles
import com.eldevan.compose.views.text.TextStateView
import com.eldevan.mountainview.homes.location.search.R
import com.eldevan.mountainview.homes.location.search.model.LocationPickerOptions

/**
 * The caller's modifier is applied first, as the outermost layer, so any padding it adds sits
 * outside the clip and the touch area.
 */
@Composable
fun RecentlySearchedItem(item: LocationPickerOptions.RecentlySearchedItem, modifier: Modifier = Modifier) {
    // Remembering the interaction source keeps one instance across recompositions, so press state
    // and the ripple are not reset mid-gesture.
    val interactionSource = remember { MutableInteractionSource() }

    // Order matters here. The clip comes before clickable, so the ripple is cut to the rounded
    // shape. The vertical padding comes after it, so both the touch area and the ripple include
    // that padding.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(TINY_MARGIN))
            .clickable(
                interactionSource = interactionSource,
                indication = rememberRipple(bounded = true),
                onClick = {
                    item.onClick()
                }
            )
            .padding(vertical = TINY_MARGIN),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.recently_searched_item_margin)),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Icon
        Image(
            painter = painterResource(R.drawable.ic_history),
            contentDescription = stringResource(id = R.string.accessability_icon_recently_searched),
            modifier = Modifier
                .size(EXTRA_BIG_ICON_SIZE)
                .clip(RoundedCornerShape(TINY_MARGIN))
                .background(GRAY_10, RectangleShape)
                .padding(TINY_MARGIN)
        )

        // Text Column
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title uses the stronger subheading2 style, and the subtitle below it uses
            // caption1, both aligned to the top-left of the column.
            TextStateView(item.title, textStyle = TextStyles.subheading2)
            TextStateView(item.subtitle, textStyle = TextStyles.caption1)
        }
    }
}
