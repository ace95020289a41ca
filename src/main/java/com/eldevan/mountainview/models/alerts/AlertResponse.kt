/*
 * Models the reply to an alert request: a success carrying a list of alerts, or a failure with no
 * data.
 */
package com.eldevan.mountainview.models.alerts

import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName
import com.eldevan.mountainview.models.alert.Alert

@SealedClassSerializable
@SerializedClassName
sealed class AlertResponse {
    @SerializedClassName
    data class Success(
        val alerts: List<Alert>
    ) : AlertResponse()

    /**
     * An object, so every failure is one shared instance.
     */
    @SerializedClassName
    object Failure: AlertResponse()
}
