/*
 * Sealed hierarchy marked for sealed-class serialization; its one subclass, Load, carries a ground
 * booking id string.
 */
package com.eldevan.ground.api

import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SealedClassSerializable
sealed class PostBookingAction {

    @SerializedClassName
    data class Load(
            val groundBookingId: String
    ): PostBookingAction()
}
