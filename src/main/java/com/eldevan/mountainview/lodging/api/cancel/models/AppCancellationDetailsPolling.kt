/*
 * Polling states for fetching cancellation details, each also implementing the matching
 * LegacyPolling role, so that generic polling code can handle Pending, Success and Failed the same
 * way. Success holds the details under "value", and Failed holds a PollingError under "error".
 */
package com.eldevan.mountainview.lodging.api.cancel.models

import com.google.gson.annotations.SerializedName
import com.eldevan.api.LegacyPolling
import com.eldevan.api.PollingError

sealed class AppCancellationDetailsPolling : LegacyPolling<AppCancellationDetailsSuccess> {

    /**
     * Pending is a singleton object with no payload.
     */
    object Pending : AppCancellationDetailsPolling(), LegacyPolling.Pending<AppCancellationDetailsSuccess>

    data class Success(@SerializedName("value") override val value: AppCancellationDetailsSuccess) : AppCancellationDetailsPolling(), LegacyPolling.Success<AppCancellationDetailsSuccess>

    data class Failed(@SerializedName("error") override val error: PollingError) : AppCancellationDetailsPolling(), LegacyPolling.Failed<AppCancellationDetailsSuccess>
}
