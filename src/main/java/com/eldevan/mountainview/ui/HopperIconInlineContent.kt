/*
 * Draws one drawable resource as an image filling all available space, called like a composable
 * function; the metadata's tint applies only when the mapped drawable is marked tintable.
 */
package com.eldevan.mountainview.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import com.eldevan.mountainview.composable.xml.InlinedIconMetadata

internal class HopperIconInlineContent(
    private val icon: HopperImageResourceMapping.DrawableAndTint,
    private val iconMetadata: InlinedIconMetadata,
) {
    @Composable
    operator fun invoke(id: String) {
        Image(
            painter = painterResource(id = icon.res),
            contentDescription = "",
            modifier = Modifier.fillMaxSize(),
            colorFilter = if (icon.tintable) ColorFilter.tint(iconMetadata.tint) else null
        )
    }
}
