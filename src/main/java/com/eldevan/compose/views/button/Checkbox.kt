/*
 * Draws a checkbox as an icon button: checked shows a green rounded fill with a check icon over
 * it, and unchecked shows an empty rounded square with a 2 dp gray border.
 */
package com.eldevan.compose.views.button

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.eldevan.compose.colors.GREEN_50
import com.eldevan.compose.colors.GRAY_20
import com.eldevan.compose.dimens.CORNER_RADIUS_SMAlL
import com.eldevan.compose.dimens.TINY_ICON_SIZE
import com.eldevan.mountainview.core.R

/**
 * Holds no state; the caller must change checked from onClick for the box to flip.
 */
@Composable
fun Checkbox(
    modifier: Modifier,
    checked: Boolean,
    onClick: (() -> Unit)?,
    cornerRadiusSize: Dp = CORNER_RADIUS_SMAlL,
){
    // A null onClick leaves the checkbox disabled
    IconButton(
        modifier = modifier,
        onClick = onClick ?: {},
        enabled = onClick != null,
    ) {
        // Both branches fill the button's content area and share cornerRadiusSize, so the filled
        // and outlined shapes line up exactly.
        if(checked){
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(GREEN_50, RoundedCornerShape(cornerRadiusSize))
            )
        } else {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .border(
                        width = 2.dp,
                        color = GRAY_20,
                        shape = RoundedCornerShape(cornerRadiusSize)
                    )
            )
        }

        // Drawn after the box, so the icon sits on top of the green fill; the null
        // contentDescription gives it no accessibility label.
        if(checked) {
            Image(
                painter = painterResource(R.drawable.ic_system_check),
                contentDescription = null,
                modifier = Modifier.size(TINY_ICON_SIZE),
            )
        }
    }
}
