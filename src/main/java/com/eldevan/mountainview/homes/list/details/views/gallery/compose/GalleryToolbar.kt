/*
 * Draws the gallery screen's top bar as a white, shadowless row: an accent-tinted back icon that
 * calls onCloseScreen when tapped, then the title centered in gray. The caller passes in the title
 * and the close action. Any modifier it passes gets narrow horizontal padding added.
 */
@file:Suppress("DEPRECATION_ERROR")
package com.eldevan.mountainview.homes.list.details.views.gallery.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.eldevan.compose.colors.ACCENT
import com.eldevan.compose.colors.GRAY_80
import com.eldevan.compose.dimens.DEFAULT_ICON_SIZE
import com.eldevan.compose.dimens.MEDIUM_MARGIN
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.style.TextStyles
import com.eldevan.mountainview.homes.list.details.views.R

@Composable
fun GalleryToolbar(
    title: String,
    onCloseScreen: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Remembered so the same instance survives recomposition and keeps tracking the icon's press
    // state.
    val interactionSource = remember { MutableInteractionSource() }
    // Elevation 0 removes the bar's shadow, so it blends into the white background below it.
    TopAppBar(
        modifier = modifier
            .padding(
                start = NARROW_MARGIN,
                end = NARROW_MARGIN
            ),
        backgroundColor = Color.White,
        elevation = 0.dp
    ) {
        // The ripple is unbounded with radius NARROW_MARGIN. The press feedback is drawn as a
        // circle of that radius, not clipped to the icon's square bounds.
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_system_backandroid),
            contentDescription = null,
            modifier = Modifier
                .size(size = DEFAULT_ICON_SIZE)
                .clickable(
                    interactionSource = interactionSource,
                    indication = rememberRipple(
                        bounded = false,
                        radius = NARROW_MARGIN
                    ),
                    onClick = onCloseScreen
                ),
            tint = ACCENT
        )
        // fillMaxWidth fills the width left in the row after the icon. The title is centered
        // within that width, less the MEDIUM_MARGIN end padding.
        Text(
            text = title,
            modifier = Modifier
                .fillMaxWidth(fraction = 1f)
                .padding(end = MEDIUM_MARGIN),
            color = GRAY_80,
            fontWeight = FontWeight.W600,
            textAlign = TextAlign.Center,
            style = TextStyles.subheading2
        )
    }
}
