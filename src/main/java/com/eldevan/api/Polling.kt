/*
 * Result of polling as a sealed class: pending, succeeded with a value, or failed with a
 * PollingError. It carries the same serialization annotations as DetailedServerError.Severity.
 */
package com.eldevan.api

import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SealedClassSerializable
@SerializedClassName
sealed class Polling<T> {
    /**
     * Pending and Failed carry no value, so they are typed as Polling<Nothing>.
     */
    @SerializedClassName
    object Pending : Polling<Nothing>()

    @SerializedClassName
    data class Success<T>(val value: T) : Polling<T>()

    @SerializedClassName
    data class Failed(val error: PollingError) : Polling<Nothing>()
}
