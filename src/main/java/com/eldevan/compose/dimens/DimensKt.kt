/*
 * Exposes the app's spacing, icon, corner and stroke sizes as top-level Dp values. The
 * resource-backed ones are @Composable getters that call dimensionResource on every read. They can
 * only be read inside a composition, and they follow whatever resource qualifiers the current
 * configuration picks. The rest are fixed dp constants that any code can use. Several values alias
 * others, so editing one changes its aliases too.
 */
package com.eldevan.compose.dimens

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.eldevan.mountainview.core.R

val TINY_MARGIN: Dp @Composable get() = dimensionResource(id = R.dimen.default_tiny_margin)
val NO_MARGIN: Dp @Composable get() = dimensionResource(id = R.dimen.badge_inline_padding_zero)
val MICRO_MARGIN: Dp @Composable get() = dimensionResource(id = R.dimen.default_micro_margin)
val MINI_MARGIN: Dp @Composable get() = dimensionResource(id = R.dimen.default_mini_margin)
val NARROW_MARGIN: Dp @Composable get() = dimensionResource(id = R.dimen.default_narrow_margin)
val SMALL_MARGIN: Dp @Composable get() = dimensionResource(id = R.dimen.default_small_margin)
val MEDIUM_MARGIN: Dp @Composable get() = dimensionResource(id = R.dimen.default_medium_margin)
val WIDE_MARGIN: Dp @Composable get() = dimensionResource(id = R.dimen.default_wide_margin)

val TINY_ICON_SIZE: Dp @Composable get() = dimensionResource(id = R.dimen.tiny_icon_size)
val SMALL_ICON_SIZE: Dp @Composable get() = dimensionResource(id = R.dimen.small_icon_size)
val DEFAULT_ICON_SIZE: Dp @Composable get() = dimensionResource(id = R.dimen.default_icon_size)
val BIG_ICON_SIZE: Dp @Composable get() = dimensionResource(id = R.dimen.big_icon_size)
val EXTRA_BIG_ICON_SIZE: Dp @Composable get() = dimensionResource(id = R.dimen.extra_big_icon_size)

val SMALL_ILLUSTRATION_SIZE: Dp @Composable get() = dimensionResource(id = R.dimen.small_illustration_size)

val STROKE_THICK: Dp @Composable get() = dimensionResource(id = R.dimen.card_stroke_width)
val CORNER_RADIUS_LARGE: Dp @Composable get() = dimensionResource(id = R.dimen.corner_radius_large)
val CORNER_RADIUS_XLARGE: Dp @Composable get() = dimensionResource(id = R.dimen.corner_radius_xlarge)
val CORNER_RADIUS_SMAlL: Dp @Composable get() = dimensionResource(id = R.dimen.corner_radius_small)
val CTA_BUTTON_HEIGHT: Dp @Composable get() = dimensionResource(id = R.dimen.cta_button_height)
/**
 * Reads through TINY_MARGIN, so card corners follow the default_tiny_margin resource rather than a
 * resource of their own.
 */
val DEFAULT_CARD_CORNER_RADIUS: Dp @Composable get() = TINY_MARGIN

/**
 * These initialize once, in declaration order, with the file's static state. An alias must stay
 * below the value it copies, or it would read an uninitialized zero.
 */
val NO_ELEVATION: Dp = 0.dp
val DIVIDER_THICKNESS: Dp = 2.dp
val BUTTON_CORNER_RADIUS: Dp = 8.dp
val DEFAULT_CARD_OUTLINE: Dp = 1.dp
val HARD_SHADOW: Dp = 4.dp
/**
 * SOFT_SHADOW takes BUTTON_CORNER_RADIUS's 8.dp, and DEFAULT_SPACE_ITEM takes SOFT_SHADOW's, so
 * changing the button radius changes all three.
 */
val SOFT_SHADOW: Dp = BUTTON_CORNER_RADIUS
/**
 * Shares the 1.dp card outline value.
 */
val HAIRLINE_HEIGHT: Dp = DEFAULT_CARD_OUTLINE
val GOOGLE_MAPS_ZOOM_LISTED_PADDING: Dp = 64.dp
val TAKEOVER_CORNER_RADIUS: Dp = 16.dp

val DEFAULT_SPACE_ITEM: Dp = SOFT_SHADOW
