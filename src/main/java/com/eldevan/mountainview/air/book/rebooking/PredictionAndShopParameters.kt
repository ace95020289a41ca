/*
 * Wraps Koin definition parameters so the prediction-and-shop provider lookup in the shopping
 * scope receives them unchanged.
 */
package com.eldevan.mountainview.air.book.rebooking

import org.koin.core.parameter.DefinitionParameters

class PredictionAndShopParameters(val parameters: DefinitionParameters) : Function0<DefinitionParameters> {
    override fun invoke(): DefinitionParameters = parameters
}
