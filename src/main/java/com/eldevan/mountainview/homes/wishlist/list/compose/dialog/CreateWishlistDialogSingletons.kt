/*
 * Holds the text for the create-wishlist dialog's dismiss and confirm buttons as Composable
 * RowScope lambdas, each defined once in a shared object.
 */
package com.eldevan.mountainview.homes.wishlist.list.compose.dialog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.eldevan.compose.colors.ACCENT
import com.eldevan.mountainview.homes.wishlist.list.views.R

@Suppress("ClassName")
object CreateWishlistDialogSingletons {

    /**
     * The dismiss label is tinted with ACCENT.
     */
    val lambda_1: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.homes_create_wishlist_dialog_dismiss_button_title),
            color = ACCENT
        )
    }

    /**
     * The confirm label keeps the default text color, which sets it apart from the dismiss label.
     */
    val lambda_2: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(id = R.string.homes_create_wishlist_dialog_confirm_button_title))
    }
}
