/*
 * Koin definition that wraps the NotificationsHubApiClient from the scope in a new
 * NotificationsHubManagerImpl. It is registered as a factory, so each lookup builds a fresh
 * manager around the one shared API client.
 */
package com.eldevan.mountainview.koin

import com.eldevan.notifications.NotificationsHubManagerImpl
import com.eldevan.notifications.api.NotificationsHubApiClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object NotificationsHubManagerDefinition : Function2<Scope, DefinitionParameters, NotificationsHubManagerImpl> {
    override fun invoke(scope: Scope, it: DefinitionParameters): NotificationsHubManagerImpl {

        return NotificationsHubManagerImpl(scope.get<NotificationsHubApiClient>(clazz = NotificationsHubApiClient::class, qualifier = null, parameters = null))

    }

}
