/*
 * Shows a loading screen that switches between a running-bunny placeholder and an ad, each sliding
 * in from the bottom. AdsRunningBunnyContent stacks two animated layers in one Box, and their
 * visibility conditions are exact opposites, so only one is shown for a given adData. The ad layer
 * hands off to AdContent, which chooses a renderer by the ad's subtype. Click callbacks, flags and
 * viewEvent pass through unchanged to those renderers.
 */
package com.eldevan.growth.ads.ui.runningbunny.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.eldevan.compose.views.animation.SlideFromBottomAnimatedVisibility
import com.eldevan.compose.views.loading.RunningBunnyComponent
import com.eldevan.compose.views.loading.RunningBunnyDetailedLoadingParams
import com.eldevan.databinding.TextState
import com.eldevan.growth.ads.R
import com.eldevan.growth.ads.ui.runningbunny.viewmodel.AdsRunningBunnyViewModel
import com.eldevan.growth.ads.ui.runningbunny.viewmodel.model.UiAdModel

/**
 * runningDetails has no default, so every caller must pass it, even as null. A null adData or
 * UiAdModel.None shows the bunny layer, and any other subtype shows the ad layer. For example, a
 * UiAdModel.SquareVideo makes the first visible flag false and the second true.
 */
@Composable
fun AdsRunningBunnyContent(
    modifier: Modifier,
    isOpaque: Boolean = false,
    runningBunnyDescription: String = "",
    adData: UiAdModel? = null,
    isDismissible: Boolean = false,
    hasFinishedLoading: Boolean = false,
    onDismissClick: () -> Unit = {},
    onAdClick: () -> Unit = {},
    viewEvent: AdsRunningBunnyViewModel.ViewEvent? = null,
    onViewResultsClick: () -> Unit = {},
    runningDetails: RunningBunnyDetailedLoadingParams?,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        SlideFromBottomAnimatedVisibility(
            visible = (adData is UiAdModel.None) || (adData == null),
        ) {
            // isOpaque only picks between the solid and the semi-transparent coral colour resource
            // for the full-size background.
            val backgroundColor = if (isOpaque) {
                colorResource(id = R.color.coral_50)
            } else {
                colorResource(id = R.color.semi_transparent_coral)
            }

            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        color = backgroundColor,
                        shape = RectangleShape
                    )
                    // Detailed loading content gets extra padding around it
                    .composed {
                        // composed lets the modifier chain branch on runningDetails. Because
                        // padding comes after background, the colour still fills the whole Box,
                        // and only the content is inset by 16dp at start and end, 36dp at the top
                        // and 72dp at the bottom.
                        if (runningDetails != null) {
                            then(padding(16.dp, 36.dp, 16.dp, 72.dp))
                        } else {
                            this
                        }
                    },
                contentAlignment = Alignment.Center
            ) {
                // Detailed params take precedence, so runningBunnyDescription is ignored here
                // whenever runningDetails is present.
                if (runningDetails != null) {
                    // apply lets titleText, runningBunnyDetails, loadingTicks and
                    // bannerColorResource be read from runningDetails. The title is wrapped in
                    // TextState.Value before it is passed on.
                    runningDetails.apply {
                        RunningBunnyComponent(
                            TextState.Value(titleText),
                            runningBunnyDetails,
                            loadingTicks,
                            bannerColorResource
                        )
                    }
                } else {
                    RunningBunny(description = runningBunnyDescription)
                }
            }
        }

        SlideFromBottomAnimatedVisibility(
            visible = (adData != null) && (adData !is UiAdModel.None),
        ) {
            // The let smart-casts adData to non-null. When adData is null, this layer composes no
            // content.
            adData?.let {
                AdContent(
                    modifier = Modifier.fillMaxSize(),
                    adData = it,
                    description = runningBunnyDescription,
                    isDismissible = isDismissible,
                    hasFinishedLoading = hasFinishedLoading,
                    onDismissClick = onDismissClick,
                    onAdClick = onAdClick,
                    viewEvent = viewEvent,
                    onViewResultsClick = onViewResultsClick,
                )
            }
        }


    }
}

@Composable
private fun AdContent(
    modifier: Modifier = Modifier.fillMaxSize(),
    adData: UiAdModel,
    description: String,
    isDismissible: Boolean = false,
    hasFinishedLoading: Boolean = false,
    onDismissClick: () -> Unit = {},
    onAdClick: () -> Unit = {},
    viewEvent: AdsRunningBunnyViewModel.ViewEvent? = null,
    onViewResultsClick: () -> Unit,
) {
    // Only three subtypes render anything. Any other subtype, including None, draws nothing. Only
    // SquareVideo and FullScreenVideo receive onAdClick and viewEvent. Only FullScreenVideo
    // receives the dismiss, loading and results inputs, and it is not given the description.
    when (adData) {
        is UiAdModel.DemoAd -> {
            DemoAd(modifier, description, adData)
        }

        is UiAdModel.SquareVideo -> {
            VideoAd(
                modifier,
                description,
                adData,
                onVideoClick = onAdClick,
                viewEvent = viewEvent
            )
        }

        is UiAdModel.FullScreenVideo -> {
            PortraitVideoAd(
                modifier,
                adData,
                onVideoClick = onAdClick,
                onDismissClick = onDismissClick,
                isDismissible = isDismissible,
                hasFinishedLoading = hasFinishedLoading,
                viewEvent = viewEvent,
                onViewResultsClick = onViewResultsClick,
            )
        }

        else -> {}
    }
}
