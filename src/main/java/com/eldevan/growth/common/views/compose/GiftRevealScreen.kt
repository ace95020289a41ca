/*
 * Draws a full-screen gift reveal with a looping Lottie ray animation behind a title, a subtitle,
 * an optional countdown to when the gift expires, a centered remote gift image and a bottom action
 * button. A ConstraintLayout places each element: the subtitle hangs under the title, the timer
 * under the subtitle, and the image and button are tied to the parent. The countdown text is
 * recomputed from the wall clock on each recomposition, and a per-second effect keeps those
 * recompositions coming.
 */
package com.eldevan.growth.common.views.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImage
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.eldevan.compose.colors.CORAL_50
import com.eldevan.compose.colors.GRAY_20
import com.eldevan.compose.dimens.MICRO_MARGIN
import com.eldevan.compose.dimens.MINI_MARGIN
import com.eldevan.compose.dimens.SMALL_MARGIN
import com.eldevan.compose.views.text.TextStateView
import com.eldevan.databinding.TextState
import com.eldevan.growth.common.views.R
import com.eldevan.mountainview.composable.theme.ProximaNova
import com.eldevan.remote_ui.android.DpSpacing
import com.eldevan.remote_ui.android.views.component.margin
import org.joda.time.DateTime
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay

@Composable
fun GiftRevealScreen(
    title: TextState,
    subtitle: TextState,
    giftExpiration: DateTime?,
    giftImageUrl: String,
    buttonText: TextState,
    action: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The composition loads asynchronously from a raw resource, so reveal.value is null until it
    // is ready, and the animation and LottieAnimation below show nothing until then.
    val reveal = rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(R.raw.store_reveal_rays),
    )
    // Passing true as isPlaying with IterateForever makes the rays loop for as long as the screen
    // is composed.
    val revealAnimation = animateLottieCompositionAsState(
        reveal.value,
        true,
        iterations = LottieConstants.IterateForever
    )

    ConstraintLayout(modifier = modifier.fillMaxWidth().fillMaxHeight()) {
        // The expiration timer ref is created even when giftExpiration is null; it is simply never
        // constrained or used in that case.
        val (titleText, subtitleText, expirationTimerBox, giftImage, button) = createRefs()

        // This Box is composed first, so it is drawn beneath all later children; it has no
        // constraints, so it sits at the parent's top-start and fills it.
        Box(modifier = Modifier.fillMaxWidth().fillMaxHeight()) {
            // Progress is passed as a lambda so the per-frame animation value is read during
            // drawing rather than at composition.
            LottieAnimation(
                composition = reveal.value,
                progress = { revealAnimation.value },
                modifier = Modifier.fillMaxHeight().fillMaxWidth(),
                contentScale = ContentScale.FillBounds
            )
        }
        TextStateView(
            textState = title,
            textStyle = TextStyle(
                fontSize = 28.sp,
                fontWeight = FontWeight.ExtraBold,
                fontFamily = ProximaNova,
                textAlign = TextAlign.Center,
                lineHeight = 20.sp
            ),
            modifier = Modifier
                .margin(DpSpacing(30, 72, 30, 0))
                .constrainAs(titleText) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            color = Color.White,
        )
        // The start and end are linked to the title's edges rather than the parent's, so the
        // subtitle is centered within the same horizontal span as the title.
        TextStateView(
            textState = subtitle,
            textStyle = TextStyle(
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = ProximaNova,
                textAlign = TextAlign.Center,
                lineHeight = 24.sp
            ),
            modifier = Modifier
                .margin(DpSpacing(30, 4, 30, 20))
                .constrainAs(subtitleText) {
                    top.linkTo(titleText.bottom)
                    start.linkTo(titleText.start)
                    end.linkTo(titleText.end)
                },
            color = Color.White,
        )
        if (giftExpiration != null) {
            // The difference is taken against the current time on every recomposition, so the
            // displayed value tracks the real clock, not the decremented state below.
            val giftRemainingTime = (giftExpiration.millis - DateTime().millis)
            // remember has no key, so the state keeps the remaining time captured at first
            // composition, even if giftExpiration later changes.
            val timerMillis = remember { mutableStateOf(giftRemainingTime) }

            val minutesInHour = TimeUnit.HOURS.toMinutes(1)
            val secondsInMinute = TimeUnit.MINUTES.toSeconds(1L)
            val millisInSecond = TimeUnit.SECONDS.toMillis(1L)

            // Example: 3,725,000 ms remaining gives 3,725,000 / 3,600,000 = 1 hour, 3,725,000 /
            // 60,000 = 62 % 60 = 2 minutes, and 3,725 % 60 = 5 seconds.
            val hours = (giftRemainingTime / (minutesInHour * secondsInMinute * millisInSecond)).toInt()
            val minutes = (giftRemainingTime / (secondsInMinute * millisInSecond) % minutesInHour).toInt()
            val actualSeconds = (giftRemainingTime / millisInSecond % secondsInMinute).toInt()

            // Ticks once per second while time remains, triggering recomposition of the countdown.
            LaunchedEffect(timerMillis.value) {
                // Each decrement changes the effect key, which cancels this run and starts a new
                // one, so the loop continues until the state reaches zero or below; a state that
                // starts at or below zero never ticks.
                if (timerMillis.value > 0L) {
                    delay(millisInSecond)
                    // Writing the state also triggers the recomposition that recomputes
                    // giftRemainingTime from the clock.
                    timerMillis.value -= millisInSecond
                }
            }
            // Each field is zero-padded to two digits, so the example above renders as "01:02:05";
            // hours are not wrapped at 24 and may show more digits.
            val formattedTime = "%02d:%02d:%02d".format(hours, minutes, actualSeconds)

            Row(
                modifier = Modifier
                    .border(MICRO_MARGIN, Color.White, RoundedCornerShape(SMALL_MARGIN))
                    .wrapContentSize()
                    .background(CORAL_50, RoundedCornerShape(SMALL_MARGIN))
                    .constrainAs(expirationTimerBox) {
                        // The timer box is only linked below the subtitle and centered on the
                        // parent, so its top follows whatever height the title and subtitle take.
                        top.linkTo(subtitleText.bottom)
                        centerHorizontallyTo(parent)
                    }
                    .margin(DpSpacing(10, 8, 10, 8)),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center,
            ) {
                // The icon and label are both tinted GRAY_20, while the time itself is white, so
                // the countdown stands out from its label.
                Image(
                    painter = painterResource(R.drawable.ic_system_timer),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(GRAY_20),
                )
                Spacer(Modifier.size(MINI_MARGIN))
                Text(
                    text = stringResource(id = R.string.expires),
                    color = GRAY_20,
                    style = TextStyle(
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = ProximaNova,
                        textAlign = TextAlign.Center,
                        lineHeight = 16.sp
                    ),
                )
                Spacer(Modifier.size(MINI_MARGIN))
                Text(
                    text = formattedTime,
                    color = Color.White,
                    style = TextStyle(
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = ProximaNova,
                        textAlign = TextAlign.Center,
                        lineHeight = 16.sp
                    ),
                )
            }
        }

        // The image is centered on the whole parent, independent of the text and timer above it,
        // so large text or a tall image can overlap it.
        AsyncImage(
            model = giftImageUrl,
            contentDescription = null,
            modifier = Modifier
                .wrapContentHeight()
                .width(220.dp)
                .constrainAs(giftImage) {
                    // Centering on both axes pins the image to the middle of the screen regardless
                    // of how tall wrapContentHeight makes it.
                    centerVerticallyTo(parent)
                    centerHorizontallyTo(parent)
                }
        )
        // Only action is invoked on click; the screen keeps no state of its own about whether the
        // gift was claimed.
        Button(
            onClick = action,
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(button) {
                    // Anchoring to the parent's bottom keeps the button at the foot of the screen
                    // whatever the height of the content above it.
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .margin(DpSpacing(12, 0, 12, 48)),
            shape = RoundedCornerShape(20.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = colorResource(id = R.color.white),
                contentColor = colorResource(id = R.color.blue_50),
            ),
            contentPadding = PaddingValues(vertical = dimensionResource(id = R.dimen.default_narrow_margin)),
        ) {
            // The label color is set again here to the same blue_50 used as the button's content
            // color, so the text matches the button scheme even if TextStateView does not pick up
            // the button's content color.
            TextStateView(
                textState = buttonText,
                textStyle = TextStyle(
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = ProximaNova,
                    textAlign = TextAlign.Center,
                    lineHeight = 20.sp
                ),
                color = colorResource(id = R.color.blue_50),
            )
        }
    }
}
