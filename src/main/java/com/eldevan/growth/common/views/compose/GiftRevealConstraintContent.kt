/*
 * Lays out a gift reveal screen inside a ConstraintLayout scope that the caller supplies. It
 * stacks a full-size Lottie background driven by a LottieAnimatable, white title and subtitle
 * text, an optional expiration countdown pill, a gift image loaded from a URL and an action
 * button. The scope's helpersHashCode is read before the scope is reset and compared once every
 * child is constrained, so the caller learns through onHelpersChanged when the helpers differ.
 * When an expiration is given, a remembered state holds the remaining milliseconds, and a
 * LaunchedEffect keyed on that value calls giftRevealCountdown again whenever the value changes.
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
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
import androidx.compose.ui.graphics.BlendMode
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
import androidx.constraintlayout.compose.ConstraintLayoutScope
import coil.compose.AsyncImage
import com.airbnb.lottie.compose.LottieAnimatable
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionResultImpl
import com.eldevan.compose.colors.CORAL_50
import com.eldevan.compose.colors.GRAY_20
import com.eldevan.compose.dimens.MINI_MARGIN
import com.eldevan.compose.dimens.SMALL_MARGIN
import com.eldevan.compose.dimens.MICRO_MARGIN
import com.eldevan.compose.views.text.TextStateView
import com.eldevan.databinding.TextState
import com.eldevan.growth.common.views.R
import com.eldevan.mountainview.composable.theme.ProximaNova
import com.eldevan.remote_ui.android.DpSpacing
import com.eldevan.remote_ui.android.views.component.margin
import org.joda.time.DateTime
import java.util.concurrent.TimeUnit

/** Gift reveal layout: animated background, title, subtitle, expiration countdown, gift image and action button. */
@Composable
fun GiftRevealConstraintContent(
    scope: ConstraintLayoutScope,
    onHelpersChanged: () -> Unit,
    modifier: Modifier,
    title: TextState,
    subtitle: TextState,
    giftExpiration: DateTime?,
    giftImageUrl: String,
    action: () -> Unit,
    progress: LottieAnimatable,
    composition: LottieCompositionResultImpl,
    buttonText: TextState,
) {
    with(scope) {
        // Captured before reset so the comparison at the end can tell whether building this
        // content changed the scope's helpers.
        val helpersHashCode = scope.helpersHashCode
        scope.reset()
        // One reference per constrained child. Only the subtitle and the timer get links; the
        // title, gift image and button use empty constraint blocks.
        val (titleRef, subTitleRef, timerRef, giftImageRef, buttonRef) = createRefs()
        Box(
            modifier = modifier.fillMaxWidth().fillMaxHeight(),
            contentAlignment = Alignment.TopStart,
        ) {
            // GiftRevealProgress is remembered per LottieAnimatable instance, so LottieAnimation
            // receives the same progress lambda across recompositions until a different animatable
            // is passed.
            LottieAnimation(
                composition = composition.value,
                progress = remember(progress){ GiftRevealProgress(progress = progress) },
                modifier = Modifier.fillMaxHeight().fillMaxWidth(),
                contentScale = ContentScale.FillBounds,
            )
        }
        TextStateView(
            textState = title,
            textStyle = TextStyle(
                color = Color.Unspecified,
                fontSize = 28.sp,
                fontWeight = FontWeight.ExtraBold,
                fontFamily = ProximaNova,
                textAlign = TextAlign.Center,
                lineHeight = 20.sp,
            ),
            modifier = Modifier.margin(
                DpSpacing(
                    leading = 30,
                    top = 72,
                    trailing = 30,
                    bottom = 0,
                ),
            ).constrainAs(titleRef) {},
            textColor = Color.White,
        )

        TextStateView(
            textState = subtitle,
            textStyle = TextStyle(
                color = Color.Unspecified,
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = ProximaNova,
                textAlign = TextAlign.Center,
                lineHeight = 24.sp,
            ),
            modifier = Modifier.margin(
                DpSpacing(
                    leading = 30,
                    top = 4,
                    trailing = 30,
                    bottom = 20,
                ),
            ).constrainAs(subTitleRef) {
                // The subtitle is placed directly below the title. The timer in turn links to the
                // subtitle's bottom.
                top.linkTo(titleRef.bottom)
            },
            textColor = Color.White,
        )
        // The countdown pill is only composed when an expiration exists. With null, timerRef is
        // created but nothing is constrained to it.
        giftExpiration?.let { expiration ->
            val now = DateTime()
            // Remaining time is recomputed from the current clock on every composition. The
            // displayed text comes from this value, not from the remembered state.
            val expirationStartingMillis = expiration.millis - now.millis
            // Keep tracking of a mutable state of total duration until expiration
            val durationUntilExpiration = remember {
                // remember has no keys, so the initial remaining time is kept across
                // recompositions even if giftExpiration later changes. Reading the state's value
                // below makes this composable recompose when the state is updated.
                mutableStateOf(expirationStartingMillis)
            }

            // Compute Hours/Minutes/Seconds until expiration
            val seconds = (TimeUnit.MINUTES.toSeconds(1))
            val minutes = (TimeUnit.HOURS.toMinutes(1))
            val millis = TimeUnit.SECONDS.toMillis(1)
            // The constants are 1000 ms, 60 s and 60 min. For 3,725,000 ms: 3725000 / 3600000
            // gives 1 hour; (3725000 / 60000) % 60 = 62 % 60 gives 2 minutes; (3725000 / 1000) %
            // 60 = 3725 % 60 gives 5 seconds.
            val hours = (expirationStartingMillis / (millis * seconds * minutes)).toInt()
            val modMinutes = ((expirationStartingMillis / (millis * seconds)) % minutes).toInt()
            val modSeconds = ((expirationStartingMillis / millis) % seconds).toInt()

            // Start countdown
            LaunchedEffect(durationUntilExpiration.value) {
                // Runs with a one-second interval and the shared state. Because the effect is
                // keyed on the state's value, any change to that value cancels this run and starts
                // a new one.
                giftRevealCountdown(
                    countDownInterval = millis,
                    mutableDurationUntilExpiration = durationUntilExpiration,
                )
            }

            // The pill wraps its content, has a white border, fills with CORAL_50 behind the same
            // rounded shape and sits below the subtitle.
            Row(
                modifier = Modifier
                    .border(MICRO_MARGIN, Color.White, RoundedCornerShape(SMALL_MARGIN))
                    .wrapContentSize()
                    .background(CORAL_50, RoundedCornerShape(SMALL_MARGIN))
                    .constrainAs(timerRef) {
                        top.linkTo(subTitleRef.bottom)
                    }
                    .margin(
                        DpSpacing(
                            leading = 10,
                            top = 8,
                            trailing = 10,
                            bottom = 8,
                        ),
                    ),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // SrcIn tinting keeps only the drawable's shape and paints it GRAY_20.
                Image(
                    painter = painterResource(id = R.drawable.ic_system_timer),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(GRAY_20, BlendMode.SrcIn),
                )
                Spacer(Modifier.size(MINI_MARGIN))
                Text(
                    text = stringResource(id = R.string.expires),
                    color = GRAY_20,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = ProximaNova,
                    textAlign = TextAlign.Center,
                    lineHeight = 16.sp,
                )
                Spacer(Modifier.size(MINI_MARGIN))
                // Each field is zero-padded to two digits, so the example above shows 01:02:05.
                // Hours are not wrapped at 24, so longer spans show larger hour counts.
                Text(
                    text = String.format("%02d:%02d:%02d", hours, modMinutes, modSeconds),
                    color = Color.White,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = ProximaNova,
                    textAlign = TextAlign.Center,
                    lineHeight = 16.sp,
                )
            }
        }
        // Width is fixed at 220dp and height follows the loaded image.
        AsyncImage(
            model = giftImageUrl,
            contentDescription = null,
            modifier = Modifier.wrapContentHeight().width(220.dp).constrainAs(
                giftImageRef,
            ) {},
        )
        // The button chains onto the same caller modifier that the background Box uses, then fills
        // the width and adds a 48 bottom margin.
        Button(
            onClick = action,
            modifier = modifier.fillMaxWidth().constrainAs(buttonRef) {}.margin(
                DpSpacing(
                    leading = 12,
                    top = 0,
                    trailing = 12,
                    bottom = 48,
                ),
            ),
            shape = RoundedCornerShape(20.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = colorResource(id = R.color.white),
                contentColor = colorResource(id = R.color.blue_50),
            ),
            contentPadding = PaddingValues(
                vertical = dimensionResource(R.dimen.default_narrow_margin),
            ),
            content = {
                GiftRevealButtonContent(
                    buttonTextState = buttonText,
                )
            },
        )
        // Runs after all children are constrained. The callback fires only when the helpers hash
        // differs from the value captured before reset.
        if(helpersHashCode != this.helpersHashCode) {
            onHelpersChanged()
        }
    }
}
