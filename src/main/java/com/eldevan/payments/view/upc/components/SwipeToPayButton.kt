/*
 * Renders a full-width button with a handle that the user drags horizontally, and calls onSwipe
 * once the handle settles at the far end. A single swipeable state is shared by three parts of the
 * code: it drives the row's horizontal offset, fades the label, and keys the effect that fires the
 * callback. That effect then snaps the state back to its start position.
 */
package com.eldevan.payments.view.upc.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.Text
import androidx.compose.material.rememberSwipeableState
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.eldevan.compose.style.TextStyles
import com.eldevan.payments.view.R
import kotlin.math.roundToInt

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SwipeToPayButton(
    text: String,
    onSwipe: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean,
    backgroundColor: Color = colorResource(id = R.color.green_50)
) {

    // Anchor value 0 is the resting position and 1 is the fully swiped end; the anchor map below
    // maps these values to pixel offsets.
    val swipeableState = rememberSwipeableState(initialValue = 0)
    val handleSize = 56.dp

    // The swipe offset is measured in pixels, so the handle width is converted with the current
    // density before it is compared or subtracted.
    val handleSizePx = with(LocalDensity.current) { handleSize.toPx() }

    // calculate opacity for text
    val opacity = if (swipeableState.offset.value > handleSizePx) {
        // The label only fades once the handle has moved past its own width. For example, at
        // density 2 the handle is 112px wide, and in a 400px box the end anchor is at 288px. At an
        // offset of 200px the fraction is about 0.69, so the opacity is about 0.31.
        1f - swipeableState.progress.fraction
    } else {
        1f
    }

    // Once swiped to the end, fire the callback and reset the thumb
    LaunchedEffect(swipeableState.currentValue) {
        if (swipeableState.currentValue == 1) {
            onSwipe()
            // Snapping back changes currentValue to 0, which relaunches this effect with nothing
            // to do. Without the snap, the handle would stay at the end and another swipe could
            // not trigger a second call.
            swipeableState.snapTo(0)
        }
    }

    BoxWithConstraints(modifier = modifier) {
        val boxWithConstraintsState = this

        val maxWidth = with(LocalDensity.current) { boxWithConstraintsState.maxWidth.toPx() }
        // The end anchor is the width minus the handle size, so the handle stops flush with the
        // right edge instead of sliding past it.
        val maxOffset = maxWidth - handleSizePx
        val anchors = mapOf(
            0f to 0,
            maxOffset to 1
        )
        val swipeableModifier = Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 48.dp)
            .swipeable(
                state = swipeableState,
                anchors = anchors,
                enabled = enabled,
                thresholds = { _, _ -> FractionalThreshold(0.5f) },
                orientation = Orientation.Horizontal
            )

        val disabled = backgroundColor.copy(alpha = 0.5f)
        val buttonColors = ButtonDefaults.buttonColors(
            backgroundColor = backgroundColor,
            disabledBackgroundColor = disabled
        )

        // Taps do nothing, so onSwipe fires only through the swipe.
        Button(
            onClick = {},
            modifier = swipeableModifier,
            enabled = enabled,
            colors = buttonColors
        ) {
            // The icon and label move together, because the whole row is shifted by the rounded
            // swipe offset.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .offset { IntOffset(swipeableState.offset.value.roundToInt(), 0) },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_swipe),
                    contentDescription = null
                )
                Text(
                    text = text,
                    modifier = Modifier.padding(start = 8.dp),
                    color = Color.White.copy(alpha = opacity),
                    fontWeight = FontWeight.SemiBold,
                    style = TextStyles.subheading2
                )
            }
        }
    }
}
