/*
 * Draws one picker tab as a flat, pill-shaped Material button whose border, background, icon tint
 * and text colour all switch on isActive. When active it uses a BLUE_50 border, icon and text on a
 * BLUE_20 background. When inactive it uses a GRAY_30 border, a white background, and GRAY_80 for
 * the icon and text.
 */
package com.eldevan.mountainview.homes.search.configuration.picker.composable

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.eldevan.compose.PainterDrawableState
import com.eldevan.compose.colors.BLUE_20
import com.eldevan.compose.colors.BLUE_50
import com.eldevan.compose.colors.GRAY_30
import com.eldevan.compose.colors.GRAY_80
import com.eldevan.compose.dimens.MINI_MARGIN
import com.eldevan.compose.dimens.STROKE_THICK
import com.eldevan.compose.views.text.TextStateView
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.homes.ui.core.compose.TextStyles

@Composable
fun RowScope.SearchConfigurationTab(
    title: TextState,
    isActive: Boolean,
    icon: DrawableState,
    onClick: () -> Unit
) {
    // With weight 1 on every tab, two tabs each get half of the row's width before padding. Every
    // elevation argument is zero, so the button stays flat when pressed. A 90 dp corner radius
    // fully rounds the ends of any button up to 180 dp high.
    Button(
        onClick = onClick,
        modifier = Modifier
            .weight(1f, fill = true)
            .defaultMinSize(minHeight = 0.dp)
            .padding(MINI_MARGIN),
        elevation = ButtonDefaults.elevation(defaultElevation = 0.dp, 0.dp, 0.dp, 0.dp),
        shape = RoundedCornerShape(90.dp),
        border = BorderStroke(STROKE_THICK, color = if (isActive) BLUE_50 else GRAY_30),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = if (isActive) BLUE_20 else Color.White
        ),
    ) {
        // When the painter resolved from icon is null, no Icon is emitted and the title sits in
        // the button alone.
        PainterDrawableState(icon) { painter ->
            if (painter != null) Icon(
                painter = painter,
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterVertically),
                tint = if (isActive) BLUE_50 else GRAY_80
            )
        }
        // The title is vertically centred in the button's content row, like the icon, so the two
        // line up.
        TextStateView(
            state = title,
            style = remember {
                // Remembered without keys, so this centred copy of body2Bold is built once and
                // then reused on every recomposition.
                TextStyles.body2Bold.copy(textAlign = TextAlign.Center)
            },
            modifier = Modifier.align(Alignment.CenterVertically),
            color = if (isActive) BLUE_50 else GRAY_80
        )
    }
}
