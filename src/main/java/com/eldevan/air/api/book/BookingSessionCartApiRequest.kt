/*
 * Declares the only cart session request, Open, which carries no fields.
 */
package com.eldevan.air.api.book

import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SealedClassSerializable
@SerializedClassName
sealed class BookingSessionCartApiRequest {

    @SerializedClassName
    object Open : BookingSessionCartApiRequest()
}
