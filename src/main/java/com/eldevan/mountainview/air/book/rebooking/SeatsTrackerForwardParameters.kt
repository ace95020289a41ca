/*
 * Wraps Koin definition parameters so the seats tracker factory can forward them to the forward
 * tracking tracker lookup.
 */
package com.eldevan.mountainview.air.book.rebooking

import org.koin.core.parameter.DefinitionParameters

class SeatsTrackerForwardParameters(val parameters: DefinitionParameters) : Function0<DefinitionParameters> {
    override fun invoke(): DefinitionParameters = parameters
}
