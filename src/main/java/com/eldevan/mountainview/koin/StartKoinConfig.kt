/*
 * Configures a Koin application at startup. When invoked with the KoinApplication, it sets the
 * logger and the Android context. It then saves the app's private SharedPreferences straight into
 * the root scope's bean registry as either a Single or a Scoped bean, and loads every feature's
 * modules in a fixed order. Feature groups go through installer functions that take the
 * KoinApplication, while standalone modules go through modules().
 */
package com.eldevan.mountainview.koin

import android.content.Context
import android.content.SharedPreferences
import com.eldevan.air.database.AirDatabaseKoinModule
import com.eldevan.air.share.android.AirShareViewsKoinModule
import com.eldevan.datadog.datadogModule
import com.eldevan.help.di.commonHelpModule
import com.eldevan.mountainview.MountainViewApplication
import com.eldevan.mountainview.activities.routefunnel.RouteReportModulesInstaller as routeReportModules
import com.eldevan.mountainview.air.xsell.airXSellModules
import com.eldevan.mountainview.datadog.datadogConfigurationModule
import com.eldevan.mountainview.environment.targetEnvironmentModule
import com.eldevan.mountainview.fraud.fraudModules
import com.eldevan.mountainview.koin.starter.coreModules
import com.eldevan.mountainview.koin.starter.air.bookingModules
import com.eldevan.mountainview.koin.starter.air.missedConnectionModules
import com.eldevan.mountainview.koin.starter.air.priceFreezeModules as airPriceFreezeModules
import com.eldevan.mountainview.air.protection.selfServeModules as airSelfServeModules
import com.eldevan.mountainview.koin.starter.air.shopModules
import com.eldevan.mountainview.air.protection.tripProtectionModules
import com.eldevan.mountainview.koin.starter.authentication.authenticationModules
import com.eldevan.mountainview.koin.starter.ground.groundModules
import com.eldevan.mountainview.koin.starter.growth.growthModules
import com.eldevan.mountainview.koin.starter.growthads.growthAdsModules
import com.eldevan.mountainview.koin.starter.helpcenter.helpCenterModules
import com.eldevan.mountainview.koin.starter.home.homeModules
import com.eldevan.mountainview.koin.starter.homes.homesModules
import com.eldevan.mountainview.koin.starter.hopperui.hopperUiModules
import com.eldevan.mountainview.koin.starter.lodging.lodgingModules
import com.eldevan.mountainview.koin.starter.lodging.onBoardingModules
import com.eldevan.mountainview.koin.starter.lodging.postBookingModules
import com.eldevan.mountainview.koin.starter.lodging.priceFreezeModules as lodgingPriceFreezeModules
import com.eldevan.mountainview.koin.starter.lodging.tripSummaryModules
import com.eldevan.mountainview.koin.starter.remoteui.remoteUiModules
import com.eldevan.mountainview.koin.starter.selfserve.selfServeModules
import com.eldevan.mountainview.networkmetrics.networkMetricsModules
import com.eldevan.mountainview.session.usageSessionModule
import com.eldevan.mountainview.settings.SettingsModulesLambda as settingsModules
import com.eldevan.mountainview.utils.android.appInfoModule
import com.eldevan.progmerch.progMerchModules
import org.koin.android.ext.koin.androidContext
import org.koin.android.logger.AndroidLogger
import org.koin.core.KoinApplication
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.logger.Level
import org.koin.core.module.Module

/**
 * Implements (KoinApplication) -> Unit, so an instance can be passed wherever such a configuration
 * block is expected; extras is a caller-supplied module list loaded partway through the sequence.
 */
