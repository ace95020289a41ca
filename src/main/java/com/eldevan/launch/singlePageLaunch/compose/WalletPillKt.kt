/*
 * Draws a clickable rounded pill with one PillItem's icon and text, optionally ringed by a
 * rotating coral gradient. The list overload picks an item with an index held in remembered state.
 * When there are two or more items, a coroutine advances that index every three seconds, and the
 * single-item overload recomposes with the next item. The text then crossfades and the row
 * resizes, while the icon swaps without animation.
 */
package com.eldevan.launch.singlePageLaunch.compose

import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import com.eldevan.compose.PainterDrawableState
import com.eldevan.compose.colors.CORAL_20
import com.eldevan.compose.colors.CORAL_50
import com.eldevan.compose.colors.CORAL_60
import com.eldevan.compose.colors.GRAY_30
import com.eldevan.compose.dimens.MICRO_MARGIN
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.databinding.Bindings
import com.eldevan.databinding.DrawableState
import com.eldevan.launch.singlePageLaunch.PillItem
import com.eldevan.mountainview.core.R
import kotlin.math.abs
import kotlin.math.max
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

@Composable
fun WalletPill(pillItems: List<PillItem>, animated: Boolean = false, onClick: () -> Unit) {
    if (pillItems.isEmpty()) return
    // The index is never reset; the modulo below keeps it in range, so with 3 items an index of 4
    // shows item 1, and it still wraps if the list later shrinks.
    val idx = remember { mutableStateOf(0) }
    val item = pillItems[idx.value % pillItems.size]
    WalletPill(item, animated, onClick)
    if (pillItems.size > 1) {
        // Advances to the next pill item every three seconds.
        LaunchedEffect(Unit) {
            // Keyed on Unit, this effect starts once and is not restarted when pillItems changes.
            // Its coroutine is cancelled when this composable leaves the composition, or when the
            // list drops to one item and this branch is no longer composed.
            if (!isActive) return@LaunchedEffect
            // The first item stays for a full three seconds before the loop starts advancing.
            delay(3000)
            while (true) {
                idx.value += 1
                if (!isActive) return@LaunchedEffect
                delay(3000)
            }
        }
    }
}

@Composable
fun WalletPill(item: PillItem, animated: Boolean = false, onClick: () -> Unit) {
    // The gray rounded background is the pill's base, and the clickable covers the whole pill,
    // border band included.
    Box(
        Modifier
            .wrapContentWidth()
            .wrapContentHeight()
            .clickable(onClick = onClick)
            .background(
                color = GRAY_30,
                shape = RoundedCornerShape(dimensionResource(id = R.dimen.button_corner_radius_heavy))
            ),
        contentAlignment = Alignment.Center
    ) {
        if (animated) {
            // The angle runs linearly from 0 to 360 every 3000 ms and jumps back to 0, so the
            // rotation looks continuous.
            val infiniteTransition = rememberInfiniteTransition()
            val rotation = infiniteTransition.animateFloat(
                initialValue = 0F,
                targetValue = 360F,
                animationSpec = infiniteRepeatable(
                    animation = tween(
                        durationMillis = 3000,
                        easing = LinearEasing,
                    ),
                    repeatMode = RepeatMode.Restart
                )
            )
            // matchParentSize sizes the canvas to the pill without affecting its measurement.
            // Clipping to the same rounded shape keeps the rotated drawing inside the pill's
            // outline.
            Canvas(
                modifier = Modifier
                    .matchParentSize()
                    .clip(RoundedCornerShape(dimensionResource(id = R.dimen.button_corner_radius_heavy)))
                    .rotate(rotation.value)
            ) {
                // The circle is centred on the canvas with a radius of the larger side, which is
                // at least half the diagonal, so it covers the pill at every angle. For example,
                // 120x40 gives radius 120 against a half-diagonal of about 63.
                drawCircle(
                    brush = Brush.sweepGradient(listOf(CORAL_50, CORAL_60, CORAL_20, CORAL_50)),
                    radius = max(abs(size.width), abs(size.height))
                )
            }
        }
        // This white box is drawn after the canvas and inset by MICRO_MARGIN. Only a
        // MICRO_MARGIN-wide band of the layer beneath, gray or gradient, shows as the pill's
        // border.
        Box(
            modifier = Modifier
                .padding(MICRO_MARGIN)
                .background(
                    color = Color.White,
                    shape = RoundedCornerShape(dimensionResource(id = R.dimen.button_corner_radius_heavy))
                ),
            contentAlignment = Alignment.Center
        ) {
            Row(
                modifier = Modifier.padding(vertical = MICRO_MARGIN),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Spacer(modifier = Modifier.size(NARROW_MARGIN))
                // When no painter is provided, no icon is drawn, but both spacers and the text
                // remain.
                PainterDrawableState(drawableState = item.image) {
                    it?.let {
                        // A tint, if present, is read from item.image as a DrawableState.Value and
                        // resolved to a color int with the current context. Without a tint, the
                        // icon is drawn uncoloured.
                        Image(
                            painter = it,
                            contentDescription = null,
                            modifier = Modifier.size(dimensionResource(id = R.dimen.default_icon_size)),
                            colorFilter = (item.image as DrawableState.Value).tint?.let { tint ->
                                ColorFilter.tint(
                                    Bindings.resolve(
                                        value = tint,
                                        context = LocalContext.current
                                    ).let { Color(it) }
                                )
                            }
                        )
                    }
                }
                // The fade is keyed on the text, so only a text change animates, over 500 ms.
                // animateContentSize eases the row's width over 200 ms when the new text is wider
                // or narrower.
                Crossfade(
                    targetState = item.text,
                    animationSpec = tween(durationMillis = 500),
                    modifier = Modifier.animateContentSize(
                        animationSpec = tween(
                            durationMillis = 200,
                            easing = FastOutLinearInEasing
                        )
                    ),
                ) {
                    WalletPillTextState(
                        state = it
                    )
                }
                Spacer(modifier = Modifier.size(NARROW_MARGIN))
            }
        }
    }
}
