/*
 * Fetches the search entry-point Flow with a body-less PUT, emitted as a Maybe.
 */
package com.eldevan.air.api.prediction

import com.eldevan.remote_ui.core.flow.Flow
import io.reactivex.Maybe
import retrofit2.http.PUT

interface AirSearchApi {

    @PUT("/api/v2/air/shopping/searchEntryPoints")
    fun getSearchFlow(): Maybe<Flow>
}
