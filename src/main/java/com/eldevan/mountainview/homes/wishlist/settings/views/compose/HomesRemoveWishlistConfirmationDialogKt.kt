package com.eldevan.mountainview.homes.wishlist.settings.views.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.eldevan.compose.colors.ACCENT
import com.eldevan.compose.style.TextStyles
import com.eldevan.mountainview.homes.wishlist.settings.views.R

/**
 * Content of a button in the remove wishlist confirmation dialog.
 */
internal val dialogButtonText: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.homes_wishlist_settings_wishlist_dialog_cancel_button_title),
        color = ACCENT,
        style = TextStyles.body2Bold,
    )
}

/**
 * Content of the cancel button in the remove wishlist confirmation dialog.
 */
internal val cancelButtonText: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.homes_wishlist_settings_wishlist_dialog_cancel_button_title),
        color = ACCENT,
        style = TextStyles.body2Bold,
    )
}
