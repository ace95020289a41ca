/*
 * Module-internal Koin factory that returns a new PreloadInboundDataManagerNoOp on every call,
 * using neither the scope nor the parameters.
 */
package com.eldevan.mountainview.air.selfserve.exchange

import com.eldevan.air.search.PreloadInboundDataManagerNoOp

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PreloadInboundDataManagerFactory: Function2<Scope, DefinitionParameters, PreloadInboundDataManagerNoOp> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): PreloadInboundDataManagerNoOp = PreloadInboundDataManagerNoOp()
}
