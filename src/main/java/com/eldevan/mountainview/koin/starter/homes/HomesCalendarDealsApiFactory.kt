/*
 * Koin definition function for the homes CalendarDealsApi. It ignores both scope and parameters
 * and builds a new CoverPageCalendarDealsApi on every call.
 */
package com.eldevan.mountainview.koin.starter.homes

import com.eldevan.mountainview.lodging.api.converter.CoverPageCalendarDealsApi
import com.eldevan.mountainview.lodging.calendar.api.CalendarDealsApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object HomesCalendarDealsApiFactory : (Scope, DefinitionParameters) -> CalendarDealsApi {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): CalendarDealsApi = CoverPageCalendarDealsApi()
}
