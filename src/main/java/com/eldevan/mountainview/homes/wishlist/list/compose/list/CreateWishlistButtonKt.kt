/*
 * Renders a Material button with a fixed 48dp height that passes taps straight to the caller's
 * callback and shows a localized title from string resources in white bold body text.
 */
package com.eldevan.mountainview.homes.wishlist.list.compose.list

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.eldevan.compose.dimens.MEDIUM_MARGIN
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.mountainview.homes.ui.core.compose.TextStyles
import com.eldevan.mountainview.homes.wishlist.list.views.R

@Composable
internal fun CreateWishlistButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    Button(
        onClick = onClick,
        modifier = modifier.height(48.dp),
        contentPadding = PaddingValues(MEDIUM_MARGIN, TINY_MARGIN, MEDIUM_MARGIN, TINY_MARGIN),
    ) {
        Text(
            text = stringResource(id = R.string.homes_wishlist_create_new_button_title),
            color = Color.White,
            style = TextStyles.body2Bold,
        )
    }
}
