/*
 * Sealed two-case result of a cancellation, either Succeeded or Failed, where each case is a
 * singleton object with no payload.
 */
package com.eldevan.air.selfserve.api.cancel

import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SealedClassSerializable
sealed class CancelOutcome {

    @SerializedClassName
    object Succeeded: CancelOutcome()

    @SerializedClassName
    object Failed: CancelOutcome()

}
