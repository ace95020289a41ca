/*
 * Shows a square video ad on a coral background, with the player framed by a white rounded border,
 * the ad's title and subtitle above it, and a running bunny with a description below. A local
 * ready flag ties these parts together. It starts false, and the player's ready callback sets it
 * true, which animates the text into view. Clicks and the optional view event go straight through
 * to the player.
 */
package com.eldevan.growth.ads.ui.runningbunny.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.eldevan.compose.style.TextStyles
import com.eldevan.growth.ads.R
import com.eldevan.growth.ads.ui.runningbunny.viewmodel.AdsRunningBunnyViewModel
import com.eldevan.growth.ads.ui.runningbunny.viewmodel.model.UiAdModel

/**
 * The 16dp padding is only the default. A caller who passes any modifier replaces it, so the coral
 * background then reaches the edges unless that modifier adds its own padding.
 */
@Composable
fun VideoAd(
    modifier: Modifier = Modifier.padding(16.dp),
    runningBunnyDescription: String,
    uiModel: UiAdModel.SquareVideo,
    onVideoClick: () -> Unit,
    viewEvent: AdsRunningBunnyViewModel.ViewEvent? = null,
) {
    // Nothing here sets the flag back to false, so once the title appears it stays for as long as
    // this call remains in composition.
    var isVideoReady by remember { mutableStateOf(false) }
    Column(
        modifier = modifier.background(
            colorResource(id = R.color.coral_50),
            RectangleShape
        ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Title and subtitle appear once the player reports it is ready.
        AnimatedVisibility(visible = isVideoReady) {
            Column(
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top,
            ) {
                Text(
                    text = uiModel.title,
                    modifier = Modifier.fillMaxWidth(),
                    color = colorResource(R.color.white),
                    textAlign = TextAlign.Center,
                    style = TextStyles.headline,
                )
                Text(
                    text = uiModel.subtitle,
                    modifier = Modifier.fillMaxWidth(),
                    color = colorResource(R.color.white),
                    textAlign = TextAlign.Center,
                    style = TextStyles.subheading1,
                )
            }
        }
        // The spacer is always present, so the 26dp gap above the player exists even before the
        // title is shown.
        Spacer(Modifier.size(26.dp))
        // Modifier order matters here. The outer padding insets the frame, the border draws a 5dp
        // stroke, and the inner 5dp padding keeps the video off that stroke, so the video sits
        // 10dp inside the border's outer edge.
        Box(
            modifier = Modifier
                .wrapContentSize()
                .padding(horizontal = 16.dp, vertical = 0.dp)
                .border(5.dp, colorResource(R.color.white), RoundedCornerShape(10.dp))
                .padding(5.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The ready callback is the only place that sets isVideoReady.
            VideoPlayer(
                url = uiModel.videoUrl,
                onVideoReady = { isVideoReady = true },
                onVideoClick = onVideoClick,
                viewEvent = viewEvent,
                videoResizeMode = ResizeMode.RESIZE_MODE_FIT
            )
        }
        // The bunny sits 24dp below the framed player and keeps 16dp clear beneath it.
        RunningBunny(
            description = runningBunnyDescription, modifier = Modifier.padding(
                top = 24.dp,
                bottom = 16.dp
            )
        )
    }
}
