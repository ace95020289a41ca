/*
 * Draws a full-width banner: a rounded, coloured background holding an icon followed by text of up
 * to two lines. The icon and the text share the CORAL_50 colour. The background defaults to
 * CORAL_20.
 */
package com.eldevan.compose.views.loading

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import com.eldevan.compose.colors.CORAL_20
import com.eldevan.compose.colors.CORAL_50
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.style.TextStyles

/**
 * The bannerColor parameter is nullable, and passing null gives the same CORAL_20 background as
 * leaving it out.
 */
@Composable
fun RunningBunnyBannerComponent(
    @DrawableRes iconResId: Int,
    text: String,
    bannerColor: Color? = CORAL_20,
    modifier: Modifier = Modifier
) {
    // The background takes the theme's small shape before padding is applied, so the coloured area
    // includes the NARROW_MARGIN inset around the icon and text.
    Row(modifier = modifier
        .fillMaxWidth()
        .background(bannerColor ?: CORAL_20, MaterialTheme.shapes.small)
        .padding(NARROW_MARGIN),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically) {
        // The SrcIn tint keeps the drawable's alpha but replaces its colours with CORAL_50,
        // whatever the resource's own colours are.
        Image(painter = painterResource(iconResId),
            contentDescription = "",
            colorFilter = ColorFilter.tint(CORAL_50, BlendMode.SrcIn))
        // Text longer than two lines is cut off at the end of the second line, and TINY_MARGIN
        // keeps it apart from the icon.
        Text(text = text,
            modifier = Modifier.padding(start = TINY_MARGIN),
            maxLines = 2,
            style = TextStyles.body2Bold.copy(color = CORAL_50))
    }
}
