/*
 * Retrofit endpoints that fetch a Flow from a full URL by GET, POST or PUT, where POST and PUT
 * send a Gson JsonObject body.
 */
package com.eldevan.remote_ui.loader.lowell

import com.google.gson.JsonObject
import com.eldevan.remote_ui.core.flow.Flow
import io.reactivex.Maybe
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

interface LowellFlowApi {

    /**
     * The whole request address comes from the url argument.
     */
    @GET
    fun flowFor(@Url url: String): Maybe<Flow>

    @POST
    fun flowForPost(@Url url: String, @Body body: JsonObject): Maybe<Flow>

    @PUT
    fun flowForPut(@Url url: String, @Body body: JsonObject): Maybe<Flow>
}
