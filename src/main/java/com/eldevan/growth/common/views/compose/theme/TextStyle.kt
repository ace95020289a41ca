/*
 * Shared Compose text styles in ProximaNova, exposed through JvmField as static fields so that
 * Java callers can read them without a getter.
 */
package com.eldevan.growth.common.views.compose.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.eldevan.compose.colors.GRAY_70
import com.eldevan.compose.colors.GRAY_80
import com.eldevan.mountainview.composable.theme.ProximaNova

object TextStyle {
    @JvmField
    val AirShareTopCardTitle = androidx.compose.ui.text.TextStyle(
        fontFamily = ProximaNova,
        fontWeight = FontWeight.Bold,
        fontSize = 16.sp,
        lineHeight = 24.sp,
        color = Color.White,
    )
    /**
     * The 24sp line height is smaller than the 28sp font size, so lines sit tighter than the glyph
     * size.
     */
    @JvmField
    val AirShareTopCardDestination = androidx.compose.ui.text.TextStyle(
        fontFamily = ProximaNova,
        fontWeight = FontWeight.ExtraBold,
        fontSize = 28.sp,
        lineHeight = 24.sp,
        color = GRAY_80,
    )
    /**
     * Line height equals font size, 12sp each, and the text is centered.
     */
    @JvmField
    val MilestoneProgressBar = androidx.compose.ui.text.TextStyle(
        fontFamily = ProximaNova,
        fontWeight = FontWeight.Bold,
        fontSize = 12.sp,
        lineHeight = 12.sp,
        color = GRAY_70,
        textAlign = TextAlign.Center,
    )
}
