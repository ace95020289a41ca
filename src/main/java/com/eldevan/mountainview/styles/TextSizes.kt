/*
 * Collects text sizes as Float constants: shared body and inline-header sizes, followed by
 * per-screen groups nested by component.
 */
package com.eldevan.mountainview.styles

object TextSizes {
  //Standard Text Sizes
  const val INLINE_HEADER = 16f

  const val BODY          = 14f
  // Toolbar
  object Toolbar {
    const val TITLE = 20f
    const val SUBTITLE = 12f
  }

  object Trips {
    const val TITLE = 19f
    const val AIRLINE = 15f
    const val CTA_TEXT = 15f
  }

  object PriceComparisonCard {
    const val TITLE = 16f
    const val ITEM = 14f
  }

  object TipInformation {
    const val HEADER = 19f
    const val TEXT = 16f
  }

  object FlightList {
    const val SLICE_HEADER = 14f
    /**
     * A letter spacing of 0f adds no extra spacing, unlike the line spacing beside it.
     */
    const val SLICE_HEADER_LETTER_SPACING = 0f
    const val SLICE_HEADER_LINE_SPACING = 5f
    const val SECONDARY_BODY_COPY = 14f
  }

  object MarketOverview {
    const val HERO_TITLE = 24f
    const val HERO_SUBTITLE = 16f
    const val HERO_HOTEL_NAME = 34f
    const val CATEGORY_TITLE = 16f
    const val CATEGORY_DESCRIPTION = 14f
    const val BUTTON = 14f
    const val PRICE_TAG = 14f
    const val CARD_HEADING = 20f
  }
}
