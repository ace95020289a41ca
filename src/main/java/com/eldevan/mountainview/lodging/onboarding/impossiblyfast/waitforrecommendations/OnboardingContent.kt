/*
 * Models three mutually exclusive onboarding content states: no data with a reset callback, not
 * enough data, or success carrying paged lodging data.
 */
package com.eldevan.mountainview.lodging.onboarding.impossiblyfast.waitforrecommendations

import com.eldevan.mountainview.lodging.impossiblyfast.LodgingPagedData

sealed class OnboardingContent {
    data class NoData(val reset: () -> Unit) : OnboardingContent()
    object NotEnoughData : OnboardingContent()
    data class Success(val pagedData: LodgingPagedData) : OnboardingContent()
}
