/*
 * When invoked, registers the route report Koin module on the given KoinApplication.
 */
package com.eldevan.mountainview.activities.routefunnel

import org.koin.core.KoinApplication

internal object RouteReportModulesInstaller: Function1<KoinApplication, Unit> {
    override fun invoke(application: KoinApplication) {
        application.modules(routeReportActivityModule)
    }
}
