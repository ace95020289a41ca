/*
 * Models the cart session reply; its Open case returns a cart session id and an idempotency key,
 * each a StringValue stored under a key matching its property name.
 */
package com.eldevan.air.api.book

import com.google.gson.annotations.SerializedName
import com.eldevan.api.StringValue
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SealedClassSerializable
@SerializedClassName
sealed class BookingSessionCartApiResponse {

    @SerializedClassName
    data class Open(
        @SerializedName(value = "cartSessionId")
        val cartSessionId: StringValue,
        @SerializedName(value = "idempotencyKey")
        val idempotencyKey: StringValue
    ) : BookingSessionCartApiResponse()
}
