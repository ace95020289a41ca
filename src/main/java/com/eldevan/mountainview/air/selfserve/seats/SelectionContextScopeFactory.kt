/*
 * Acts as a Koin definition function that returns one prebuilt selection context and ignores the
 * scope and parameters it is given.
 */
package com.eldevan.mountainview.air.selfserve.seats

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class SelectionContextScopeFactory(
    private val instance: PostBookingSeatsSelectionContextImpl
) : Lambda<Any?>(2), Function2<Scope, DefinitionParameters, Any?> {
    /**
     * Every resolution yields the same instance, so all consumers share its state.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): Any? = instance
}
