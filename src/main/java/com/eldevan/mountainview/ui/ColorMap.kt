/*
 * Maps color names to color resource ids, and applies an opacity to a packed ARGB color. The map
 * values are resource ids, not colors, so they must be resolved against resources before they are
 * drawn.
 */
package com.eldevan.mountainview.ui

import android.graphics.Color
import androidx.annotation.ColorInt
import com.eldevan.mountainview.core.R
import kotlin.math.roundToInt

/**
 * Keys are case-sensitive, and several aliases share one resource: "calendarYellow",
 * "CalendarYellow" and "Calendar/Yellow" all give price_2_color. An unknown name gives null from
 * get.
 */
val colorMap: Map<String, Int> = mapOf(
    "alertGreen" to R.color.green_50,
    "alertRed" to R.color.red_50,
    "alertSlate" to R.color.slate_50,
    "alertYellow" to R.color.yellow_50,

    "bad" to R.color.red_50,
    "black" to R.color.gray_80,
    "blue" to R.color.blue_50,
    "brightYellow" to R.color.brightYellow,

    "calendarOrange" to R.color.price_3_color,
    "calendarGreen" to R.color.price_1_color,
    "calendarRed" to R.color.price_4_color,
    "calendarYellow" to R.color.price_2_color,
    "CalendarYellow" to R.color.price_2_color,
    "Calendar/Yellow" to R.color.price_2_color,
    "carrotCashOrange" to R.color.price_2_color,

    "clear" to R.color.transparent,
    "good" to R.color.green_50,
    "gray" to R.color.gray_60,
    "grayBlack" to R.color.gray_80,
    "grayLight" to R.color.gray_40,
    "grayLighter" to R.color.gray_30,
    "grayLightest" to R.color.gray_10,
    "grayMid" to R.color.gray_60,

    "green" to R.color.green_50,
    "green50" to R.color.green_50,
    "hopperCoral" to R.color.coral_50,

    "light" to R.color.gray_40,
    "neutral" to R.color.slate_50,

    "orange" to R.color.price_2_color,

    "purple" to R.color.purple_50,

    "red" to R.color.coral_50,

    "skyBlue" to R.color.blue_50,

    "teal" to R.color.teal_50,

    "warning" to R.color.yellow_50,
    "white" to R.color.white,

    "yellow" to R.color.yellow_50,
)

@ColorInt
fun @receiver:ColorInt Int.withAlpha(alphaPercent: Float): Int {
    // alphaPercent is a 0..1 fraction: 0.5 gives 127.5, which rounds to 128, and values above 1
    // are capped at 255.
    val alpha = (255 * alphaPercent).roundToInt().run { if (this > 255) 255 else this }
    // The receiver's own alpha byte is dropped, and only its red, green and blue bytes are kept,
    // taken by shifting 16, 8 and 0 bits.
    return Color.argb(alpha, this shr 16 and 0xff, this shr 8 and 0xff, this and 0xff)
}
