/*
 * Koin definition that looks up HopperV2RetrofitServiceProvider, builds a Retrofit from it and has
 * Retrofit generate a NotificationsHubApiClient implementation. FlightsModuleDefinitions declares
 * it as a single, so this runs once.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.api.HopperV2RetrofitServiceProvider
import com.eldevan.notifications.api.NotificationsHubApiClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object NotificationsHubApiClientDefinition : Function2<Scope, DefinitionParameters, NotificationsHubApiClient> {
    override fun invoke(scope: Scope, it: DefinitionParameters): NotificationsHubApiClient {

        return scope.get<HopperV2RetrofitServiceProvider>(clazz = HopperV2RetrofitServiceProvider::class, qualifier = null, parameters = null).createRetrofit().create(NotificationsHubApiClient::class.java)

    }

}
