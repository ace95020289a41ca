package com.eldevan.mountainview.homes.wishlist.settings.views.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

import com.eldevan.compose.colors.RED_50
import com.eldevan.compose.style.TextStyles
import com.eldevan.mountainview.homes.wishlist.settings.views.R

/**
 * Content of the delete wishlist button.
 */
internal val deleteButtonText: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.homes_wishlist_settings_wishlist_delete_button_title),
        color = RED_50,
        style = TextStyles.body2Bold,
    )
}

/**
 * Content of the update wishlist button.
 */
internal val updateButtonText: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.homes_wishlist_settings_wishlist_update_button_title),
        color = Color.White,
        style = TextStyles.body2Bold,
    )
}
