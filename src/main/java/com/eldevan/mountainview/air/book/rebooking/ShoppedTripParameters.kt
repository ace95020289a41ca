/*
 * Wraps Koin definition parameters so the shopped trip manager lookup receives them unchanged.
 */
package com.eldevan.mountainview.air.book.rebooking

import org.koin.core.parameter.DefinitionParameters

class ShoppedTripParameters(val parameters: DefinitionParameters) : Function0<DefinitionParameters> {
    override fun invoke(): DefinitionParameters = parameters
}
