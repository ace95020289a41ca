/*
 * Declares a Compose color constant that is internal, so it can only be used within this module.
 */
package com.eldevan.mountainview.homes.location.search.compose.colors

import androidx.compose.ui.graphics.Color

internal val GUEST_SUMMARY_ICON_TINT = Color(0xFF8E8E93)
