/*
 * Renders a full-screen portrait video ad as layers in one ConstraintLayout: a zoomed video
 * filling the whole area, a translucent status bar near the top, and an optional title card near
 * the bottom. The status bar shows a "view results" button once hasFinishedLoading is true. Until
 * then it shows a running-bunny animation, a searching label and, if dismissible, a cancel link.
 * The video player's ready callback sets isVideoReady, and the LaunchedEffect at the end reacts to
 * it by animating the coral backdrop to transparent.
 */
package com.eldevan.growth.ads.ui.runningbunny.compose

import androidx.compose.animation.Animatable
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.foundation.layout.PaddingValues
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.eldevan.compose.colors.BLUE_50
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
import com.eldevan.mountainview.views.RunningBunnyView

/**
 * Size of the embedded RunningBunnyView; with the height below it the view occupies a 60 by 48 dp
 * box, and its horizontal padding is added outside that box.
 */
val runningBunnyWidth = 60.dp

val runningBunnyHeight = 48.dp

/**
 * Only isDismissible, hasFinishedLoading and the uiModel texts change what is drawn here;
 * viewEvent is handed to VideoPlayer unchanged, and onViewResultsClick defaults to a no-op, so
 * callers that never pass hasFinishedLoading = true can omit it.
 */
@Composable
fun PortraitVideoAd(
    modifier: Modifier = Modifier,
    uiModel: UiAdModel.FullScreenVideo,
    onVideoClick: () -> Unit,
    onDismissClick: () -> Unit,
    isDismissible: Boolean,
    hasFinishedLoading: Boolean,
    viewEvent: AdsRunningBunnyViewModel.ViewEvent? = null,
    onViewResultsClick: () -> Unit = {},
) {
    // Read on every composition, but remember has no key, so only the first value seeds the
    // Animatable and later recompositions cannot reset an in-progress or finished fade.
    val initialColor = colorResource(id = R.color.coral_50)
    val backgroundColor = remember {
        Animatable(initialColor)
    }

    // Set to true only by VideoPlayer's onVideoReady callback and never reset here, so the fade
    // below runs at most once per remembered state.
    var isVideoReady by remember {
        mutableStateOf(false)
    }

    // Reading backgroundColor.value inside composition makes each animation frame update the
    // layout background while the fade runs.
    ConstraintLayout(modifier = modifier.background(backgroundColor.value)) {
        // textColumn is only constrained when the title card is composed; if both texts are empty
        // the reference is simply left unused.
        val (overlay, videoBox, textColumn) = createRefs()

        Box(
            modifier = Modifier.constrainAs(videoBox) {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                // Linked to all four parent edges with fillToConstraints, so the video takes the
                // full layout size; the bar and card declared after it draw on top.
                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints
            },
        ) {
            // A low-stiffness spring makes the vertical slide-in slow and soft; the visibility
            // threshold is the IntOffset one because the slide animates pixel offsets.
            VideoPlayer(
                url = uiModel.videoUrl,
                onVideoReady = { isVideoReady = true },
                onVideoClick = onVideoClick,
                viewEvent = viewEvent,
                videoResizeMode = ResizeMode.RESIZE_MODE_ZOOM,
                enterTransition = slideInVertically(
                    animationSpec = spring(
                        stiffness = Spring.StiffnessLow,
                        visibilityThreshold = IntOffset.VisibilityThreshold,
                    )
                ),
            )
        }

        // Padding comes before clip and background, so the bottom and side spacing sits outside
        // the rounded 70 percent opaque pill rather than inside it.
        Row(
            modifier = Modifier
                .padding(bottom = NARROW_MARGIN)
                .padding(horizontal = TINY_MARGIN)
                .clip(RoundedCornerShape(MINI_MARGIN))
                .background(GRAY_90.copy(alpha = 0.7f))
                .constrainAs(overlay) {
                    // Pinned 56 dp below the top; with fillToConstraints the width spans the
                    // parent minus the TINY_MARGIN padding on each side.
                    top.linkTo(parent.top, margin = 56.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                },
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // hasFinishedLoading wins over everything else: once it is true, isDismissible is
            // ignored and the cancel link disappears.
            when {
                hasFinishedLoading ->
                    CtaButton(
                        padding = NO_MARGIN,
                        contentPaddingValues = PaddingValues(vertical = MINI_MARGIN),
                        onClick = { onViewResultsClick() },
                        buttonColors = ButtonDefaults.buttonColors(
                            backgroundColor = PRIMARY
                        )
                    ) {
                        Row(modifier = Modifier.align(Alignment.CenterVertically)) {
                            Text(
                                text = stringResource(id = R.string.running_bunny_view_results),
                                modifier = Modifier.align(Alignment.CenterVertically),
                                style = TextStyles.body2.copy(fontWeight = FontWeight.SemiBold),
                                color = BLUE_50,
                            )
                            Spacer(modifier = Modifier.size(MINI_MARGIN))
                            Icon(
                                painter = painterResource(id = R.drawable.ic_chevron_right_24_white),
                                contentDescription = null,
                                tint = BLUE_50,
                            )
                        }
                    }
                else -> {
                    // The factory runs once to create the RunningBunnyView and there is no update
                    // block, so recomposition never touches the view. Width and height come after
                    // padding, so the view itself stays 60 by 48 dp and SMALL_MARGIN is added on
                    // each side.
                    AndroidView(
                        factory = { context ->
                            RunningBunnyView(context)
                        },
                        modifier = Modifier
                            .padding(
                                start = SMALL_MARGIN,
                                end = SMALL_MARGIN,
                            )
                            .width(runningBunnyWidth)
                            .height(runningBunnyHeight)
                    )
                    Text(
                        text = stringResource(id = R.string.running_bunny_searching_flights),
                        modifier = Modifier.padding(end = MINI_MARGIN),
                        style = TextStyles.label1.copy(fontWeight = FontWeight.SemiBold),
                        color = Color.White,
                    )
                    // The cancel link is the only way to reach onDismissClick from this screen,
                    // and it exists only during the loading state.
                    if (isDismissible) {
                        Text(
                            text = stringResource(id = R.string.running_bunny_cancel_search),
                            modifier = Modifier.clickable(onClick = onDismissClick),
                            style = TextStyles.label1,
                            textDecoration = TextDecoration.Underline,
                            color = Color.White,
                        )
                    }
                }
            }
        }

        // The whole card is skipped when both strings are empty, so no empty translucent box
        // appears over the video.
        if (uiModel.title.isNotEmpty() || uiModel.subtitle.isNotEmpty()) {
            // Here clip and background precede padding, so TINY_MARGIN is inner spacing inside the
            // 45 percent opaque card, the opposite of the status bar's ordering.
            Column(
                modifier = Modifier
                    .clip(RoundedCornerShape(MINI_MARGIN))
                    .background(GRAY_90.copy(alpha = 0.45f))
                    .padding(TINY_MARGIN)
                    .constrainAs(textColumn) {
                        // Offset 56 dp from the bottom and 16 dp from each side, mirroring the
                        // status bar's 56 dp offset from the top.
                        bottom.linkTo(parent.bottom, margin = 56.dp)
                        start.linkTo(parent.start, margin = 16.dp)
                        end.linkTo(parent.end, margin = 16.dp)
                        width = Dimension.fillToConstraints
                    },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Each line is checked separately, so a card with only a subtitle shows no blank
                // title row.
                if (uiModel.title.isNotEmpty()) {
                    Text(
                        text = uiModel.title,
                        style = TextStyles.heading1.copy(fontWeight = FontWeight.Bold),
                        color = Color.White
                    )
                }
                if (uiModel.subtitle.isNotEmpty()) {
                    Text(
                        text = uiModel.subtitle,
                        style = TextStyles.subheading1,
                        color = Color.White
                    )
                }
            }
        }
    }

    // Fade the background out once the video is ready to play
    LaunchedEffect(isVideoReady) {
        // The effect restarts whenever isVideoReady changes; the first run with false does
        // nothing, and leaving composition cancels a running fade.
        if (isVideoReady) {
            // Suspends for the 1000 ms tween, so the coral colour remains visible behind the video
            // until it reports readiness.
            backgroundColor.animateTo(
                Color.Transparent,
                animationSpec = tween(
                    durationMillis = 1000,
                )
            )
        }
    }
}
