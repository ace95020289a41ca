/*
 * Thin wrappers that forward each size modifier to the foundation modifier of the same name. The
 * foundation ones are imported under an alias, so the names here do not call themselves. The
 * defaults are the same as the foundation defaults, so callers get the same layout from either
 * import.
 */
package com.eldevan.compose.modifier

import androidx.compose.foundation.layout.fillMaxHeight as foundationFillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize as foundationFillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth as foundationFillMaxWidth
import androidx.compose.foundation.layout.height as foundationHeight
import androidx.compose.foundation.layout.requiredHeight as foundationRequiredHeight
import androidx.compose.foundation.layout.requiredWidth as foundationRequiredWidth
import androidx.compose.foundation.layout.size as foundationSize
import androidx.compose.foundation.layout.width as foundationWidth
import androidx.compose.foundation.layout.wrapContentHeight as foundationWrapContentHeight
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/*
 * The size modifiers that the app's composables import from this package; each one is the
 * foundation layout modifier of the same name.
 */

fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = foundationFillMaxWidth(fraction)

fun Modifier.fillMaxHeight(fraction: Float = 1f): Modifier = foundationFillMaxHeight(fraction)

fun Modifier.fillMaxSize(fraction: Float = 1f): Modifier = foundationFillMaxSize(fraction)

fun Modifier.width(width: Dp): Modifier = foundationWidth(width)

fun Modifier.height(height: Dp): Modifier = foundationHeight(height)

fun Modifier.size(size: Dp): Modifier = foundationSize(size)

/**
 * Required sizes ignore the parent's constraints, so the content can end up larger or smaller than
 * the space it is given.
 */
fun Modifier.requiredWidth(width: Dp): Modifier = foundationRequiredWidth(width)

fun Modifier.requiredHeight(height: Dp): Modifier = foundationRequiredHeight(height)

/**
 * With unbounded false, the content is measured no taller than the parent allows. If it is
 * shorter, it is centred vertically by default.
 */
fun Modifier.wrapContentHeight(
    align: Alignment.Vertical = Alignment.CenterVertically,
    unbounded: Boolean = false
): Modifier = foundationWrapContentHeight(align, unbounded)
