/*
 * A Scope callback whose invoke does nothing, leaving the given scope untouched.
 */
package com.eldevan.mountainview.hopperui

import kotlin.jvm.functions.Function1
import org.koin.core.scope.Scope

class TakeoverDataCoordinatorImplCompanionGet1 : Function1<Scope, Unit> {
    override fun invoke(it: Scope) {
    }
}
