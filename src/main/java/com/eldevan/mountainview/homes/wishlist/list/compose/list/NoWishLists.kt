/*
 * Shows a centered heart illustration, a title and a subtitle from string resources, then a
 * full-width create button near the bottom edge that calls onCreateWishlistClicked when clicked.
 * Two equal-weight spacers above and below the text block split the leftover height, so the block
 * stays vertically centered and the button sits at the bottom.
 */
package com.eldevan.mountainview.homes.wishlist.list.compose.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.eldevan.compose.colors.CORAL_50
import com.eldevan.compose.dimens.MEDIUM_MARGIN
import com.eldevan.compose.dimens.SMALL_ILLUSTRATION_SIZE
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.dimens.WIDE_MARGIN
import com.eldevan.mountainview.homes.ui.core.compose.TextStyles
import com.eldevan.mountainview.homes.wishlist.list.views.R

@Composable
fun NoWishlists(onCreateWishlistClicked: () -> Unit, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Weight is usable here only because this is inside the Column scope; this spacer and the
        // one below each take half of the height the other children leave free.
        Spacer(Modifier.weight(1f))
        // A null contentDescription marks the icon as decorative, so accessibility services skip
        // it.
        Icon(
            modifier = Modifier.size(SMALL_ILLUSTRATION_SIZE),
            painter = painterResource(id = R.drawable.ic_heart_solid),
            contentDescription = null,
            tint = CORAL_50,
        )
        Text(
            modifier = Modifier.padding(
                start = WIDE_MARGIN,
                top = WIDE_MARGIN,
                end = WIDE_MARGIN
            ),
            text = stringResource(id = R.string.homes_wishlist_no_wishlists_title),
            style = TextStyles.heading2Bold,
            textAlign = TextAlign.Center,
        )
        // TextStyles is fully qualified here because the imported TextStyles is a different object
        // from another package.
        Text(
            modifier = Modifier.padding(
                start = WIDE_MARGIN,
                top = TINY_MARGIN,
                end = WIDE_MARGIN,
            ),
            text = stringResource(id = R.string.homes_wishlist_no_wishlists_subtitle),
            style = com.eldevan.compose.style.TextStyles.subheading1,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.weight(1f))
        // Padding comes before fillMaxWidth, so the button fills the width left after the
        // MEDIUM_MARGIN insets on each side.
        CreateWishlistButton(
            modifier = Modifier
                .padding(
                    start = MEDIUM_MARGIN,
                    top = 0.dp,
                    end = MEDIUM_MARGIN,
                    bottom = WIDE_MARGIN,
                )
                .fillMaxWidth(fraction = 1f),
            onClick = onCreateWishlistClicked
        )
    }
}
