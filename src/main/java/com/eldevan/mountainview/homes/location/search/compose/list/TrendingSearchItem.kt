/*
 * Renders one trending-search entry as a clickable row. The row shows a thumbnail loaded
 * asynchronously from the item's thumbnail model, next to a column with a title and an
 * HTML-formatted subtitle. Before display, the title and subtitle pass through Bindings.resolve
 * with the current context and then through toStringOrEmpty. Tapping anywhere on the row calls the
 * item's onClick.
 */
@file:Suppress("DEPRECATION_ERROR")
package com.eldevan.mountainview.homes.location.search.compose.list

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
import androidx.compose.material.Text
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.eldevan.compose.colors.GRAY_10
import com.eldevan.compose.dimens.EXTRA_BIG_ICON_SIZE
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.style.TextStyles
import com.eldevan.databinding.Bindings
import com.eldevan.databinding.toStringOrEmpty
import com.eldevan.mountainview.composable.HtmlText
import com.eldevan.mountainview.homes.location.search.R
import com.eldevan.mountainview.homes.location.search.model.LocationPickerOptions

@Composable
fun TrendingSearchItem(
    item: LocationPickerOptions.TrendingSearchItem,
    modifier: Modifier = Modifier
) {
    // The row is clipped to rounded corners before clickable, so the ripple follows the corner
    // shape. The vertical padding comes last, so it lies inside the tappable area.
    val modifierWithClickListener = modifier
        .fillMaxWidth()
        .clip(RoundedCornerShape(TINY_MARGIN))
        .clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = rememberRipple(true),
            onClick = { item.onClick() }
        )
        .padding(vertical = TINY_MARGIN)

    // The gap between the thumbnail and the text column comes from a dimension resource. The image
    // and the text are centred vertically against each other.
    Row(
        modifier = modifierWithClickListener,
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.recently_searched_item_margin)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The image is sized first and then clipped. A gray background is drawn inside the clipped
        // bounds, and the padding added after it insets the picture within that gray rounded tile.
        // crossfade(true) fades the loaded image in.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(item.thumbnail)
                .crossfade(true)
                .build(),
            contentDescription = stringResource(R.string.accessability_icon_trending_searches),
            modifier = Modifier
                .size(EXTRA_BIG_ICON_SIZE)
                .clip(RoundedCornerShape(TINY_MARGIN))
                .background(GRAY_10, RectangleShape)
                .padding(TINY_MARGIN)
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title uses a Compose TextStyle. The subtitle below it uses a style resource id
            // that is passed to HtmlText.
            Text(
                text = Bindings
                    .resolve(item.title, LocalContext.current)
                    .toStringOrEmpty(),
                style = TextStyles.subheading2
            )
            // The subtitle goes through HtmlText rather than Text, so the resolved string is
            // handed on as HTML content.
            HtmlText(
                text = Bindings
                    .resolve(item.subtitle, LocalContext.current)
                    .toStringOrEmpty(),
                style = R.style.DesignSystem_Caption1
            )
        }
    }
}
