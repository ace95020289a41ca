package com.eldevan.remote_ui.android.views

import android.graphics.Typeface

/**
 * Scaling a 16 size by this gives 20.
 */
private const val FIGMA_LINE_SPACING_MULTIPLIER = 1.25f
/**
 * Values may be null.
 */
private val TypefaceCache = mutableMapOf<Int, Typeface?>()
