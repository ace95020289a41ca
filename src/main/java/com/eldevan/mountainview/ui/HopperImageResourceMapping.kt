package com.eldevan.mountainview.ui

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Measured in sp, so inlined icons scale with the user's font size.
 */
val DEFAULT_INLINED_ICON_SIZE: TextUnit = 14.sp
