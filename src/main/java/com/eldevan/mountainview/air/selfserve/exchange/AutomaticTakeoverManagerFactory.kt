/*
 * Koin definition factory that returns a new AutomaticTakeoverManagerEmptyImpl on every call and
 * uses neither the scope nor the parameters it is given.
 */
package com.eldevan.mountainview.air.selfserve.exchange

import com.eldevan.hopper_ui.model.takeover.AutomaticTakeoverManagerEmptyImpl

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AutomaticTakeoverManagerFactory: Function2<Scope, DefinitionParameters, AutomaticTakeoverManagerEmptyImpl> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): AutomaticTakeoverManagerEmptyImpl {
        // Nothing is resolved from the scope, so this needs no other registrations.
        return AutomaticTakeoverManagerEmptyImpl()
    }
}
