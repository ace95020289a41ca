/*
 * Creates an EmptyCvvEntryTrackerImpl backed by the scope's Tracker. The return type is declared
 * as Any, and the definition parameters go unused, so no caller arguments reach the Tracker
 * lookup.
 */
package com.eldevan.mountainview.air.book

import com.eldevan.mountainview.remoteui.payment.EmptyCvvEntryTrackerImpl
import com.eldevan.tracking.Tracker
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object EmptyCvvEntryTrackerFactory: Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
        return EmptyCvvEntryTrackerImpl(scope.get<Tracker>(clazz = Tracker::class, qualifier = null, parameters = null))
    }
}
