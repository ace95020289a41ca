/*
 * Groups the color and drawable resource ids that style a calendar day, and defines a fixed set of
 * styles as shared companion values: four price-tier entries in an array, plus default, invalid
 * and not-in-range styles. Each field is a resource id, so it must be resolved against a Context
 * before it can be drawn. Because this is a data class, two instances with the same ids compare
 * equal.
 */
package com.eldevan.mountainview.calendar.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.eldevan.mountainview.core.R

/**
 * Only borderRes may be null, and DEFAULT is the only shown instance that sets it.
 */
data class CalendarColor(
    @ColorRes val dayColor: Int,
    @ColorRes val fadedDayColor: Int,
    @ColorRes val textColor: Int,
    @ColorRes val textShadingColor: Int,
    @ColorRes val shade: Int,
    @DrawableRes val backgroundRes: Int,
    @DrawableRes val borderRes: Int?,
    @ColorRes val outlineColor: Int
) {
    companion object {
        @JvmStatic
        val COLORS = arrayOf(
            CalendarColor(
                dayColor = R.color.price_1_color,
                fadedDayColor = R.color.price_1_faded_color,
                textColor = R.color.inverse_text_color,
                textShadingColor = R.color.text_color,
                shade = R.color.price_1_shading,
                backgroundRes = R.drawable.bg_daterange_white,
                borderRes = null,
                outlineColor = R.color.transparent
            ),
            CalendarColor(
                dayColor = R.color.price_2_color,
                fadedDayColor = R.color.price_2_faded_color,
                textColor = R.color.inverse_text_color,
                textShadingColor = R.color.text_color,
                shade = R.color.price_2_shading,
                backgroundRes = R.drawable.bg_daterange_white,
                borderRes = null,
                outlineColor = R.color.transparent
            ),
            CalendarColor(
                dayColor = R.color.price_3_color,
                fadedDayColor = R.color.price_3_faded_color,
                textColor = R.color.inverse_text_color,
                textShadingColor = R.color.inverse_text_color,
                shade = R.color.price_3_shading,
                backgroundRes = R.drawable.bg_daterange_white,
                borderRes = null,
                outlineColor = R.color.transparent
            ),
            CalendarColor(
                dayColor = R.color.price_4_color,
                fadedDayColor = R.color.price_4_faded_color,
                textColor = R.color.inverse_text_color,
                textShadingColor = R.color.inverse_text_color,
                shade = R.color.price_3_shading,
                backgroundRes = R.drawable.bg_daterange_white,
                borderRes = null,
                outlineColor = R.color.transparent
            )
        )
        /**
         * Unlike the tier entries, DEFAULT uses the single price_0 resource for its day, faded and
         * shade colors. It is also the only style with a border drawable and a non-transparent
         * outline resource.
         */
        @JvmStatic
        val DEFAULT = CalendarColor(
            dayColor = R.color.price_0_color,
            fadedDayColor = R.color.price_0_color,
            textColor = R.color.dark_text_color,
            textShadingColor = R.color.text_color,
            shade = R.color.price_0_color,
            backgroundRes = R.drawable.bg_daterange_white,
            borderRes = R.drawable.bg_daterange_bordered,
            outlineColor = R.color.calendar_day_outline
        )
        /**
         * INVALID uses the same day background as NOT_IN_RANGE, and the two differ only in their
         * text and text-shading colors.
         */
        @JvmStatic
        val INVALID = CalendarColor(
            dayColor = R.color.calendar_invalid_departure,
            fadedDayColor = R.color.calendar_invalid_departure,
            textColor = R.color.gray_30,
            textShadingColor = R.color.inverse_text_color,
            shade = R.color.price_0_color,
            backgroundRes = R.drawable.bg_daterange_white,
            borderRes = null,
            outlineColor = R.color.transparent
        )
        /**
         * Uses dark_text_color for both text and shading, which matches DEFAULT's text color while
         * keeping the invalid-departure day background.
         */
        @JvmStatic
        val NOT_IN_RANGE = CalendarColor(
            dayColor = R.color.calendar_invalid_departure,
            fadedDayColor = R.color.calendar_invalid_departure,
            textColor = R.color.dark_text_color,
            textShadingColor = R.color.dark_text_color,
            shade = R.color.price_0_color,
            backgroundRes = R.drawable.bg_daterange_white,
            borderRes = null,
            outlineColor = R.color.transparent
        )
    }
}
