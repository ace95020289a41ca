/*
 * Exposes the app's icon, margin, corner, stroke and shadow sizes as Dp values for Compose UI.
 * Values with a composable getter call dimensionResource on every read, so they can only be read
 * during composition and follow the current resource configuration. The others are fixed dp
 * constants. Several values are aliases of other values, so editing a source value also changes
 * everything that points to it.
 */
package com.eldevan.compose.dimens

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.eldevan.mountainview.core.R

val BIG_ICON_SIZE @Composable get() = dimensionResource(id = R.dimen.big_icon_size)

val EXTRA_BIG_ICON_SIZE @Composable get() = dimensionResource(id = R.dimen.extra_big_icon_size)

val DEFAULT_ICON_SIZE @Composable get() = dimensionResource(id = R.dimen.default_icon_size)

val SMALL_ICON_SIZE @Composable get() = dimensionResource(id = R.dimen.small_icon_size)

val TINY_ICON_SIZE @Composable get() = dimensionResource(id = R.dimen.tiny_icon_size)

val CTA_BUTTON_HEIGHT @Composable get() = dimensionResource(id = R.dimen.cta_button_height)

val CORNER_RADIUS_LARGE @Composable get() = dimensionResource(id = R.dimen.corner_radius_large)

val CORNER_RADIUS_SMAlL @Composable get() = dimensionResource(id = R.dimen.corner_radius_small)

val CORNER_RADIUS_XLARGE @Composable get() = dimensionResource(id = R.dimen.corner_radius_xlarge)

/**
 * Reads a badge padding resource rather than a literal zero, so editing that resource changes
 * every NO_MARGIN use.
 */
val NO_MARGIN @Composable get() = dimensionResource(id = R.dimen.badge_inline_padding_zero)
val MICRO_MARGIN @Composable get() = dimensionResource(id = R.dimen.default_micro_margin)
val TINY_MARGIN @Composable get() = dimensionResource(id = R.dimen.default_tiny_margin)
val MINI_MARGIN @Composable get() = dimensionResource(id = R.dimen.default_mini_margin)
val NARROW_MARGIN @Composable get() = dimensionResource(id = R.dimen.default_narrow_margin)
val SMALL_MARGIN @Composable get() = dimensionResource(id = R.dimen.default_small_margin)
val MEDIUM_MARGIN @Composable get() = dimensionResource(id = R.dimen.default_medium_margin)
val WIDE_MARGIN @Composable get() = dimensionResource(id = R.dimen.default_wide_margin)
val EXTRA_WIDE_MARGIN @Composable get() = dimensionResource(id = R.dimen.default_extra_wide_margin)
val XX_WIDE_MARGIN @Composable get() = dimensionResource(id = R.dimen.default_xx_wide_margin)

val SMALL_ILLUSTRATION_SIZE @Composable get() = dimensionResource(id = R.dimen.small_illustration_size)

val STROKE_THICK @Composable get() = dimensionResource(id = R.dimen.card_stroke_width)
/**
 * Aliases TINY_MARGIN, so card corners change whenever default_tiny_margin changes.
 */
val DEFAULT_CARD_CORNER_RADIUS @Composable get() = TINY_MARGIN
/**
 * Plain top-level vals are set once and can be read outside composition, unlike the getters above.
 */
val DEFAULT_CARD_OUTLINE = 1.dp
val NO_ELEVATION = 0.dp
val DIVIDER_THICKNESS = 2.dp
val HARD_SHADOW = 4.dp
val SOFT_SHADOW = 8.dp
/**
 * Stays equal to the card outline width, 1.dp.
 */
val HAIRLINE_HEIGHT = DEFAULT_CARD_OUTLINE
val GOOGLE_MAPS_ZOOM_LISTED_PADDING = 64.dp
val TAKEOVER_CORNER_RADIUS = 16.dp
/**
 * Shares the 8.dp value of SOFT_SHADOW, so changing the shadow also changes item spacing.
 */
val DEFAULT_SPACE_ITEM = SOFT_SHADOW
val MIN_PAYMENT_CELL_SIZE = 84.dp

/**
 * Stays composable because it delegates to the composable NARROW_MARGIN getter.
 */
val BUTTON_PADDING @Composable get() = NARROW_MARGIN
val BUTTON_CORNER_RADIUS @Composable get() = CORNER_RADIUS_LARGE
