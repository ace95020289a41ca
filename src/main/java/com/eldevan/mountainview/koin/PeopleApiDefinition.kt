/*
 * Koin definition for the people API: the scope supplies the Retrofit service provider, whose
 * Retrofit instance then generates and returns the implementation of the interface.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.api.HopperV2RetrofitServiceProvider
import com.eldevan.mountainview.booking.passengers.api.PeopleApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PeopleApiDefinition : Function2<Scope, DefinitionParameters, PeopleApi> {

    override fun invoke(scope: Scope, it: DefinitionParameters): PeopleApi =
            scope.get<HopperV2RetrofitServiceProvider>().createRetrofit().create(PeopleApi::class.java)

}
