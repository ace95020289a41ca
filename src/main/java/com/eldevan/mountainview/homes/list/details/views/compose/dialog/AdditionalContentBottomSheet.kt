/*
 * Builds the body of a sheet for an additional-content takeover: an image, a headline title, then
 * a title and text pair for each item. AdditionalContentBottomSheet lays out the image and title
 * and then hands the inner AdditionalContentTakeover to AdditionalContentItems.
 * AdditionalContentItems emits its texts straight into whatever layout calls it. It has no Column
 * of its own, so the entries stack only when it is called from a Column, as it is here.
 */
package com.eldevan.mountainview.homes.list.details.views.compose.dialog

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import coil.compose.AsyncImage
import com.eldevan.compose.colors.GRAY_60
import com.eldevan.compose.colors.GRAY_80
import com.eldevan.compose.dimens.MINI_MARGIN
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.dimens.SMALL_MARGIN
import com.eldevan.compose.dimens.WIDE_MARGIN
import com.eldevan.mountainview.homes.list.details.views.model.TakeoverData
import com.eldevan.mountainview.homes.model.content.AdditionalContentTakeover
import com.eldevan.mountainview.homes.ui.core.compose.TextStyles

/**
 * This is a ColumnScope extension because align is only available inside a Column, so callers must
 * invoke it from a Column.
 */
@Composable
fun ColumnScope.AdditionalContentBottomSheet(
    takeover: TakeoverData.AdditionalContent,
) = with(takeover) {
    // A null contentDescription marks the image as decorative for accessibility services.
    AsyncImage(
        model = additionalContentTakeover.imageUrl,
        contentDescription = null,
        modifier = Modifier
            .padding(
                start = WIDE_MARGIN,
                top = SMALL_MARGIN,
                end = WIDE_MARGIN
            )
            .align(alignment)
    )

    // Here align comes before padding, while the image applies padding first.
    Text(
        text = additionalContentTakeover.title,
        modifier = Modifier
            .align(alignment)
            .padding(
                start = WIDE_MARGIN,
                top = SMALL_MARGIN,
                end = WIDE_MARGIN
            ),
        color = GRAY_80,
        style = TextStyles.largeHeadline
    )

    // With an empty item list, only the image and the title appear.
    AdditionalContentItems(additionalContentTakeover)
}

/**
 * Modifiers are fresh per Text, so every item gets the same side margins and none come from the
 * caller.
 */
@Composable
fun AdditionalContentItems(
    takeover: AdditionalContentTakeover,
) = with(takeover) {
    // The fully qualified TextStyles is needed because the imported TextStyles name points to the
    // other styles object used for the headline.
    items.forEach { item ->
        Text(
            text = item.title,
            modifier = Modifier.padding(
                start = WIDE_MARGIN,
                top = NARROW_MARGIN,
                end = WIDE_MARGIN
            ),
            color = GRAY_80,
            style = com.eldevan.compose.style.TextStyles.body2
        )
        // The body text sits MINI_MARGIN under its title, closer than the NARROW_MARGIN gap above
        // each title, so each title and text read as one pair.
        Text(
            text = item.text,
            modifier = Modifier.padding(
                start = WIDE_MARGIN,
                top = MINI_MARGIN,
                end = WIDE_MARGIN
            ),
            color = GRAY_60,
            style = com.eldevan.compose.style.TextStyles.label1
        )
    }
}
