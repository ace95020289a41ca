/*
 * Draws a flat, fixed-height top bar with a close icon at the start, a title in the middle and a
 * text-only reset button at the end. It holds no state of its own: the caller supplies the title,
 * the background colour and both callbacks, and the bar passes the two taps straight to onClose
 * and onReset.
 */
@file:Suppress("DEPRECATION_ERROR")
package com.eldevan.mountainview.homes.search.configuration.picker.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.eldevan.compose.colors.ACCENT
import com.eldevan.compose.colors.GRAY_80
import com.eldevan.compose.dimens.DEFAULT_ICON_SIZE
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.views.text.TextStateView
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.homes.search.configuration.picker.R
import com.eldevan.mountainview.homes.ui.core.compose.TextStyles

@Composable
fun SearchConfigurationToolbar(
    title: TextState,
    backgroundColor: Color,
    onClose: () -> Unit,
    onReset: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Remembered so the same source survives recomposition; only the close icon uses it, so its
    // ripple tracks that icon alone.
    val interactionSource = remember { MutableInteractionSource() }
    // Zero elevation leaves no shadow, so the bar blends with backgroundColor; the 44dp height is
    // chained after the caller's modifier.
    TopAppBar(
        modifier = modifier.height(44.dp),
        backgroundColor = backgroundColor,
        elevation = 0.dp
    ) {
        // Because clickable comes after padding and size, the tap target is only the
        // DEFAULT_ICON_SIZE square and the padding stays outside it; the unbounded ripple of
        // radius NARROW_MARGIN spreads past the icon's edges.
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_system_close),
            contentDescription = null,
            Modifier
                .padding(start = NARROW_MARGIN, end = TINY_MARGIN)
                .size(DEFAULT_ICON_SIZE)
                .clickable(
                    interactionSource = interactionSource,
                    indication = rememberRipple(bounded = false, radius = NARROW_MARGIN),
                    onClick = onClose
                ),
            tint = ACCENT
        )
        // weight(1f) gives the title all width left over by the icon and button, so the centred
        // text sits in the middle of that slot rather than the whole bar; remember keeps the
        // copied style from being rebuilt on each recomposition.
        TextStateView(
            title,
            style = remember { TextStyles.subheading2Bold.copy(textAlign = TextAlign.Center) },
            modifier = Modifier.weight(1f),
            color = GRAY_80
        )
        // A zero minimum height overrides the Material button's default minimum so it fits the
        // 44dp bar, and zero elevations with a transparent background make it look like plain
        // text.
        Button(
            modifier = Modifier
                .defaultMinSize(minHeight = 0.dp)
                .padding(end = NARROW_MARGIN),
            elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp, 0.dp),
            colors = ButtonDefaults.buttonColors(backgroundColor = Color.Transparent),
            onClick = onReset,
            content = {
                Text(stringResource(id = R.string.reset), style = com.eldevan.compose.style.TextStyles.subheading2)
            }
        )
    }
}
