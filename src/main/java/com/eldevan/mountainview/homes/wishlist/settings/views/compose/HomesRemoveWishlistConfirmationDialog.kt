package com.eldevan.mountainview.homes.wishlist.settings.views.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.eldevan.compose.colors.ACCENT
import com.eldevan.compose.style.TextStyles
import com.eldevan.mountainview.homes.wishlist.settings.views.R

// Button contents of the remove-wishlist confirmation dialog
internal val HomesRemoveWishlistDeleteButtonTitle: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.homes_wishlist_settings_wishlist_dialog_delete_button_title),
        style = TextStyles.body2Bold,
        color = Color.White,
    )
}

/**
 * Typed as RowScope content so it drops straight into a Material Button content slot. It shares
 * body2Bold with the delete title; only the string and ACCENT color differ.
 */
internal val HomesRemoveWishlistCancelButtonTitle: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.homes_wishlist_settings_wishlist_dialog_cancel_button_title),
        style = TextStyles.body2Bold,
        color = ACCENT,
    )
}
