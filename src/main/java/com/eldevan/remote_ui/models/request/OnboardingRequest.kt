/*
 * A sealed onboarding request hierarchy whose load variant may omit its attribution.
 */
package com.eldevan.remote_ui.models.request

import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SealedClassSerializable
@SerializedClassName
sealed class OnboardingRequest {

    /**
     * Not a subclass of OnboardingRequest, so it is only ever a payload inside LoadRequest.
     */
    data class Attribution(val campaign: String)

    @SerializedClassName
    data class LoadRequest(
        val attribution: Attribution?
    ) : OnboardingRequest()
}
