/*
 * Defines four solution-request outcomes that add their tracking properties to an analytics event,
 * with instrumentation delegated to a DefaultInstrumentationHolder built for each instance.
 * trackingArgs merges the case's own properties first, then the properties of its solutions when
 * it holds any.
 */
package com.eldevan.air.api.prediction

import com.google.gson.JsonElement
import com.eldevan.air.api.solutions.Solutions
import com.eldevan.instrumentation.DefaultInstrumentationHolder
import com.eldevan.instrumentation.InstrumentationHolder
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.eldevan.tracking.event.Trackable

sealed class SolutionsResponse : Trackable, InstrumentationHolder by DefaultInstrumentationHolder() {

    data class Success(
        val solutions: Solutions,
        val trackingProperties: JsonElement?
    ) : SolutionsResponse()

    data class NoSolutionsData(val trackingProperties: JsonElement?) : SolutionsResponse()
    data class ErrorData(val trackingProperties: JsonElement?) : SolutionsResponse()

    data class NotAvailable(
        val solutions: Solutions,
        val trackingProperties: JsonElement?
    ) : SolutionsResponse()

    /**
     * Mutates and returns the wrapper it receives, so callers can chain it; both when expressions
     * are exhaustive over the sealed cases, so a new case will not compile until it is handled in
     * each.
     */
    override fun trackingArgs(props: ContextualMixpanelWrapper): ContextualMixpanelWrapper {
        props.putAll(when (this) {
            is NoSolutionsData -> trackingProperties
            is ErrorData -> trackingProperties
            is Success -> trackingProperties
            is NotAvailable -> trackingProperties
        })

        // Only responses that carry solutions add the solutions' own tracking properties.
        props.putAll(
            when (this) {
                is NoSolutionsData,
                is ErrorData -> null
                is Success -> solutions.trackingProperties
                is NotAvailable -> solutions.trackingProperties
            }
        )
        return props
    }
}
