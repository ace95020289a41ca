/*
 * Resolves a Logger from Koin's root scope on each call, passing definition parameters that are
 * built lazily.
 */
package com.eldevan.air.search.search.v2

import android.content.ComponentCallbacks
import com.eldevan.logger.Logger
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters

/**
 * A [Logger] injection that injects a [Logger] specialized for [AirLocationSearchFragment].
 */
class LoggerInjection(private val callbacks: ComponentCallbacks, private val parameters: () -> DefinitionParameters) : () -> Any {
    override fun invoke(): Any {
        // The parameters function is passed through to Koin rather than called here.
        return callbacks.getKoin().rootScope.get<Logger>(parameters = parameters)
    }
}
