/*
 * Represents one poll of a user action as exactly one of three states: success holding a
 * UserAction, failure holding a PollingError, or still pending, so a when over it is exhaustive.
 */
package com.eldevan.mountainview.air.book.steps.purchase

import com.google.gson.annotations.SerializedName
import com.eldevan.api.LegacyPolling
import com.eldevan.api.PollingError
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

/**
 * Polling result of a user action, with its own serialized class names
 * for the [LegacyPolling] states.
 */
@SerializedClassName
@SealedClassSerializable
sealed class UserActionResult : LegacyPolling<UserAction> {

    @SerializedClassName
    data class Success(@SerializedName("value") override val value: UserAction) : UserActionResult(),
        LegacyPolling.Success<UserAction>

    @SerializedClassName
    data class Failed(@SerializedName("error") override val error: PollingError) : UserActionResult(),
        LegacyPolling.Failed<UserAction>

    /**
     * An object, so every pending result is the same instance and carries no data.
     */
    @SerializedClassName
    object Pending : UserActionResult(), LegacyPolling.Pending<UserAction>
}
