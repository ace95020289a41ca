/*
 * Shows a full-screen portrait video ad inside a ConstraintLayout, with a status bar centered over
 * it and an optional title box pinned near the top. Siblings are emitted in order (video, status
 * bar, title), so each later one is drawn over the earlier ones. The status bar shows a looping
 * Lottie animation with a searching label while loading, and a view-results button once
 * hasFinishedLoading is true. The only state written here is isVideoReady, which the player
 * callback sets to true; every other input is read-only or a callback passed straight through.
 */
package com.eldevan.growth.ads.ui.runningbunny.compose

import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.eldevan.compose.colors.GRAY_90
import com.eldevan.compose.colors.PRIMARY
import com.eldevan.compose.dimens.MINI_MARGIN
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.dimens.NO_MARGIN
import com.eldevan.compose.dimens.SMALL_MARGIN
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.style.TextStyles
import com.eldevan.compose.views.button.CtaButton
import com.eldevan.growth.ads.R
import com.eldevan.growth.ads.ui.runningbunny.viewmodel.AdsRunningBunnyViewModel
import com.eldevan.growth.ads.ui.runningbunny.viewmodel.model.UiAdModel

/**
 * Declared as an extension on ConstraintLayoutScope, so it can only be called from inside a
 * ConstraintLayout content lambda, which createRefs and constrainAs depend on.
 */
@Composable
internal fun ConstraintLayoutScope.PortraitVideoAdConstraintContent(
    uiModel: UiAdModel.FullScreenVideo,
    onVideoClick: () -> Unit,
    viewEvent: AdsRunningBunnyViewModel.ViewEvent,
    isVideoReady: MutableState<Boolean>,
    hasFinishedLoading: Boolean,
    onViewResultsClick: () -> Unit,
    isDismissible: Boolean,
    onDismissClick: () -> Unit
) {
    // Destructures three fresh references; each of the three top-level composables below is bound
    // to exactly one of them.
    val (searchingRef, videoRef, titleRef) = createRefs()

    // Video fills the layout; the search status bar and the title are drawn over it.
    Box(
        modifier = Modifier.constrainAs(videoRef) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        }
    ) {
        // The second argument is the readiness callback; this code only ever sets isVideoReady to
        // true and never back to false. The last argument is a vertical slide-in driven by a
        // spring with stiffness 200f that settles once within IntOffset.VisibilityThreshold.
        VideoPlayer(
            uiModel.videoUrl,
            { isVideoReady.value = true },
            onVideoClick,
            viewEvent,
            ResizeMode.RESIZE_MODE_ZOOM,
            slideInVertically(
                animationSpec = spring(
                    stiffness = 200f,
                    visibilityThreshold = IntOffset.VisibilityThreshold
                )
            )
        )
    }

    // Padding comes before clip and background, so the rounded corners and the 70%-alpha gray
    // cover only the inner area and the margins stay transparent. Because top and bottom are both
    // linked to the parent, the padded box is centered, and the extra bottom padding lifts the
    // visible bar by half of NARROW_MARGIN.
    Row(
        modifier = Modifier
            .padding(bottom = NARROW_MARGIN)
            .padding(horizontal = TINY_MARGIN)
            .clip(RoundedCornerShape(MINI_MARGIN))
            .background(GRAY_90.copy(alpha = 0.7f), RectangleShape)
            .constrainAs(searchingRef) {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Swaps the whole bar content; when this flips to true, the Lottie view and labels leave
        // composition and are replaced by the button.
        if (hasFinishedLoading) {
            CtaButton(
                { onViewResultsClick() },
                Modifier,
                NO_MARGIN,
                MINI_MARGIN,
                colors = ButtonDefaults.buttonColors(backgroundColor = PRIMARY)
            ) {
                Text(text = stringResource(R.string.running_bunny_view_results))
            }
        } else {
            // The factory runs only once, when the view first enters composition, so the animation
            // setup is not repeated on recomposition; the infinite repeat count keeps it looping
            // until the view is removed.
            AndroidView(
                factory = { context ->
                    LottieAnimationView(context).apply {
                        setAnimation(R.raw.running_bunny)
                        repeatCount = LottieDrawable.INFINITE
                        playAnimation()
                    }
                },
                modifier = Modifier
                    .padding(start = SMALL_MARGIN, end = SMALL_MARGIN)
                    .width(runningBunnyWidth)
                    .height(runningBunnyHeight)
            )

            Text(
                text = stringResource(R.string.running_bunny_searching_flights),
                modifier = Modifier.padding(end = MINI_MARGIN),
                color = Color.White,
                style = TextStyles.label1.copy(fontWeight = FontWeight.SemiBold)
            )

            // The cancel link appears only while loading and only when the ad is dismissible;
            // tapping it forwards to onDismissClick.
            if (isDismissible) {
                Text(
                    text = stringResource(R.string.running_bunny_cancel_search),
                    modifier = Modifier.clickable { onDismissClick() },
                    color = Color.White,
                    textDecoration = TextDecoration.Underline,
                    style = TextStyles.label1
                )
            }
        }
    }

    // The box is composed when at least one string is non-empty; with title "" and subtitle "x",
    // it shows the subtitle line alone.
    if (uiModel.title.isNotEmpty() || uiModel.subtitle.isNotEmpty()) {
        // Clip and background are applied before padding, so the 45%-alpha background also fills
        // the TINY_MARGIN inset around the text.
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(MINI_MARGIN))
                .background(GRAY_90.copy(alpha = 0.45f))
                .padding(TINY_MARGIN)
                .constrainAs(titleRef) {
                    // Linking both sides with 16dp margins and using fillToConstraints makes the
                    // box as wide as the parent minus 32dp.
                    top.linkTo(parent.top, margin = 16.dp)
                    start.linkTo(parent.start, margin = 16.dp)
                    end.linkTo(parent.end, margin = 16.dp)
                    width = Dimension.fillToConstraints
                }
        ) {
            if (uiModel.title.isNotEmpty()) {
                Text(
                    text = uiModel.title,
                    color = Color.White,
                    style = TextStyles.heading1.copy(fontWeight = FontWeight.Bold)
                )
            }

            if (uiModel.subtitle.isNotEmpty()) {
                Text(
                    text = uiModel.subtitle,
                    color = Color.White,
                    style = TextStyles.subheading1
                )
            }
        }
    }
}
