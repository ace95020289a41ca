/*
 * Gson-mapped response holding the onboarding screens read from the orderedScreens JSON array, in
 * array order.
 */
package com.eldevan.growth.onboarding.api

import com.google.gson.annotations.SerializedName

data class OnboardingResponse(
    @SerializedName("orderedScreens") val orderedScreens: List<OnboardingScreen>,
)
