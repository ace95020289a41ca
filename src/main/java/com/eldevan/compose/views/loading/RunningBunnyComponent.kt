/*
 * Renders a full-size loading column holding a banner, the current body detail and a progress bar.
 * Two effects start on first composition: one fills the bar and the other advances the shared
 * detail index on a timer. Both treat the tick count as milliseconds.
 */
package com.eldevan.compose.views.loading

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import com.eldevan.databinding.Bindings
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.core.R
import kotlinx.coroutines.delay

@Composable
fun RunningBunnyComponent(
    bannerTitle: TextState,
    details: List<RunningBunnyBodyDetail>,
    progressBarFillDurationTicks: Int,
    bannerColor: Int?
) {
    val detailIndex = remember { mutableStateOf(0) }
    val progressBarProgress = remember { Animatable(0f) }

    Column(
        modifier = Modifier.fillMaxWidth(1f).fillMaxHeight(1f),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        RunningBunnyBannerComponent(
            iconResId = R.drawable.ic_system_chatbubble_solid,
            text = Bindings.resolve(bannerTitle, LocalContext.current)?.toString() ?: "",
            bannerColor = if (bannerColor == null || bannerColor == 0) null else colorResource(bannerColor)
        )
        val mutableDetailIndex = detailIndex.value
        // Guards the lookup when details is empty; then only the banner and bar are shown.
        if (mutableDetailIndex < details.size) {
            val detail = details[mutableDetailIndex]
            RunningBunnyTextContainerComponent(
                title = detail.bodyTitle,
                text = detail.bodyText,
                imageResId = detail.bodyImageId
            )
        }

        RunningBunnyProgressBarComponent(
            progress = progressBarProgress.value
        )
    }

    // Keyed on the remembered Animatable, so it starts once and stops short of a full bar at 0.97.
    LaunchedEffect(progressBarProgress) {
        progressBarProgress.animateTo(
            targetValue = 0.97f,
            animationSpec = tween(durationMillis = progressBarFillDurationTicks)
        )
    }

    // Steps through the details at an even pace over the progress bar's fill duration,
    // staying on the last one once it is reached.
    LaunchedEffect(details) {
        while (detailIndex.value < details.size) {
            // Each step waits duration / count ms: 3000 ticks over 3 details gives 1000 ms, moving
            // the index from 0 to 1 at 1000 and from 1 to 2 at 2000. An empty list skips the loop,
            // so it never divides by zero.
            delay(progressBarFillDurationTicks.toLong() / details.size)
            if (detailIndex.value + 1 < details.size) {
                detailIndex.value = detailIndex.value + 1
            }
            if (detailIndex.value >= details.size) {
                break
            }
        }
    }
}
