/*
 * Retrofit service fetching at most one Flow by HTTP GET from a caller-supplied URL.
 */
package com.eldevan.remote_ui.loader

import com.eldevan.remote_ui.core.flow.Flow
import io.reactivex.Maybe
import retrofit2.http.GET
import retrofit2.http.Url

interface FlowLoadingApi {
    @GET
    fun flowFor(@Url url: String): Maybe<Flow>
}
