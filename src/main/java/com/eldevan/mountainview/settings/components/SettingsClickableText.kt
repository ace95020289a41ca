/*
 * Shows a settings entry as a semi-bold tappable label, by default in the accent color, with an
 * optional thin gray divider beneath it. A Column stacks the label's Row above the divider, and
 * the caller's modifier sizes both.
 */
package com.eldevan.mountainview.settings.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.style.TextStyles
import com.eldevan.ground.api.R

/**
 * The default color is read from resources during composition, so passing a color skips that
 * lookup.
 */
@Composable
fun SettingsClickableText(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    color: Color = colorResource(R.color.accent_color),
    hasDivider: Boolean = true
) {
    Column(modifier = modifier) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // ClickableText passes the tapped character offset; the wrapper drops it, so onClick
            // takes no arguments. The weight makes the label fill the row's width.
            ClickableText(
                text = AnnotatedString(text),
                modifier = Modifier
                    .weight(1f, true)
                    .padding(NARROW_MARGIN),
                style = TextStyles.label1.copy(color = color, fontWeight = FontWeight.SemiBold),
                onClick = { onClick() }
            )
        }
        // Turn this off for the last entry in a group to avoid a trailing line.
        if (hasDivider) {
            Divider(
                color = colorResource(id = R.color.gray_40),
                thickness = 0.5.dp
            )
        }
    }
}
