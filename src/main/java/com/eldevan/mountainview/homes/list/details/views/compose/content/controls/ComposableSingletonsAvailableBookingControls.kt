/*
 * Keeps one composable lambda in an object so the same instance is reused across compositions. The
 * lambda draws the book button's label from a string resource in white TextStyles.body2Bold. It
 * needs a RowScope receiver, such as a button's content slot.
 */
package com.eldevan.mountainview.homes.list.details.views.compose.content.controls

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

import com.eldevan.mountainview.homes.list.details.views.R
import com.eldevan.mountainview.homes.ui.core.compose.TextStyles

@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
object ComposableSingletonsAvailableBookingControls {
    // Content of the book button
    val `lambda-1`: @Composable RowScope.() -> Unit = {
        val text = stringResource(R.string.item_book_homes_button_title)
        val style = TextStyles.body2Bold
        Text(text, color = Color.White, style = style)
    }
}
