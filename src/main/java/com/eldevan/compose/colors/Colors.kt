/*
 * Defines the app's fixed palette as top-level Compose Color constants written as 0xAARRGGBB
 * literals, each with alpha FF, so every one is opaque. Within each family a larger suffix gives a
 * darker shade, from GRAY_10 near white down to GRAY_100 black.
 */
package com.eldevan.compose.colors

import androidx.compose.ui.graphics.Color

val PRIMARY = Color(0xFFFFFFFF)
/**
 * ACCENT holds the same literal as BLUE_50 but is a separate constant, so changing one leaves the
 * other unchanged.
 */
val ACCENT = Color(0xFF01AAE4)

val RED_20 = Color(0xFFFFEBEE)
val RED_50 = Color(0xFFF8576A)
val RED_60 = Color(0xFFDE3E52)

val CORAL_20 = Color(0xFFFFEBEA)
val CORAL_50 = Color(0xFFFA6866)
val CORAL_60 = Color(0xFFE04846)

val ORANGE_50 = Color(0xFFF28522)

val YELLOW_20 = Color(0xFFFFF4CC)
val YELLOW_40 = Color(0xFFFAC624)
val YELLOW_50 = Color(0xFFD69A00)
val YELLOW_60 = Color(0xFFBA7A00)

val GREEN_20 = Color(0xFFEBF8E9)
val GREEN_50 = Color(0xFF60B955)

val TEAL_10 = Color(0xFFEAF8F9)
val TEAL_50 = Color(0xFF00B1BC)

val BLUE_20 = Color(0xFFDFF5FF)
val BLUE_30 = Color(0xFFACDDF2)
val BLUE_50 = Color(0xFF01AAE4)
val BLUE_60 = Color(0xFF008ECC)

val PURPLE_50 = Color(0xFFA380D5)

val SLATE_20 = Color(0xFFE8ECF2)
val SLATE_40 = Color(0xFFABB7CD)
val SLATE_50 = Color(0xFF7B8AA7)

val GREY_0 = Color(0xFFFFFFFF)
val GRAY_10 = Color(0xFFF6F6F6)
val GRAY_20 = Color(0xFFEDEDED)
val GRAY_30 = Color(0xFFD9D9D9)
val GRAY_40 = Color(0xFFAAAAAA)
val GRAY_50 = Color(0xFF9D9D9D)
val GRAY_60 = Color(0xFF878787)
val GRAY_70 = Color(0xFF606060)
val GRAY_80 = Color(0xFF505050)
val GRAY_90 = Color(0xFF111111)
val GRAY_100 = Color(0xFF000000)
