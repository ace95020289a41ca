/*
 * Renders a looping Lottie animation in a fixed-size square that slides horizontally between two
 * edge offsets, driven by a SecretGiftState the caller owns. The composable never changes that
 * state itself. A tap while collapsed asks the caller to expand through updateSecretGiftState, and
 * a tap while expanded goes to onClick, leaving any collapse to the caller. The offset animates
 * over one second whenever the passed state changes.
 */
package com.eldevan.mountainview.secretgift

import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

@Composable
fun SecretGiftIcon(
    lottieCompositionSpec: LottieCompositionSpec,
    secretGiftState: SecretGiftState,
    updateSecretGiftState: (SecretGiftState) -> Unit,
    modifier: Modifier,
    onClick: () -> Unit
) {
    // The transition follows secretGiftState across recompositions, so a new state value starts
    // the offset animation from wherever the box currently sits.
    val transition = updateTransition(secretGiftState, label = "Expand/Collapse Transition")

    val boxOffset by transition.animateDp(
        label = "Box Offset",
        transitionSpec = { TweenSpec(durationMillis = 1_000) }
    ) {
        // Each state maps to a dimension resource used as the x offset, and y stays at 0, so the
        // box only moves horizontally.
        when (it) {
            SecretGiftState.Collapsed -> dimensionResource(R.dimen.secret_gift_edge_margin_collapsed)
            SecretGiftState.Expanded -> dimensionResource(R.dimen.secret_gift_edge_margin_expanded)
        }
    }

    // Remembered so the clickable keeps one interaction source across recompositions.
    val interactionSource = remember { MutableInteractionSource() }

    // The lambda form of offset reads boxOffset during placement. Because clickable is chained
    // after offset, the touch area moves with the drawn box.
    Box(
        modifier = modifier
            .offset { IntOffset(boxOffset.roundToPx(), 0) }
            .clickable(
                interactionSource = interactionSource, // No ripple
                indication = null,
                onClick = {
                    if (secretGiftState == SecretGiftState.Expanded) {
                        // Only an icon that is already expanded reports a click to the caller.
                        onClick()
                    } else {
                        // A tap on a collapsed icon only requests expansion and does not fire
                        // onClick.
                        updateSecretGiftState(SecretGiftState.Expanded)
                    }
                },
            )
            .size(
                height = dimensionResource(R.dimen.secret_gift_icon_size),
                width = dimensionResource(R.dimen.secret_gift_icon_size)
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // The composition is loaded from the given spec and may be null until loading finishes.
        val composition by rememberLottieComposition(lottieCompositionSpec)
        // IterateForever keeps the animation looping for as long as it is composed.
        val progress by animateLottieCompositionAsState(
            composition,
            iterations = LottieConstants.IterateForever
        )

        LottieAnimation(
            composition = composition,
            progress = { progress },
            modifier = Modifier.size(
                height = dimensionResource(R.dimen.secret_gift_icon_size),
                width = dimensionResource(R.dimen.secret_gift_icon_size)
            ),
        )
    }
}

@Composable
@Preview(showBackground = true)
private fun PreviewSecretGift() {
    PreviewSecretGiftIcon(
        lottieCompositionSpec = LottieCompositionSpec.RawRes(R.raw.homepage_hotels_secret_gift)
    )
}


@Composable
@Preview(showBackground = true)
private fun PreviewSecretDeal() {
    PreviewSecretGiftIcon(
        lottieCompositionSpec = LottieCompositionSpec.RawRes(R.raw.hotels_secret_deals)
    )
}

@Composable
private fun PreviewSecretGiftIcon(
    lottieCompositionSpec: LottieCompositionSpec
) {
    // The preview keeps its state locally, starting collapsed, so the first tap expands the icon
    // and the next one collapses it through onClick.
    var secretGiftState by remember { mutableStateOf(SecretGiftState.Collapsed) }

    MaterialTheme() {
        SecretGiftIcon(
            lottieCompositionSpec = lottieCompositionSpec,
            secretGiftState = secretGiftState,
            updateSecretGiftState = { secretGiftState = it },
            modifier = Modifier,
            onClick = { secretGiftState = SecretGiftState.Collapsed }
        )
    }
}
