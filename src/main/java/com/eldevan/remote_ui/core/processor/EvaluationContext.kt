/*
 * Groups the state and data JSON, parameter names, two Gson parsers, a phone validator and usage
 * tracking into one value for expression evaluation.
 */
package com.eldevan.remote_ui.core.processor

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.eldevan.phone.PhoneNumberValidator
import com.eldevan.remote_ui.core.flow.UsageTrackingProvider

data class EvaluationContext(
    val state: JsonObject,
    val data: JsonObject,
    val parameters: Set<String>,
    val parser: Gson,
    val withExpressibleParser: Gson,
    val phoneValidator: PhoneNumberValidator,
    val usageTrackingProvider: UsageTrackingProvider,
) {
    /**
     * Empty, but gives extension functions a companion to attach to.
     */
    companion object
}
