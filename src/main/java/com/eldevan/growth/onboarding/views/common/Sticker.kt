/*
 * Draws a square badge: a background drawable stretched across a fixed-size box, with white,
 * centered, HTML-formatted text layered over it. The box size comes from a dimension resource and
 * is appended after the caller's modifier. The private preview stacks several labels so that fit
 * within the box can be checked.
 */
package com.eldevan.growth.onboarding.views.common

import android.view.Gravity
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.eldevan.compose.dimens.MINI_MARGIN
import com.eldevan.compose.style.TextStyles
import com.eldevan.growth.onboarding.views.R
import com.eldevan.mountainview.composable.HtmlText

@Composable
fun Sticker(text: String, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.size(dimensionResource(id = R.dimen.small_illustration_size)),
        contentAlignment = Alignment.Center
    ) {
        // Declared before the text so it is drawn underneath it; matchParentSize makes it take the
        // box's size without changing that size, and the null content description leaves it out of
        // accessibility.
        Image(
            painterResource(id = R.drawable.sticker_background),
            null,
            modifier = Modifier.matchParentSize()
        )
        // The horizontal padding of MINI_MARGIN keeps centered lines off the sticker's edges, and
        // the lineHeight from label1 overrides the Caption1 style's spacing.
        HtmlText(
            text = text,
            style = R.style.DesignSystem_Caption1,
            lineHeight = TextStyles.label1.lineHeight,
            gravity = Gravity.CENTER,
            color = Color.White,
            modifier = Modifier.padding(horizontal = MINI_MARGIN)
        )
    }
}

@Composable
@Preview
private fun Sticker() {
    // The samples vary the currency prefix and suffix length to show how wider text wraps inside
    // the fixed size.
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Sticker(text = "<b>$50</b> <font size='10'>OFF</font>")
        Sticker(text = "<b>CA$50</b> <font size='10'>OFF</font>")
        Sticker(text = "<b>US$50</b> <font size='10'>OFF</font>")
        Sticker(text = "<b>$50</b> <font size='10'>DE DESCUENTA</font>")
    }
}
