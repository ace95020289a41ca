/*
 * Builds the property map for an app error event in the hotel flow from the error and context that
 * implementers supply. getPropertiesMap sorts the error twice: once into a short error_type and
 * once into a more detailed error_info, each falling back to "Unknown".
 */
package com.eldevan.mountainview.lodging.tracking

import com.eldevan.error.DetailedServerException
import com.eldevan.error.HttpClientException
import com.eldevan.error.HttpServerException
import com.eldevan.error.NetworkFailureException
import java.io.Serializable

interface LodgingAppErrorTrackingProperties {
    val error: Throwable
    val screen: String
    val source: String
    val url: String
    val modalShown: Boolean

    /**
     * DetailedServerException is checked first in both whens, so it wins over the later branches.
     * error_info becomes "Unknown" when the chosen branch yields null, such as an
     * HttpServerException with no cause.
     */
    fun getPropertiesMap(): Map<String, Serializable?> = mapOf(
        "screen" to screen,
        "feature_type" to "hotel",
        "source" to source,
        "url" to url,
        "modal_shown" to modalShown,
        "error_type" to when (val error = error) {
            is DetailedServerException -> error.code
            is NetworkFailureException -> "Network"
            is HttpServerException -> "Server"
            is HttpClientException -> "Client"
            else -> "Unknown"
        }.toString(),
        "error_info" to (when (val error = error) {
            is DetailedServerException -> {
                // This when is an expression, so it must cover every Severity case. For code 42,
                // severity Warning and tracking source "s", error_info reads "42-Warning-s".
                val severityString = when (error.severity) {
                    DetailedServerException.Severity.Warning -> "Warning"
                    is DetailedServerException.Severity.Fatal -> "Fatal"
                    is DetailedServerException.Severity.Unknown -> "Unknown"
                }
                "${error.code}-$severityString-${error.trackingSource}"
            }
            // For server exceptions include more details
            is HttpServerException -> error.cause?.message
            is HttpClientException -> error.cause?.message
            is NetworkFailureException -> error.cause?.toString()
            else -> error.message
        } ?: "Unknown")
    )
}
