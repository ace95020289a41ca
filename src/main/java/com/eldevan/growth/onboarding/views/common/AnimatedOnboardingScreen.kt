/*
 * Renders an onboarding screen that can play a Lottie intro before revealing its header, body and
 * two-button footer. A three-step state of WAITING, ANIMATING and DONE is chosen from whether the
 * screen is in view, whether an intro exists and whether animations are skipped. It moves to DONE
 * once the Lottie progress reaches 1. That final state drives one transition shared by the Lottie,
 * the header crossfade, the body and the footer, and reaching DONE sends AnimationComplete through
 * inputAction.
 */
package com.eldevan.growth.onboarding.views.common

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.eldevan.growth.onboarding.views.OnboardingInput
import com.eldevan.growth.onboarding.views.OnboardingTracker
import com.eldevan.growth.onboarding.views.OnboardingView
import com.eldevan.growth.onboarding.views.R
import com.eldevan.growth.onboarding.views.signup.Header
import com.eldevan.mountainview.composable.CDNImage
import com.eldevan.mountainview.mvi.utils.runWith

@OptIn(ExperimentalAnimationApi::class)
@Composable
fun AnimatedOnboardingScreen(
    screen: OnboardingTracker.Screen,
    animation: OnboardingView.IntroAnimation?,
    postAnimationTitle: String,
    postAnimationSubtitle: String,
    vouchers: List<OnboardingView.Voucher>,
    data: CDNImageData?,
    primaryCta: String,
    secondaryCta: String,
    screenInView: Boolean,
    skipAnimations: Boolean = false,
    inputAction: (OnboardingInput) -> Unit,
) {
    // Remembered without keys, so only the animation passed on first composition counts; a later
    // switch between null and non-null does not change this.
    val hasAnimation = remember { animation != null }
    // Being out of view always wins, so the intro waits until the screen is shown; with no
    // animation or with skipAnimations the screen goes straight to DONE.
    val introAnimationState = when {
        !screenInView -> LottieAnimationState.WAITING
        hasAnimation && !skipAnimations -> LottieAnimationState.ANIMATING
        else -> LottieAnimationState.DONE
    }
    // Maps the animation kind to its raw Lottie resource; this is null when there is no intro,
    // which leaves the composition below null too.
    val introAnimationFile = animation?.animation?.let { animationType ->
        remember {
            when (animationType) {
                OnboardingView.IntroAnimation.Animation.LOOTBOX -> R.raw.loot_box
            }
        }
    }
    val introAnimation = introAnimationFile?.run {
        // Takes the current value, which stays null while the composition is still loading.
        rememberLottieComposition(LottieCompositionSpec.RawRes(this)).value
    }
    // Progress advances only while the state is ANIMATING, so a screen that is still WAITING holds
    // the animation at its start.
    val introAnimationProgress = animateLottieCompositionAsState(
        introAnimation,
        introAnimationState == LottieAnimationState.ANIMATING,
    )
    // Keyed on the input state, so the derived value is rebuilt whenever that state changes. It
    // turns ANIMATING into DONE once progress hits exactly 1f: a screen in view with a loot box
    // intro reads ANIMATING, then DONE when the animation ends.
    val finalIntroAnimationState by remember(introAnimationState) {
        derivedStateOf {
            when {
                (introAnimationProgress.value == 1f && introAnimationState == LottieAnimationState.ANIMATING) -> LottieAnimationState.DONE
                else -> introAnimationState
            }
        }
    }
    // Restarts on each change of the final state, so AnimationComplete is sent once per entry into
    // DONE, including the immediate DONE of a skipped or animation-less screen.
    LaunchedEffect(finalIntroAnimationState) {
        if (finalIntroAnimationState == LottieAnimationState.DONE) {
            inputAction.runWith(OnboardingInput.AnimationComplete)()
        }
    }

    @Composable
    fun Body() {
        // The image shows only when there are no vouchers and image data exists; otherwise
        // MultiVoucher is used, even with an empty list and no data.
        if (vouchers.isEmpty() && data != null) {
            CDNImage(
                Modifier.fillMaxWidth(),
                null,
                asset = data.asset,
                contentScale = ContentScale.FillWidth,
                tint = data.tint,
            )
        } else {
            MultiVoucher(
                modifier = Modifier,
                vouchers = vouchers,
            )
        }
    }

    @Composable
    fun Footer() {
        // Named arguments resolve this call to the other Footer overload, not to this
        // parameterless local function.
        Footer(
            primaryCtaText = primaryCta,
            primaryAction = inputAction.runWith(OnboardingInput.PrimaryCtaTapped(screen)),
            secondaryCtaText = secondaryCta,
            secondaryAction = inputAction.runWith(OnboardingInput.SecondaryCtaTapped(screen))
        )
    }

    // Sharing one transition keeps the intro, header, body and footer switching on the same state
    // change.
    val introVisible = updateTransition(finalIntroAnimationState, label = "")
    // The Lottie is visible only during ANIMATING and fades out over 500 ms when the state moves
    // to DONE.
    introVisible.AnimatedVisibility(
        visible = { it == LottieAnimationState.ANIMATING },
        modifier = Modifier.padding(top = 115.dp),
        enter = fadeIn(),
        exit = fadeOut(tween(500)),
    ) {
        LottieAnimation(
            composition = introAnimation,
            progress = { introAnimationProgress.value }
        )
    }
    Box(modifier = Modifier, contentAlignment = Alignment.TopCenter) {
        introVisible.Crossfade(
            animationSpec = tween(500),
        ) { targetState ->
            when (targetState) {
                LottieAnimationState.WAITING -> Unit
                // Shows the intro's own title and subtitle; if animation is null, this branch
                // draws nothing.
                LottieAnimationState.ANIMATING -> animation?.let {
                    Header(
                        modifier = Modifier
                            .padding(horizontal = dimensionResource(id = R.dimen.default_wide_margin))
                            .padding(top = dimensionResource(id = R.dimen.default_wide_margin)),
                        title = animation.title,
                        subtitle = animation.subtitle
                    )
                }
                LottieAnimationState.DONE -> {
                    Header(
                        modifier = Modifier
                            .padding(horizontal = dimensionResource(id = R.dimen.default_wide_margin))
                            .padding(top = dimensionResource(id = R.dimen.default_wide_margin)),
                        title = postAnimationTitle,
                        subtitle = postAnimationSubtitle,
                    )
                }
            }
        }
    }
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        if (skipAnimations) {
            Body()
        } else {
            val screenHeight = LocalConfiguration.current.screenHeightDp
            // Remembered once, so the entrance and the screen height are fixed at first
            // composition. Without vouchers the body fades in after 500 ms. With vouchers it
            // slides up over 800 ms after a 500 ms delay, starting from an offset equal to
            // screenHeightDp, for example 800 for an 800 dp tall configuration.
            val enter = remember {
                if (vouchers.isEmpty()) fadeIn(tween(delayMillis = 500)) else slideInVertically(
                    tween(durationMillis = 800, delayMillis = 500, easing = LinearEasing),
                    enterAnimation(screenHeight)
                )
            }
            introVisible.AnimatedVisibility(
                visible = { it == LottieAnimationState.DONE },
                enter = enter,
            ) {
                Body()
            }
        }
    }
    if (skipAnimations) {
        Footer()
    } else {
        // With vouchers the footer waits 1300 ms, which is the body's 500 ms delay plus its 800 ms
        // slide, so it appears once the vouchers have landed; otherwise it waits 500 ms, matching
        // the body's fade-in delay.
        val footerDelay = remember { if (vouchers.isNotEmpty()) 1300 else 500 }
        introVisible.AnimatedVisibility(
            visible = { it == LottieAnimationState.DONE },
            enter = fadeIn(tween(delayMillis = footerDelay)),
        ) {
            Footer()
        }
    }
}

// Initial vertical offset for the vouchers sliding in, derived from the screen height.
private fun enterAnimation(screenHeight: Int): (Int) -> Int = { screenHeight }
