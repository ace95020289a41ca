/*
 * Declares a Retrofit suspend GET that returns the whole onboarding response.
 */
package com.eldevan.growth.onboarding.api

import retrofit2.http.GET

interface OnboardingApi {
    @GET(value = "/api/v2/onboarding")
    suspend fun onboarding(): OnboardingResponse
}
