package com.eldevan.mountainview.homes.search.configuration.picker.composable

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.eldevan.compose.colors.BLUE_50
import com.eldevan.compose.style.TextStyles
import com.eldevan.mountainview.homes.search.configuration.picker.R

/**
 * Slot content for a button, so it runs in RowScope; BLUE_50 color and W600 weight are set over
 * the body2 style from com.eldevan.compose.style.
 */
internal val resetButtonText: @Composable (RowScope.() -> Unit) = { 
    Text(text = stringResource(R.string.reset_guest_count_button_title), style = TextStyles.body2, color = BLUE_50, fontWeight = FontWeight.W600, textAlign = TextAlign.Center)
}
