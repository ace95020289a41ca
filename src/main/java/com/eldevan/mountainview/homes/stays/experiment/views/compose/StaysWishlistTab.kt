/*
 * Draws one pill-shaped tab as a flat Material button. Its border, background and label colours
 * all switch on isActive: blue shades when active, and white with gray border and label when not.
 * It keeps no state of its own, so the caller must pass a new isActive after onClick for the look
 * to change.
 */
package com.eldevan.mountainview.homes.stays.experiment.views.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.eldevan.compose.colors.BLUE_20
import com.eldevan.compose.colors.BLUE_50
import com.eldevan.compose.colors.GRAY_30
import com.eldevan.compose.colors.GRAY_80
import com.eldevan.compose.dimens.MINI_MARGIN
import com.eldevan.compose.dimens.STROKE_THICK
import com.eldevan.mountainview.homes.ui.core.compose.TextStyles

@Composable
public fun StaysWishlistTab(
    title: String,
    isActive: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // defaultMinSize(minHeight = 0.dp) removes Material's default minimum button height, so the
    // tab can shrink to its text plus padding. The zero elevations keep it flat, and the 90.dp
    // radius rounds it into a capsule.
    Button(
        onClick = onClick,
        modifier = modifier
            .defaultMinSize(minHeight = 0.dp)
            .padding(MINI_MARGIN),
        elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp, 0.dp),
        shape = RoundedCornerShape(90.dp),
        border = BorderStroke(
            STROKE_THICK,
            color = if (isActive) BLUE_50 else GRAY_30
        ),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = if (isActive) BLUE_20 else Color.White
        )
    ) {
        // When active, the label uses the same blue as the border. When inactive, it uses a darker
        // gray than the border.
        val color = if (isActive) BLUE_50 else GRAY_80
        // remember has no keys, so the centred copy of body2Bold is built once and reused on every
        // recomposition.
        val style = remember { TextStyles.body2Bold.copy(textAlign = TextAlign.Center) }
        // align is available here because Button gives its content a RowScope.
        Text(
            modifier = Modifier.align(Alignment.CenterVertically),
            text = title,
            color = color,
            style = style
        )
    }
}
