/*
 * Module-internal Koin factory that returns a new StubExchangeProvider on every call, ignoring the
 * scope and the parameters.
 */
package com.eldevan.mountainview.air.selfserve.exchange

import com.eldevan.air.exchange.StubExchangeProvider

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object StubExchangeProviderFactory: Function2<Scope, DefinitionParameters, StubExchangeProvider> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): StubExchangeProvider =
        StubExchangeProvider()
}
