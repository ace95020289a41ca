/*
 * Builds one composable lambda that lays out six BannerView calls in a column with 8dp padding and
 * 8dp spacing between them. Each call passes an icon, title, message and call-to-action text as
 * drawable or text states, then a color, a click handler and an optional trailing call to action.
 */
package com.eldevan.compose.views.banner

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState
import com.eldevan.databinding.drawableValue
import com.eldevan.databinding.textValue
import com.eldevan.mountainview.core.R

// Sample banners covering full, partial and empty content combinations.
internal val lambda_1: @Composable () -> Unit = {
    Column(
        modifier = Modifier.padding(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Passes its first five arguments by position. The message is "ab " repeated 32 times,
        // giving 96 characters.
        BannerView(
            R.drawable.ic_tada.drawableValue,
            "<b>Bold Title</b>".textValue,
            "ab ".repeat(32).textValue,
            "Cta! Click me".textValue,
            colorResource(R.color.accent_color),
            onClick = {},
            trailingCallToAction = ImageCta((R.drawable.ic_info_outline_blue as Int?).drawableValue) {}
        )
        // Builds the icon with a ColorResource.Id of the same coral resource that is passed as the
        // color argument. The message is 6 × 10 = 60 characters.
        BannerView(
            R.drawable.ic_system_add.drawableValue(ColorResource.Id(R.color.coral)),
            "Title 2".textValue,
            "message 2 ".repeat(6).textValue,
            "More info".textValue,
            colorResource(R.color.coral),
            onClick = {},
            trailingCallToAction = ImageCta((R.drawable.ic_system_close as Int?).drawableValue) {}
        )
        // Uses DrawableState.gone and TextState.gone for the missing parts, and null for onClick
        // and the trailing call to action.
        BannerView(
            DrawableState.gone,
            "Title 3 with icon <bunmoji name='carrot'/>".textValue,
            TextState.gone,
            TextState.gone,
            colorResource(R.color.coral),
            onClick = null,
            trailingCallToAction = null
        )
        // Sets only the message.
        BannerView(
            DrawableState.gone,
            TextState.gone,
            "Message".textValue,
            TextState.gone,
            colorResource(R.color.coral),
            onClick = null,
            trailingCallToAction = null
        )
        // Sets only the call-to-action text.
        BannerView(
            DrawableState.gone,
            TextState.gone,
            TextState.gone,
            "CTA text".textValue,
            colorResource(R.color.coral),
            onClick = null,
            trailingCallToAction = null
        )
        // Leaves every content slot gone, so only the color remains.
        BannerView(
            DrawableState.gone,
            TextState.gone,
            TextState.gone,
            TextState.gone,
            colorResource(R.color.coral),
            onClick = null,
            trailingCallToAction = null
        )
    }
}
