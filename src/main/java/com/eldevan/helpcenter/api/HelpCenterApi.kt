/*
 * Retrofit endpoint that PUTs a usage-history request body and returns the enveloped help center
 * content.
 */
package com.eldevan.helpcenter.api

import io.reactivex.Maybe
import retrofit2.http.Body
import retrofit2.http.PUT

interface HelpCenterApi {
    @PUT("/api/v2/helpCenter/content")
    fun helpCenterContent(@Body request: HelpCenterContentRequest): Maybe<HelpCenterContentResponse>
}
