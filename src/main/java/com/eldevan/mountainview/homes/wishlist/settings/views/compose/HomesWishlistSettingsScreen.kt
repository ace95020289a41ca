package com.eldevan.mountainview.homes.wishlist.settings.views.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.eldevan.compose.colors.RED_50
import com.eldevan.compose.style.TextStyles
import com.eldevan.mountainview.homes.wishlist.settings.views.R

// Button contents of the wishlist settings screen
internal val HomesWishlistDeleteButtonTitle: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.homes_wishlist_settings_wishlist_delete_button_title),
        style = TextStyles.body2Bold,
        color = RED_50,
    )
}

/**
 * Same RowScope content shape and body2Bold style as the delete title, so either fits a Material
 * Button slot. Only the string and color differ: white here, RED_50 for delete.
 */
internal val HomesWishlistUpdateButtonTitle: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.homes_wishlist_settings_wishlist_update_button_title),
        style = TextStyles.body2Bold,
        color = Color.White,
    )
}
