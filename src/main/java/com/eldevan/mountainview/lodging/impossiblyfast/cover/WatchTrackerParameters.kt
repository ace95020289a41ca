/*
 * Forwards the caller's Koin parameters unchanged to the watch tracker lookup when invoked.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import org.koin.core.parameter.DefinitionParameters

class WatchTrackerParameters(val parameters: DefinitionParameters) : () -> DefinitionParameters {
    override fun invoke(): DefinitionParameters = parameters
}
