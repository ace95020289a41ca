/*
 * Builds app-level text styles by copying the shared design-system styles and overriding only
 * weight, alignment or size, so every other attribute of the base style carries over. The object
 * is initialized once, in declaration order, and heading2BoldCenter copies heading2Bold, so it
 * must stay declared after it. @JvmField exposes each style to Java callers as a plain static
 * field rather than through a getter.
 */
package com.eldevan.mountainview.homes.ui.core.compose

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.eldevan.compose.style.TextStyles as HopperTextStyles

object TextStyles {

    @JvmField
    val heading2Bold: TextStyle = HopperTextStyles.heading2.copy(
        fontWeight = FontWeight.SemiBold
    )

    @JvmField
    val heading2BoldCenter: TextStyle = heading2Bold.copy(
        textAlign = TextAlign.Center
    )

    @JvmField
    val subheading2Bold: TextStyle = HopperTextStyles.subheading2.copy(
        fontWeight = FontWeight.SemiBold
    )

    /**
     * W700 is the same weight as Bold, one step above the SemiBold (W600) used by subheading2Bold.
     */
    @JvmField
    val subheading2ExtraBold: TextStyle = HopperTextStyles.subheading2.copy(
        fontWeight = FontWeight.W700
    )

    @JvmField
    val body2Bold: TextStyle = HopperTextStyles.body2.copy(
        fontWeight = FontWeight.SemiBold
    )

    @JvmField
    val caption2Bold: TextStyle = HopperTextStyles.caption2.copy(
        fontWeight = FontWeight.SemiBold
    )

    /**
     * W800 equals ExtraBold, two steps heavier than the SemiBold of caption2Bold.
     */
    @JvmField
    val caption2ExtraBold: TextStyle = HopperTextStyles.caption2.copy(
        fontWeight = FontWeight.W800
    )

    @JvmField
    val label2Bold: TextStyle = HopperTextStyles.label2.copy(
        fontWeight = FontWeight.SemiBold
    )

    /**
     * The 17sp subheading at full Bold, for a heading-weight label inside a button.
     */
    @JvmField
    val heading4Bold: TextStyle = HopperTextStyles.subheading2.copy(
        fontWeight = FontWeight.Bold
    )

    @JvmField
    val body1Center: TextStyle = HopperTextStyles.body1.copy(
        textAlign = TextAlign.Center
    )

    /**
     * Size and line height are overridden together so the 35/28 ratio (1.25) holds whatever the
     * base headline defines.
     */
    @JvmField
    val largeHeadline: TextStyle = HopperTextStyles.headline.copy(
        fontSize = 28.sp,
        lineHeight = 35.sp,
        fontWeight = FontWeight.ExtraBold
    )

    @JvmField
    val headlineCenter: TextStyle = HopperTextStyles.headline.copy(
        textAlign = TextAlign.Center
    )
}
