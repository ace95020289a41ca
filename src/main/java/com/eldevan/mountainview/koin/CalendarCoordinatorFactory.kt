/*
 * Builds a new CalendarCoordinatorImpl each time Koin runs this definition, ignoring both the
 * scope and the definition parameters.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.lodging.impossiblyfast.cover.CalendarCoordinatorImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CalendarCoordinatorFactory : Function2<Scope, DefinitionParameters, CalendarCoordinatorImpl> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): CalendarCoordinatorImpl {
        return CalendarCoordinatorImpl()
    }

}
