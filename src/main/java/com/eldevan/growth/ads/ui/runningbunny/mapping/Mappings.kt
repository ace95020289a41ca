/*
 * Bridges the view-model models and the core use case in both directions. Request params are
 * converted into GetRunningBunnyAd.Params, and the resulting RunningBunnyAd is turned back into
 * the matching UiAdModel variant. Every when here is exhaustive over its enum or sealed type, so
 * adding a variant forces an update in this file.
 */
package com.eldevan.growth.ads.ui.runningbunny.mapping

import com.eldevan.growth.ads.core.runningbunny.domain.Funnel
import com.eldevan.growth.ads.core.runningbunny.domain.RunningBunnyAd
import com.eldevan.growth.ads.core.runningbunny.usecase.GetRunningBunnyAd
import com.eldevan.growth.ads.ui.runningbunny.viewmodel.model.RunningBunnyAdParams
import com.eldevan.growth.ads.ui.runningbunny.viewmodel.model.UiAdModel

/**
 * Combines the funnel mapping below with the FunnelParams mapping from FunnelParamsMappings.
 */
fun RunningBunnyAdParams.toUseCaseParams(): GetRunningBunnyAd.Params {
    return GetRunningBunnyAd.Params(
        funnel = this.funnel.toDomainModel(),
        params = this.funnelParams.toUseCaseParams()
    )
}

fun RunningBunnyAdParams.Funnel.toDomainModel(): Funnel {
    return when (this) {
        RunningBunnyAdParams.Funnel.DEMO -> Funnel.DEMO
        RunningBunnyAdParams.Funnel.SEARCH_FLIGHT -> Funnel.SEARCH_FLIGHT
    }
}

/**
 * RunningBunnyAd.None maps straight to UiAdModel.None, and every other variant is delegated to its
 * own toUiData.
 */
fun RunningBunnyAd.toUiModel(): UiAdModel {
    return when(this) {
        is RunningBunnyAd.DemoAd -> toUiData()
        is RunningBunnyAd.FullScreenVideo -> toUiData()
        is RunningBunnyAd.None -> UiAdModel.None
        is RunningBunnyAd.SquareVideo -> toUiData()
    }
}

fun RunningBunnyAd.DemoAd.toUiData(): UiAdModel = UiAdModel.DemoAd(
    title = title,
    description = description,
    imageUrl = imageUrl
)

/**
 * Renames title to caption and videoUrl to uri for the UI model.
 */
fun RunningBunnyAd.SquareVideo.toUiData(): UiAdModel = UiAdModel.SquareVideo(
    caption = title,
    subtitle = subtitle,
    uri = videoUrl
)

/**
 * A null title or subtitle becomes an empty string, and displayCta is carried over as
 * displayModal.
 */
fun RunningBunnyAd.FullScreenVideo.toUiData(): UiAdModel = UiAdModel.FullScreenVideo(
    caption = title ?: "",
    subtitle = subtitle ?: "",
    uri = videoUrl,
    trackingProperties = this.trackingProperties,
    displayModal = this.displayCta
)
