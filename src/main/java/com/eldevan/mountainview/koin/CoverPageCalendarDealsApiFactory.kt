/*
 * Koin definition that constructs a fresh CoverPageCalendarDealsApi on every call, with nothing
 * drawn from the scope or parameters.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.lodging.api.converter.CoverPageCalendarDealsApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CoverPageCalendarDealsApiFactory : Function2<Scope, DefinitionParameters, CoverPageCalendarDealsApi> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): CoverPageCalendarDealsApi = CoverPageCalendarDealsApi()

}
