/*
 * Draws the top app bar's back arrow as a RumIconButton that runs the state's onBackClicked
 * callback when pressed. The arrow's tint is chosen from isAccentColor, so the caller decides
 * which colour the icon takes against the bar.
 */
package com.eldevan.mountainview.settings.settings

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

import com.eldevan.compose.colors.ACCENT
import com.eldevan.mountainview.play.R
import com.eldevan.rum.compose.RumIconButton

private class TopAppBarBackButton(val state: State, val isAccentColor: Boolean) {
    @Composable
    operator fun invoke() {
        RumIconButton(
            "Back",
            state.onBackClicked
        ) {
            // The tint is white when isAccentColor is true and the ACCENT colour otherwise.
            Icon(
                imageVector = Icons.Filled.ArrowBack,
                contentDescription = stringResource(id = R.string.back_arrow_content_description),
                tint = if (isAccentColor) Color.White else ACCENT
            )
        }
    }
}
