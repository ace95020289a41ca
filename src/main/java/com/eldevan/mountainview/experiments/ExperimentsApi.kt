/*
 * Retrofit definition fetching the user's evaluated feature flags, emitting them as a Maybe.
 */
package com.eldevan.mountainview.experiments

import com.eldevan.experiments.UserExperiments
import io.reactivex.Maybe
import retrofit2.http.GET

interface ExperimentsApi {

    @GET("/api/v2/featureflags/evaluate")
    fun get(): Maybe<UserExperiments>
}
