/*
 * Supplies the Apply button label as a RowScope slot lambda, white body2Bold text from
 * apply_guest_count_button_title, which the picker screen passes as its Apply button content.
 */
package com.eldevan.mountainview.homes.search.configuration.picker.composable

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.eldevan.mountainview.homes.search.configuration.picker.R
import com.eldevan.mountainview.homes.ui.core.compose.TextStyles

internal val applyButtonText: @Composable (RowScope.() -> Unit) = { 
    Text(text = stringResource(R.string.apply_guest_count_button_title), style = TextStyles.body2Bold, color = Color.White)
}
