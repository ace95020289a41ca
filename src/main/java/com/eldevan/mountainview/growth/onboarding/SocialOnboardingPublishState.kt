/*
 * Holds a single nullable remote UI link, kept from shrinking by @Keep.
 */
package com.eldevan.mountainview.growth.onboarding

import androidx.annotation.Keep
import com.eldevan.remote_ui.core.models.RemoteUILink

@Keep
data class SocialOnboardingPublishState(
    val postOnboardingLink: RemoteUILink?
)
