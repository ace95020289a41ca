/*
 * Defines the close dialog's label as a composable lambda that renders a string resource in white
 * subheading text.
 */
package com.eldevan.growth.ads.ui.videofeed

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.eldevan.compose.style.TextStyles
import com.eldevan.compose.views.text.TextStateView
import com.eldevan.databinding.getTextValue
import com.eldevan.growth.ads.R

private val closeDialogText: @Composable () -> Unit = {
    TextStateView(
        getTextValue(R.string.close_dialog),
        TextStyles.subheading2,
        color = Color.White
    )
}
