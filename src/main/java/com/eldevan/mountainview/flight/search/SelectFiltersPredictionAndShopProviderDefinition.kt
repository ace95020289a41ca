/*
 * Wraps a PredictionAndShopProvider in the scope-and-parameters function shape of a Koin
 * definition.
 */
package com.eldevan.mountainview.flight.search

import com.eldevan.air.api.prediction.PredictionAndShopProvider
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class SelectFiltersPredictionAndShopProviderDefinition(private val instance: PredictionAndShopProvider) :
    Lambda<Any>(2), Function2<Scope, DefinitionParameters, Any> {

    /**
     * Returns the wrapped provider on every call; no new instance is constructed and the arguments
     * are unused.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PredictionAndShopProvider = instance
}
