/*
 * Lists exchange call-to-action choices, each exposing its action through execute.
 */
package com.eldevan.air.exchange

import com.eldevan.mountainview.mvi.utils.ParameterizedCallback1

sealed class CallToActionExchange(open val execute: () -> Unit) {
    /**
     * This does not override execute, so execute returns onContinue itself; RequestChange does the
     * same with onRequest.
     */
    data class FTCExchange(val onContinue: ParameterizedCallback1<*>) : CallToActionExchange(onContinue)
    data class RequestChange(val onRequest: ParameterizedCallback1<*>) : CallToActionExchange(onRequest)
    data class SearchNewFlights(override val execute: () -> Unit) : CallToActionExchange(execute)
}
