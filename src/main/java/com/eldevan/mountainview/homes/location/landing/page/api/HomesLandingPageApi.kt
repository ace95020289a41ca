/*
 * Declares the Retrofit endpoint for the homes landing page. It is a POST with no body, and the
 * call yields at most one response.
 */
package com.eldevan.mountainview.homes.location.landing.page.api

import com.eldevan.mountainview.homes.location.landing.page.api.model.LandingPageResponse

import io.reactivex.Maybe

import retrofit2.http.POST

internal interface HomesLandingPageApi {

    @POST("/api/v2/homes/home_view/fetch")
    fun getLandingPage(): Maybe<LandingPageResponse>
}
