/*
 * Koin definition for the post-booking seat map API: the Retrofit service provider comes from the
 * scope, and its Retrofit instance generates the returned implementation of this interface.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.api.HopperV2RetrofitServiceProvider
import com.eldevan.mountainview.models.v2.seats.PostBookingSeatMapApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PostBookingSeatMapApiDefinition : Function2<Scope, DefinitionParameters, PostBookingSeatMapApi> {
    override fun invoke(scope: Scope, it: DefinitionParameters): PostBookingSeatMapApi =
            scope.get<HopperV2RetrofitServiceProvider>().createRetrofit().create(PostBookingSeatMapApi::class.java)
}
