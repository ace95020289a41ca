package com.eldevan.mountainview.koin

import com.eldevan.mountainview.lodging.impossiblyfast.cover.CalendarCoordinatorImpl

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Each invocation constructs a new CalendarCoordinatorImpl; scope and parameters go unused.
 */
internal object CalendarCoordinatorFactory : Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CalendarCoordinatorImpl {
        return CalendarCoordinatorImpl()
    }
}
