/*
 * Polling states for the confirm step, shaped like the details polling but with Unit as the result
 * type, so Success signals only that the step finished.
 */
package com.eldevan.mountainview.lodging.api.cancel.models

import com.google.gson.annotations.SerializedName
import com.eldevan.api.LegacyPolling
import com.eldevan.api.PollingError

sealed class AppCancellationResponsePolling : LegacyPolling<Unit> {

    object Pending : AppCancellationResponsePolling(), LegacyPolling.Pending<Unit>

    /**
     * value is typed Unit, so Success carries no result data.
     */
    data class Success(@SerializedName("value") override val value: Unit) : AppCancellationResponsePolling(), LegacyPolling.Success<Unit>

    data class Failed(@SerializedName("error") override val error: PollingError) : AppCancellationResponsePolling(), LegacyPolling.Failed<Unit>
}
