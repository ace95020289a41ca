/*
 * Module-building function that registers six bean definitions by hand. Each one gets a class, a
 * creation function from a sibling definition object and a kind, and is then declared on the
 * module passed in. The Single kinds (alerts client, hub API client, watches manager) are built
 * once and reused. The Factory kinds (experiment manager, hub manager, airline resolver) run their
 * definition on every lookup. The definitions pull their own dependencies from the scope only when
 * first requested, so the order of declaration here does not set the order of creation.
 */
package com.eldevan.mountainview.koin

import com.eldevan.air.resources.AirlineResolver
import com.eldevan.air.search.WatchProvider
import com.eldevan.air.watches.WatchesClient
import com.eldevan.air.watches.WatchesManager
import com.eldevan.mountainview.air.watches.AlertsClient
import com.eldevan.notifications.NotificationsHubExperimentManager
import com.eldevan.notifications.NotificationsHubManager
import com.eldevan.notifications.api.NotificationsHubApiClient
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.Options
import org.koin.core.module.Module

object FlightsModuleDefinitions : (Module) -> Unit {
    override fun invoke(module: Module) {

		val alertsClientDefinition = BeanDefinition<AlertsClient>(null, null, AlertsClient::class)
		alertsClientDefinition.definition = AlertsClientDefinition
		alertsClientDefinition.kind = Kind.Single
		// Options(false, false) means the bean is not created eagerly at start and may not
		// override an existing definition for the same type.
		module.declareDefinition(alertsClientDefinition, Options(false, false))
		// AlertsClient is also resolvable as WatchesClient and WatchProvider
		alertsClientDefinition.secondaryTypes.addAll(arrayOf(WatchesClient::class, WatchProvider::class))

		val experimentManagerDefinition = BeanDefinition<NotificationsHubExperimentManager>(null, null, NotificationsHubExperimentManager::class)
		experimentManagerDefinition.definition = NotificationsHubExperimentManagerDefinition
		experimentManagerDefinition.kind = Kind.Factory
		module.declareDefinition(experimentManagerDefinition, Options(false, false))

		val apiClientDefinition = BeanDefinition<NotificationsHubApiClient>(null, null, NotificationsHubApiClient::class)
		apiClientDefinition.definition = NotificationsHubApiClientDefinition
		apiClientDefinition.kind = Kind.Single
		module.declareDefinition(apiClientDefinition, Options(false, false))

		val hubManagerDefinition = BeanDefinition<NotificationsHubManager>(null, null, NotificationsHubManager::class)
		hubManagerDefinition.definition = NotificationsHubManagerDefinition
		hubManagerDefinition.kind = Kind.Factory
		module.declareDefinition(hubManagerDefinition, Options(false, false))

		// The manager's WatchesClient dependency resolves to the AlertsClient single through the
		// secondary types above, so the manager and the alerts client share one instance.
		val watchesManagerDefinition = BeanDefinition<WatchesManager>(null, null, WatchesManager::class)
		watchesManagerDefinition.definition = WatchesManagerDefinition
		watchesManagerDefinition.kind = Kind.Single
		module.declareDefinition(watchesManagerDefinition, Options(false, false))

		val airlineResolverDefinition = BeanDefinition<AirlineResolver>(null, null, AirlineResolver::class)
		airlineResolverDefinition.definition = AirlineResolverDefinition
		// Even as a Factory this always hands back one object, because its definition returns the
		// AirlineImages singleton.
		airlineResolverDefinition.kind = Kind.Factory
		module.declareDefinition(airlineResolverDefinition, Options(false, false))

    }

}
