/*
 * Draws a button as a clickable Material Surface with a padded, centered Row inside. Background,
 * content color and elevation are each resolved from the enabled flag, and elevation also follows
 * the interaction source's press and hover state. The content color is split in two: Surface gets
 * an opaque copy and LocalContentAlpha gets its alpha, so Material content inside fades exactly
 * once. Children also inherit the theme's button text style.
 */
package com.eldevan.compose.views.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

/**
 * A button drawn at the size of its content and padding, with no minimum touch size, announced to
 * accessibility services as a button. Colors, elevation and border come from the caller.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun Button(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    elevation: ButtonElevation? = ButtonDefaults.elevation(),
    shape: Shape = MaterialTheme.shapes.small,
    border: BorderStroke? = null,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    content: @Composable RowScope.() -> Unit,
) {
    // Read once because it feeds two places. For example, a disabled color with alpha 0.38 becomes
    // an opaque Surface content color plus LocalContentAlpha 0.38. Text then draws at 0.38 rather
    // than 0.38 × 0.38.
    val contentColor = colors.contentColor(enabled).value
    // The clickable Surface overload handles clicks, ripple and disabling, and it needs the OptIn
    // above. A null elevation falls back to 0.dp, so the button draws no shadow.
    Surface(
        onClick = onClick,
        modifier = modifier.semantics(properties = ButtonSemanticsRole),
        enabled = enabled,
        shape = shape,
        color = colors.backgroundColor(enabled).value,
        contentColor = contentColor.copy(alpha = 1f),
        border = border,
        elevation = elevation?.elevation(enabled, interactionSource)?.value ?: 0.dp,
        interactionSource = interactionSource,
    ) {
        // Material Text and Icon combine LocalContentColor with this alpha, which restores the
        // caller's transparency.
        CompositionLocalProvider(LocalContentAlpha provides contentColor.alpha) {
            // A child Text with no explicit style takes typography.button merged into the current
            // text style.
            ProvideTextStyle(MaterialTheme.typography.button) {
                // There is no minimum width or height, so the button's size is the content plus
                // contentPadding.
                Row(
                    Modifier.padding(contentPadding),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                    content = content,
                )
            }
        }
    }
}
