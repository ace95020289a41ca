/*
 * Koin definition for the calendar API: it resolves the Retrofit service provider from the scope,
 * builds Retrofit and returns its generated implementation of the interface.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.api.HopperV2RetrofitServiceProvider
import com.eldevan.mountainview.calendar.CalendarApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CalendarApiDefinition : Function2<Scope, DefinitionParameters, CalendarApi> {
    override fun invoke(scope: Scope, it: DefinitionParameters): CalendarApi =
            scope.get<HopperV2RetrofitServiceProvider>().createRetrofit().create(CalendarApi::class.java)
}
