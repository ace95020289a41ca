package com.eldevan.compose.colors

import androidx.compose.ui.graphics.Color

/**
 * Background of the booking confirmation header; the same green as GREEN_50.
 */
val GREEN_CONFIRMATION = Color(0xFF60B955)
