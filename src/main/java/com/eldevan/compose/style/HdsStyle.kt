/*
 * Nested objects group the tokens by kind, so callers read paths such as
 * HdsStyle.Color.Text.Primary or HdsStyle.Spacing._200. On the JVM each nested object is
 * initialised when it is first touched. Many entries are aliases of shared constants, so changing
 * one color constant or TextStyles entry changes every alias built on it.
 */
package com.eldevan.compose.style

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.eldevan.compose.colors.BLUE_50
import com.eldevan.compose.colors.GRAY_10
import com.eldevan.compose.colors.GRAY_20
import com.eldevan.compose.colors.GRAY_30
import com.eldevan.compose.colors.GRAY_70
import com.eldevan.compose.colors.GRAY_90
import com.eldevan.compose.colors.GREY_0
import com.eldevan.compose.colors.RED_50
import com.eldevan.compose.fonts.PROXIMANOVA_FONT_FAMILY

/**
 * Design system tokens as plain values, so they can be read outside composable code. Spacing
 * names are hundredths of the 8dp base unit: _100 is 8dp, _050 is 4dp. Colors come from
 * com.eldevan.compose.colors and text styles build on TextStyles.
 */
object HdsStyle {

    object Color {
        val BorderSubtle = GRAY_20

        object Background {
            val Main = GREY_0
            val Shimmer = GRAY_10
        }

        object Primary {
            val Main = BLUE_50
            val Contrast = GREY_0
        }

        object Surface {
            /**
             * Background.Main, Surface.Main, Primary.Contrast, RaisedSurface.Resting and
             * Text.Contrast all share GREY_0.
             */
            val Main = GREY_0
            val PrimaryResting = BLUE_50
            val BorderDivider = GRAY_30

            object RaisedSurface {
                val Resting = GREY_0
            }
        }

        object Text {
            val Primary = GRAY_90
            val Secondary = GRAY_70
            val Contrast = GREY_0
            val PriceAlert = RED_50
        }
    }

    object Spacing {
        /**
         * Each value is the name in hundredths times 8dp: _025 is 0.25 × 8 = 2dp, and _1000 is 10
         * × 8 = 80dp.
         */
        val _025 = 2.dp
        val _050 = 4.dp
        val _100 = 8.dp
        val _150 = 12.dp
        val _200 = 16.dp
        val _300 = 24.dp
        val _400 = 32.dp
        val _600 = 48.dp
        val _1000 = 80.dp
    }

    object CornerRadius {
        val Xs = 4.dp
        val Lg = 12.dp
        val Xl = 16.dp
    }

    object Typography {

        object Headline {
            /**
             * Built here rather than taken from TextStyles: bold, 28sp on a 34sp line, with no
             * extra letter spacing.
             */
            val Large = TextStyle(fontSize = 28.sp, fontWeight = FontWeight.Bold, fontFamily = PROXIMANOVA_FONT_FAMILY, letterSpacing = 0.sp, lineHeight = 34.sp)
            val Medium = TextStyles.headline
        }

        object Title {
            val Large = TextStyles.heading2
            val Medium = TextStyles.subheading2
        }

        object Body {
            val Large = TextStyles.subheading1
            val Medium = TextStyles.body1
        }

        object Label {
            val Small = TextStyles.caption2
            /**
             * Also defined inline: 11sp in medium weight on a 14sp line.
             */
            val ExtraSmall = TextStyle(fontSize = 11.sp, fontWeight = FontWeight.Medium, fontFamily = PROXIMANOVA_FONT_FAMILY, letterSpacing = 0.sp, lineHeight = 14.sp)
        }

        object Button {
            /**
             * Button.Large and Title.Medium are the same subheading2 style, and Search.InputValue
             * matches Body.Large. Editing one TextStyles entry therefore moves each of its
             * aliases.
             */
            val Large = TextStyles.subheading2
            val Medium = TextStyles.body2Bold
            val Small = TextStyles.caption2SemiBold
        }

        object Search {
            val InputValue = TextStyles.subheading1
        }
    }
}
