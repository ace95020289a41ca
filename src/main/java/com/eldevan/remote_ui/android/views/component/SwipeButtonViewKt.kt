/*
 * Renders a remote-UI call-to-action that the user confirms by dragging its content across the
 * button rather than tapping it, plus four previews of it. SwipeButtonView measures its own width,
 * turns that width into two swipe anchors and drives a Material swipeable state. One effect runs
 * the item's actions when the state settles on the far anchor and then snaps it back; another
 * sends swipe progress to the callbacks as a loading-overlay opacity. updateSwipeTransition turns
 * the same state into the row offset and the text alpha, so gesture, callbacks and visuals all
 * read one shared SwipeableState.
 */
package com.eldevan.remote_ui.android.views.component

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateInt
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.Icon
import androidx.compose.material.SwipeableState
import androidx.compose.material.rememberSwipeableState
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.eldevan.compose.dimens.CORNER_RADIUS_LARGE
import com.eldevan.compose.dimens.CTA_BUTTON_HEIGHT
import com.eldevan.compose.dimens.SMALL_ICON_SIZE
import com.eldevan.compose.dimens.SMALL_MARGIN
import com.eldevan.compose.modifier.LayoutSize
import com.eldevan.compose.style.TextStyles
import com.eldevan.mountainview.composable.HopperXmlText
import com.eldevan.mountainview.core.R
import com.eldevan.mountainview.ui.html.ColorMode
import com.eldevan.remote_ui.android.getRemoteUiColor
import com.eldevan.remote_ui.android.views.RemoteUiCallbackProvider
import com.eldevan.remote_ui.core.tracking.TrackingInteraction
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimarySwipeButton
import com.eldevan.remote_ui.models.components.ExpressibleImage
import com.eldevan.remote_ui.models.components.ExpressibleSharedSourceLocal
import com.eldevan.remote_ui.models.components.Shared
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

/**
 * Each preview builds a fixed item with a hex background, a tinted local image and preview
 * callbacks; the variants below differ only in whether subtitle is null.
 */
@Preview
@Composable
fun BasicSwipeButtonPreview() {
    SwipeButtonView(
        item = ExpressibleComponentPrimarySwipeButton(
            action = emptyList(),
            contentId = null,
            backgroundColor = "#01AAE4",
            image = ExpressibleImage(
                source = ExpressibleSharedSourceLocal(
                    name = "amenities/airconditioning"
                ),
                tint = "#FFFFFF"
            ),
            showLoadingOverlay = false,
            subtitle = "subtitle",
            title = "title"
        ),
        callbacks = getPreviewRemoteUICallbacks(),
        modifier = Modifier.fillMaxWidth(),
    )
}

@Preview
@Composable
fun DisabledSwipeButtonPreview() {
    SwipeButtonView(
        item = ExpressibleComponentPrimarySwipeButton(
            action = emptyList(),
            contentId = null,
            backgroundColor = "#01AAE4",
            image = ExpressibleImage(
                source = ExpressibleSharedSourceLocal(
                    name = "amenities/airconditioning"
                ),
                tint = "#FFFFFF"
            ),
            showLoadingOverlay = false,
            subtitle = "subtitle",
            title = "title"
        ),
        callbacks = getPreviewRemoteUICallbacks(),
        modifier = Modifier.fillMaxWidth(),
    )
}

@Preview
@Composable
fun NoImageSwipeButtonPreview() {
    SwipeButtonView(
        item = ExpressibleComponentPrimarySwipeButton(
            action = emptyList(),
            contentId = null,
            backgroundColor = "#01AAE4",
            image = ExpressibleImage(
                source = ExpressibleSharedSourceLocal(
                    name = "amenities/airconditioning"
                ),
                tint = "#FFFFFF"
            ),
            showLoadingOverlay = false,
            subtitle = null,
            title = "title"
        ),
        callbacks = getPreviewRemoteUICallbacks(),
        modifier = Modifier.fillMaxWidth(),
    )
}

