/*
 * Carries a detailed loading screen's settings: a string-resource title, a duration in ticks and
 * the details to step through.
 */
package com.eldevan.compose.views.loading

import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

/**
 * The two colour resources default to null when not given.
 */
@Parcelize
data class RunningBunnyDetailedLoadingParams(
    @StringRes val titleText: Int,
    val loadingTicks: Int,
    val runningBunnyDetails: List<RunningBunnyBodyDetail>,
    @ColorRes val backgroundColorResource: Int? = null,
    @ColorRes val bannerColorResource: Int? = null
): Parcelable
