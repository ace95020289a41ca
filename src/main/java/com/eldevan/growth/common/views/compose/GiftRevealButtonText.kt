/*
 * Composable that renders a TextState as gift-reveal button text, with a fixed bold, centered
 * ProximaNova style and a blue color resource.
 */
package com.eldevan.growth.common.views.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.eldevan.compose.views.text.TextStateView
import com.eldevan.databinding.TextState
import com.eldevan.growth.common.views.R
import com.eldevan.mountainview.composable.theme.ProximaNova

/**
 * The RowScope receiver means this can only be called inside a Row scope, such as a button's
 * content lambda.
 */
@Composable
fun RowScope.GiftRevealButtonText(buttonText: TextState)
{
    // The color is resolved from resources at composition time, while the text style's sizes stay
    // fixed.
    TextStateView(
        textState = buttonText,
        style = TextStyle(
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = ProximaNova,
            textAlign = TextAlign.Center,
            lineHeight = 20.sp),
        color = colorResource(R.color.blue_50)
    )
}
