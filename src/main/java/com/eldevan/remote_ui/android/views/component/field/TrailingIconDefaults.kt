/*
 * Supplies ready-made trailing-icon contents for text fields: a plain error icon, plus clear and
 * password-visibility buttons that pass clicks to the caller's callback. Each returns a composable
 * lambda instead of drawing directly, so the caller can drop it into a field's trailing slot.
 */
package com.eldevan.remote_ui.android.views.component.field

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Error
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.runtime.Composable

object TrailingIconDefaults {

    val Error: @Composable () -> Unit = { Icon(Icons.Default.Error, null) }

    @Composable
    fun clearText(onClick: () -> Unit): @Composable () -> Unit = {
        IconButton(onClick = onClick) {
            Icon(Icons.Default.Clear, null)
        }
    }

    @Composable
    fun passwordVisibility(isPasswordVisible: Boolean, onClick: () -> Unit): @Composable () -> Unit = {
        IconButton(onClick = onClick) {
            // The icon shows what a click will do, so a visible password gets the crossed-out eye
            // for hiding it.
            val icon = if (isPasswordVisible) {
                Icons.Default.VisibilityOff
            } else {
                Icons.Default.Visibility
            }
            Icon(icon, null)
        }
    }
}
