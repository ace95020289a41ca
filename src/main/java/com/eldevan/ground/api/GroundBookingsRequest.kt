/*
 * Sealed request hierarchy that is sent as the bookings POST body.
 */
package com.eldevan.ground.api

import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SerializedClassName
@SealedClassSerializable
sealed class GroundBookingsRequest {

    /**
     * Upcoming is the only variant and carries no fields.
     */
    @SerializedClassName
    object Upcoming : GroundBookingsRequest()
}
