/*
 * Converts onboarding model types for the views layer: each OnboardingView subtype to the screen
 * reported to the tracker, and a CDNImage to CDNImageData.
 */
package com.eldevan.growth.onboarding.views.common

import com.eldevan.growth.onboarding.views.OnboardingTracker
import com.eldevan.growth.onboarding.views.OnboardingView
import com.eldevan.mountainview.model.image.CDNImage

/**
 * The when has no else branch, so it must cover every subtype, and adding one fails compilation
 * until it is mapped here; SignUpViewData and ShareSignUp both report SIGN_UP.
 */
fun OnboardingView.getScreen(): OnboardingTracker.Screen = when (this) {
    is OnboardingView.SignUpViewData -> OnboardingTracker.Screen.SIGN_UP
    is OnboardingView.ValuePropView -> OnboardingTracker.Screen.VALUE_PROP
    is OnboardingView.NotificationsWithWatchView -> OnboardingTracker.Screen.ENABLE_NOTIFICATION_WATCH
    is OnboardingView.SuperAppXViewData -> OnboardingTracker.Screen.SUPER_APP_X
    is OnboardingView.NotificationsWithFlashDealsData -> OnboardingTracker.Screen.ENABLE_NOTIFCATION_FLASH_DEAL
    is OnboardingView.ShareToUnlockViewData -> OnboardingTracker.Screen.SHARE_TO_UNLOCK
    is OnboardingView.ShareSignUp -> OnboardingTracker.Screen.SIGN_UP
}

/**
 * Width and height are passed in that order into CDNImageData.AspectRatio.
 */
fun CDNImage.toViewData() = CDNImageData(this.asset, CDNImageData.AspectRatio(this.aspectRatio.width,
        this.aspectRatio.height), this.tint)
