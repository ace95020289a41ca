/*
 * Maps colour names to colour resource ids, and gives a helper that swaps the alpha channel of a
 * colour int. The map holds resource ids, so each value must be resolved through resources before
 * it can be passed to withAlpha.
 */
package com.eldevan.mountainview.ui

import android.graphics.Color

import androidx.annotation.ColorInt

import com.eldevan.mountainview.core.R

import kotlin.math.roundToInt

/**
 * Lookups are case-sensitive, and several names are aliases for one resource: "calendarYellow",
 * "CalendarYellow", "Calendar/Yellow", "orange" and "carrotCashOrange" all map to price_2_color.
 * "red" maps to coral_50, while "alertRed" and "bad" map to red_50.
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
    "yellow" to R.color.yellow_50
)

fun @receiver:ColorInt Int.withAlpha(alpha: Float): Int {
    // The fraction is scaled and rounded; for example, 0.5 gives 127.5, which rounds to 128.
    val alphaInt = (255 * alpha).roundToInt()
    // Only the upper bound is clamped, so any alpha above 1.0 becomes 255; red, green and blue are
    // copied unchanged.
    return Color.argb(
        if (alphaInt > 255) 255 else alphaInt,
        Color.red(this),
        Color.green(this),
        Color.blue(this)
    )
}
