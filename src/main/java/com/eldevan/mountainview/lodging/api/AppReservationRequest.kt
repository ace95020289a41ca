/*
 * Request body for the reservations endpoint; ReservationList is the only case and carries no
 * fields.
 */
package com.eldevan.mountainview.lodging.api

import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SealedClassSerializable @SerializedClassName
sealed class AppReservationRequest {

    @SerializedClassName
    object ReservationList : AppReservationRequest()

}
