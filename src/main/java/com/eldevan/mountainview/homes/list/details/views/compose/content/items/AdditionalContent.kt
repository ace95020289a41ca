/*
 * Renders one tappable-or-static row of the details list: an image on the left, a title and
 * description stacked beside it, and an optional trailing icon. The item's nullable onClick
 * decides two things together: whether the row reacts to taps and whether the trailing icon is
 * drawn. The icon therefore works as the visible cue that the row is actionable.
 */
package com.eldevan.mountainview.homes.list.details.views.compose.content.items

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import coil.compose.AsyncImage
import com.eldevan.compose.PainterDrawableState
import com.eldevan.compose.colors.GRAY_80
import com.eldevan.compose.dimens.MINI_MARGIN
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.dimens.SMALL_ILLUSTRATION_SIZE
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.views.text.TextStateView
import com.eldevan.mountainview.homes.list.details.views.model.DetailsListItem
import com.eldevan.mountainview.homes.ui.core.compose.TextStyles

/**
 * The click handling is attached before the padding, so the touch target covers the padded area as
 * well as the content.
 */
@Composable
fun AdditionalContent(item: DetailsListItem.AdditionalContent, modifier: Modifier) = with(item) {
    // Clickable only when the item has an action.
    val finalModifier = modifier
        .composed {
            // With no action the plain Modifier is used, so then() leaves the chain as it was and
            // no ripple or click semantics are added.
            val clickableModifier = onClick?.let { clickable(onClick = it) } ?: Modifier
            then(clickableModifier)
        }
        .padding(TINY_MARGIN)

    Row(modifier = finalModifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        AsyncImage(model = imageUrl,
            contentDescription = null,
            modifier = Modifier.width(SMALL_ILLUSTRATION_SIZE))

        // A weight of 1f makes the text column take all width left over by the fixed-width image
        // and the icon, so the icon stays pinned to the end of the row.
        Column(
            modifier = Modifier
                .padding(start = NARROW_MARGIN)
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TextStateView(textState = title, style = TextStyles.subheading2Bold, color = GRAY_80)
            // This TextStyles is written with its full package name because a different
            // TextStyles, used for the title, is already imported.
            TextStateView(textState = description, style = com.eldevan.compose.style.TextStyles.label1,
                modifier = Modifier.padding(top = MINI_MARGIN),
                color = GRAY_80)
        }

        // The same null check on onClick as above keeps the icon and the click behaviour in step.
        if (onClick != null) {
            PainterDrawableState(drawableState = icon) {
                // The painter may be null, for example while it has not been resolved; in that
                // case nothing is drawn.
                it?.let {
                    Icon(painter = it,
                        contentDescription = null,
                        modifier = Modifier.padding(start = NARROW_MARGIN).align(Alignment.CenterVertically),
                        tint = iconTint
                    )
                }
            }
        }
    }
}
