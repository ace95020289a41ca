/*
 * Draws a centred stack of a coral heart illustration, a bold title and a lighter subtitle in one
 * column. It takes no data: both texts come from string resources, so only the caller's modifier
 * changes how it looks.
 */
package com.eldevan.mountainview.homes.wishlist.details.views.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.eldevan.compose.colors.CORAL_50
import com.eldevan.compose.colors.GRAY_60
import com.eldevan.compose.colors.GRAY_90
import com.eldevan.compose.dimens.SMALL_ILLUSTRATION_SIZE
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.dimens.WIDE_MARGIN
import com.eldevan.compose.style.TextStyles
import com.eldevan.mountainview.homes.wishlist.details.views.R

@Composable
fun EmptyWishlist(modifier: Modifier = Modifier) {
    // Horizontal WIDE_MARGIN padding is added after whatever the caller's modifier already holds.
    // Arrangement.Center only centres the children vertically when the caller gives the column
    // more height than its content needs.
    Column(
        modifier = modifier.padding(horizontal = WIDE_MARGIN),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // contentDescription is null, so accessibility services treat the icon as decorative and
        // skip it. The tint recolours the drawable to CORAL_50.
        Icon(
            modifier = Modifier.size(SMALL_ILLUSTRATION_SIZE),
            painter = painterResource(R.drawable.ic_heart_solid),
            contentDescription = null,
            tint = CORAL_50
        )

        // WIDE_MARGIN top padding separates the title from the icon. TextAlign.Center keeps
        // wrapped lines centred, which the column's horizontal alignment alone does not do.
        Text(
            modifier = Modifier.padding(top = WIDE_MARGIN),
            text = stringResource(R.string.homes_empty_wishlist_title),
            style = TextStyles.headline,
            fontWeight = FontWeight.W600,
            color = GRAY_90,
            textAlign = TextAlign.Center
        )

        // Only TINY_MARGIN sits above the subtitle, so it stays close under the title. No explicit
        // weight is set, so it keeps the subheading1 default.
        Text(
            modifier = Modifier.padding(top = TINY_MARGIN),
            text = stringResource(R.string.homes_empty_wishlist_subtitle),
            style = TextStyles.subheading1,
            color = GRAY_60,
            textAlign = TextAlign.Center
        )
    }
}