@Preview
@Composable
fun NoSubtitleSwipeButtonPreview() {
    SwipeButtonView(
        item = ExpressibleComponentPrimarySwipeButton(
            action = emptyList(),
            contentId = null,
            backgroundColor = "#01AAE4",
            image = ExpressibleImage(
                source = ExpressibleSharedSourceLocal(
                    name = "amenities/airconditioning"
                ),
                tint = "#FFFFFF"
            ),
            showLoadingOverlay = false,
            subtitle = null,
            title = "title"
        ),
        callbacks = getPreviewRemoteUICallbacks(),
        modifier = Modifier.fillMaxWidth(),
    )
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SwipeButtonView(
    item: Shared.SwipeButton,
    callbacks: RemoteUiCallbackProvider,
    modifier: Modifier = Modifier,
) {
    // Anchor values are Ints: 0 is the resting position and 1 is a completed swipe, so the content
    // starts at the left edge.
    val swipeableState = rememberSwipeableState(
        initialValue = 0,
    )

    // Fire the callbacks when a swipe finishes
    LaunchedEffect(swipeableState) {
        // Only a change into 1 fires the actions, because distinctUntilChanged drops repeated true
        // values; staying at 1 or recomposing does not rerun them.
        snapshotFlow { swipeableState.currentValue }
            .map { it == 1 }
            .distinctUntilChanged()
            .filter { it } // Only emit completed swipes
            .collect {
                callbacks.perform(
                    item.action,
                    interaction = TrackingInteraction.swipe(item.contentId)
                )
                // Snapping back to 0 makes the mapped value false again. Without it currentValue
                // would stay 1, distinctUntilChanged would swallow later swipes and the content
                // would stay at the far end.
                swipeableState.snapTo(0) // Reset
            }
    }

    // Update overlay opacity when we're interacting with the slider
    val fraction = swipeableState.progress.fraction
    // The effect is keyed on fraction and currentValue, so it restarts on every progress change.
    // Material's swipeable reports fraction 1 when settled, so at rest the opacity equals the
    // anchor (0 or 1). Mid-drag it follows the fraction: 0.4 of the way toward 1 gives 0.4.
    LaunchedEffect(fraction, swipeableState.currentValue) {
        // A null showLoadingOverlay counts as enabled; only an explicit false skips the opacity
        // updates.
        if (item.showLoadingOverlay != false) {
            if (fraction == 1f) {
                callbacks.updateLoadingOverlayOpacity(
                    swipeableState.currentValue.coerceIn(0, 1).toFloat()
                )
            } else {
                callbacks.updateLoadingOverlayOpacity(fraction)
            }
        }
    }

    val context = LocalContext.current
    val backgroundColor = context.getRemoteUiColor(item.backgroundColor)

    val swipeTransition = updateSwipeTransition(swipeableState)

    // Remembered so the measured width survives recomposition. onSizeChanged below writes the
    // pixel width into it, and widthDp and the anchors are derived from that value on a later
    // composition.
    val size = remember { LayoutSize() }

    val sizedModifier = modifier
        .onSizeChanged { size.value.intValue = it.width }
        .heightIn(min = CTA_BUTTON_HEIGHT)

    // Measured width in dp, unknown until the first layout pass
    val widthDp = if (size.value.intValue >= 0) {
        // Converts the stored pixel width to dp so it can be combined with the dp thumb size.
        with(LocalDensity.current) { size.value.intValue.toDp() }
    } else {
        null
    }

    // composed lets the modifier read LocalDensity and a dimension resource. While widthDp is null
    // it returns the modifier unchanged, so there is no drag gesture until a width is known.
    val swipeModifier = sizedModifier.composed {
        widthDp?.let { layoutWidth ->
            // Compute swipe anchors
            val density = LocalDensity.current
            val thumbSize = dimensionResource(R.dimen.slider_thumb_size)
            // The far anchor sits one thumb short of the full width, so the content stops inside
            // the button. For example, a width of 360dp and a thumb of 56dp give 304dp, which is
            // then converted to pixels.
            val swipeRange = with(density) { (layoutWidth - thumbSize).toPx() }
            val anchors = mapOf(0f to 0, swipeRange to 1)

            // With FractionalThreshold(0.5f), a release past half the range (152dp in that
            // example) settles on 1 and triggers the actions. A fling faster than 1500dp per
            // second can reach the next anchor sooner.
            swipeable(
                state = swipeableState,
                anchors = anchors,
                enabled = true,
                thresholds = { _, _ -> FractionalThreshold(0.5f) },
                velocityThreshold = 1500.dp,
                orientation = Orientation.Horizontal,
            )
        }?.let { then(it) } ?: this
    }

    // onClick is empty, so a tap does nothing; the actions run only from the swipe effect above.
    Button(
        shape = RoundedCornerShape(CORNER_RADIUS_LARGE),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = Color(backgroundColor),
            contentColor = Color.White,
        ),
        onClick = { },
        modifier = swipeModifier,
    ) {
        // The whole row, with its icon, texts and image, is shifted by the swipe offset in pixels,
        // so the content itself is what the user drags.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(SMALL_MARGIN),
            modifier = Modifier
                .offset { IntOffset(swipeTransition.offset, 0) }
        ) {
            Icon(
                painter = painterResource(com.eldevan.remote_ui.R.drawable.ic_action_system_forward),
                tint = Color.White,
                contentDescription = null,
                modifier = Modifier.size(SMALL_ICON_SIZE),
            )

            // The title and subtitle share this colour, which fades with swipeTransition.alpha.
            val color = Color.White.copy(alpha = Color.White.alpha * swipeTransition.alpha)
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                HopperXmlText(
                    text = item.title,
                    colorMode = ColorMode.RgbaRemoteui,
                    color = color,
                    style = TextStyles.subheading2Bold,
                )
                // A null subtitle renders only the title line.
                item.subtitle?.let { subtitle ->
                    HopperXmlText(
                        text = subtitle,
                        colorMode = ColorMode.RgbaRemoteui,
                        color = color,
                        style = TextStyles.caption2,
                    )
                }
            }

            // No trailing image is drawn when image is null.
            item.image?.let { image ->
                RemoteUIImageView(
                    item = image,
                    modifier = Modifier.height(SMALL_ICON_SIZE),
                )
            }
        }
    }
}

/**
 * Uses the same SwipeableState instance as the transition target. The offset and alpha are
 * recomputed from its live offset and progress as they change, and both are returned together.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun updateSwipeTransition(
    swipeableState: SwipeableState<Int>
): SwipeTransition {
    // The text fades once the offset passes the thumb size
    val density = LocalDensity.current
    val thumbSize = dimensionResource(R.dimen.slider_thumb_size)
    val sizeShift = with(density) { thumbSize.toPx() }

    val transition = updateTransition(
        targetState = swipeableState,
        label = "swipeable state"
    )
    // Example: with a 144px shift, offsets up to 144px keep alpha at 1, and at 400px with fraction
    // 0.7 the text drops to 0.3. When the swipe settles on the far anchor, fraction reports 1 and
    // alpha reaches 0 until the reset to 0.
    val alpha = transition.animateFloat { state ->
        if (state.offset.value > sizeShift) 1f - state.progress.fraction else 1f
    }
    // Rounded to whole pixels because the row's IntOffset needs an Int.
    val offset = transition.animateInt { state ->
        state.offset.value.roundToInt()
    }
    // Keyed on transition so the same holder is reused across recompositions; callers read the
    // current animated values through it.
    return remember(transition) { SwipeTransition(alpha, offset) }
}
