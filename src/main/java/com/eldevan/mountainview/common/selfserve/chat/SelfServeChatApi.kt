/*
 * Retrofit declarations for the chat calls, each delivering its parsed reply through an RxJava
 * Maybe.
 */
package com.eldevan.mountainview.common.selfserve.chat

import io.reactivex.Maybe
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface SelfServeChatApi {

    @GET("api/v2/chatInfo")
    fun getChatInfo(): Maybe<ChatInfoResponse>

    /**
     * A POST despite its get prefix; the request is serialized as the body.
     */
    @POST("api/v2/chatProperties")
    fun getChatProperties(@Body request: NamedChatPropertiesRequest): Maybe<ChatPropertiesResponse>
}
