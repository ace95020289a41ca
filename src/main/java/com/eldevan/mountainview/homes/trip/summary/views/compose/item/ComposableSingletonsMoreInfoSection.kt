/*
 * Exposes moreInfoIconContent as moreInfoIcon, the same lambda under another name.
 */
package com.eldevan.mountainview.homes.trip.summary.views.compose.item

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

internal val moreInfoIcon: @Composable (Painter?) -> Unit = moreInfoIconContent
