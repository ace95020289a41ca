/*
 * Defines two Compose text styles that share one extra-bold font family.
 */
package com.eldevan.wallet.views.compose.theme

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.eldevan.mountainview.composable.theme.ProximaNova

import androidx.compose.ui.text.TextStyle as ComposeTextStyle

object TextStyle {
    /**
     * Line height is 1.25 times the font size: 19 × 1.25 = 23.75 sp.
     */
    @JvmField
    val WalletBannerTitle = ComposeTextStyle(
        fontSize = 19.sp,
        fontWeight = FontWeight.ExtraBold,
        fontFamily = ProximaNova,
        lineHeight = 23.75.sp
    )

    /**
     * Same 1.25 ratio: 13 × 1.25 = 16.25 sp.
     */
    @JvmField
    val WalletBannerSubtitle = ComposeTextStyle(
        fontSize = 13.sp,
        fontWeight = FontWeight.ExtraBold,
        fontFamily = ProximaNova,
        lineHeight = 16.25.sp
    )
}
