/*
 * Groups layout constants by screen component. Shared margins and view sizes sit at the top level,
 * and per-component values sit in nested objects. Integer sizes are Int, while elevation and line
 * spacing are Float.
 */
package com.eldevan.mountainview.styles

object Dimensions {
  // Margins

  object Elevation {
    /**
     * These are Floats because view elevation is set as a float.
     */
    const val SMALL = 2f
    const val NORMAL = 4f
    const val HIGH = 8f
  }

  const val DEFAULT_MINI_MARGIN       = 4
  const val DEFAULT_TINY_MARGIN       = 8
  const val DEFAULT_NARROW_MARGIN     = 16
  const val DEFAULT_MEDIUM_MARGIN     = 24
  const val DEFAULT_WIDE_MARGIN       = 32
  /**
   * The margins rise from 4 to 56, so call sites choose a named step rather than a raw number.
   */
  const val DEFAULT_EXTRA_WIDE_MARGIN = 56

  const val MEDIUM_VIEW = 48

  object PriceComparisonCard {
    const val BAR_HEIGHT             = 36
    const val BAR_WIDTH_MIN          = 0.3f
    const val BAR_WIDTH_ADJUST       = 0.8f
    const val BAR_WIDTH_MAX          = 1f
    const val BAR_PADDING            = 8
    const val BAR_TOP_MARGIN         = 5
    const val TITLE_BOTTOM_MARGIN    = 4
    const val DESCRIPTION_BOTTOM_MARGIN = 16
    const val DESCRIPTION_LINE_SPACING_EXTRA = 6f
  }

  object HopperCard {
    /**
     * A zero radius gives the card square corners wherever it is used as a corner radius.
     */
    const val RADIUS = 0f
    const val PADDING_HORIZONTAL = 16
    const val PADDING_VERTICAL = 24
  }

  object Banner {
    const val ICON_SIZE = 22
  }

  object Air {
    const val AIRLINE_ICON = 16
  }

  object MarketOverview {
    const val ILLO_HEIGHT = 240
    const val ILLO_GRADIENT_HEIGHT = 80
    const val HERO_TOP_MARGIN = 4
    const val CATEGORY_THUMBNAIL_WIDTH = 316
    const val CATEGORY_THUMBNAIL_HEIGHT = 208
    const val CATEGORY_DESCRIPTION_TOP_MARGIN = 4
    const val TOOLBAR_RIGHT_PADDING = 10
    /**
     * This is the only negative value here; used as a margin, it pulls the toolbar 4 units closer
     * to whatever sits above it.
     */
    const val TOOLBAR_TOP_MARGIN = -4
    const val CHANGE_DATES_PENCIL_PADDING = 4
    const val PRICE_TAG_HEIGHT = 32
    const val PRICE_TAG_HORIZONTAL_MARGIN = 10
    const val LINE_SPACING_EXTRA = 6f
  }
}
