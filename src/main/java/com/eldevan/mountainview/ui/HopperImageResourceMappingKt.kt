/*
 * Holds a shared 14 sp text unit used as the default inlined icon size.
 */
package com.eldevan.mountainview.ui

import androidx.compose.ui.unit.sp

val DEFAULT_INLINED_ICON_SIZE = 14.sp
