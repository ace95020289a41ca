/*
 * Declares the wait screen's loader view model, which takes SearchParams and yields
 * OnboardingContent.
 */
package com.eldevan.mountainview.lodging.onboarding.impossiblyfast.waitforrecommendations

import com.eldevan.common.loader.LoaderViewModelThrowableError

interface OnboardingWaitViewModel : LoaderViewModelThrowableError<SearchParams, OnboardingContent, Nothing>