class StartKoinConfig(
    private val mountainViewApplication: MountainViewApplication,
    private val extras: List<Module>
) : (KoinApplication) -> Unit {

    @Suppress("LongMethod")
    override fun invoke(startKoinApplication: KoinApplication) {
        // Koin reports messages at INFO level and above through the Android logger.
        startKoinApplication.logger(AndroidLogger(Level.INFO))
        // Registers the application as the Android Context that Koin definitions can later fetch.
        startKoinApplication.androidContext(mountainViewApplication)
        startKoinApplication.modules(appInfoModule)

        val sharedPreferenceName = "com.eldevan.mountainview.play"

        // MODE_PRIVATE keeps the file private to this app, and Android returns the same
        // SharedPreferences object for the same name within a process.
        val sharedPreferences = mountainViewApplication.getSharedPreferences(
            sharedPreferenceName,
            Context.MODE_PRIVATE
        )
        // The preferences bean is saved by hand rather than declared in a module. If the root
        // scope reports isRoot, it becomes an unqualified Single; otherwise it becomes a Scoped
        // bean under the root scope definition's qualifier.
        if (startKoinApplication.koin.rootScope.isRoot) {
            startKoinApplication.koin.rootScope.beanRegistry.saveDefinition(
                BeanDefinition<SharedPreferences>(null, null, SharedPreferences::class).apply {
                    // The definition only hands back the already opened instance, so Koin never
                    // opens another file; the kind only controls how Koin treats the bean.
                    definition = SharedPreferencesSingleDefinition(sharedPreferences)
                    kind = Kind.Single
                }
            )
        } else {
            // Evaluates to null when the root scope has no scope definition, which leaves the
            // scoped bean unqualified.
            val qualifier = startKoinApplication.koin.rootScope.scopeDefinition?.qualifier
            startKoinApplication.koin.rootScope.beanRegistry.saveDefinition(
                BeanDefinition<SharedPreferences>(null, qualifier, SharedPreferences::class).apply {
                    definition = SharedPreferencesScopedDefinition(sharedPreferences)
                    kind = Kind.Scoped
                }
            )
        }

        // From here on, each installer receives the same KoinApplication and adds its own modules,
        // so the line order below is the order in which modules are added.
        startKoinApplication.modules(targetEnvironmentModule)
        authenticationModules(startKoinApplication)
        startKoinApplication.modules(usageSessionModule)

        // Core Dependencies
        coreModules(startKoinApplication)

        // Remote UI Dependencies
        hopperUiModules(startKoinApplication)
        remoteUiModules(startKoinApplication)
        homeModules(startKoinApplication)

        shopModules(startKoinApplication)
        tripProtectionModules(startKoinApplication)

        bookingModules(startKoinApplication)
        airSelfServeModules(startKoinApplication)
        airPriceFreezeModules(startKoinApplication)
        missedConnectionModules(startKoinApplication)
        airXSellModules(startKoinApplication)

        // These two modules are objects exposing a koinModule property, so they are added directly
        // as a list instead of through an installer function.
        startKoinApplication.modules(listOf(AirDatabaseKoinModule.koinModule, AirShareViewsKoinModule.koinModule))
        lodgingModules(startKoinApplication)
        onBoardingModules(startKoinApplication)
        tripSummaryModules(startKoinApplication)
        postBookingModules(startKoinApplication)
        lodgingPriceFreezeModules(startKoinApplication)
        groundModules(startKoinApplication)
        growthModules(startKoinApplication)
        selfServeModules(startKoinApplication)
        helpCenterModules(startKoinApplication)
        routeReportModules(startKoinApplication)
        homesModules(startKoinApplication)
        settingsModules(startKoinApplication)
        // Caller-supplied modules are added here, after the settings installer and before the
        // fraud and remaining installers.
        startKoinApplication.modules(extras)
        fraudModules(startKoinApplication)
        growthAdsModules(startKoinApplication)

        // The Datadog configuration module and the Datadog module are added together in one call.
        startKoinApplication.modules(listOf(
            datadogConfigurationModule,
            datadogModule
        ))
        networkMetricsModules(startKoinApplication)

        // commonHelpModule is added separately, well after helpCenterModules has run.
        startKoinApplication.modules(
            commonHelpModule,
        )

        // Last installer in the sequence; nothing is loaded after it.
        progMerchModules(startKoinApplication)
    }
}
