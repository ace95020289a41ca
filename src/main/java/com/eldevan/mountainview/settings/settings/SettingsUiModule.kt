/*
 * Declares the Koin definitions for the settings screen's view model, delegate, tracker, data
 * manager and coordinator. Every one is a factory, but the view model is held by the activity's
 * ViewModelProvider. The view model, delegate and coordinator expect the activity as a resolution
 * parameter.
 */
package com.eldevan.mountainview.settings.settings

import android.content.Intent
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.locale.HopperLocaleReader
import com.eldevan.mountainview.locale.LocaleExperimentProvider
import com.eldevan.mountainview.models.v2.currency.SupportedCurrenciesResponse
import com.eldevan.mountainview.settings.manager.SettingsDataManager
import com.eldevan.mountainview.settings.manager.SettingsDataManagerImpl
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

val settingsUiModule: Module = module {
    factory<SettingsViewModel> {
        val (activity: SettingsActivity) = it
        // With the activity as owner, the provider returns the same instance across configuration
        // changes. The factory's own dependency is resolved with the activity passed on as a
        // parameter.
        ViewModelProvider(activity, ViewModelFactory(get { parametersOf(activity) }))
            .get(ViewModel::class.java)
    }
    factory {
        val (activity: SettingsActivity) = it
        // Currencies come from the launch intent and fall back to an empty list when the extra or
        // its list is missing. The locale and restriction flag are read once here, so later
        // changes don't reach an existing delegate.
        SettingsViewModelDelegate(
            credentialStore = get(),
            settings = get(),
            hopperLocaleStorage = get(),
            supportedCurrencies = activity.intent.getSupportedCurrenciesExtra()?.currencies
                ?: emptyList(),
            tripAndForecastCacheLazy = get(),
            experimentsHelper = get(),
            walletDetailsManager = get(),
            homePageDataManager = get(),
            settingsDataManager = get(),
            logger = get(),
            currentEnv = get(),
            localeInfoTracker = get(),
            currentAppLocale = get<HopperLocaleReader>().appLocale,
            shouldRestrictAccount = get<LocaleExperimentProvider>().enableVariantToggleUI,
            userProfileImageManager = get(),
            userManager = get(),
            notificationsManager = get(),
            usageTrackingProvider = get(),
        )
    }
    factory<Tracker> { TrackerImpl(get()) }
    factory<SettingsDataManager> { SettingsDataManagerImpl(get()) }
    factory<SettingsCoordinator> { (activity: AppCompatActivity) ->
        SettingsCoordinatorImpl(
            settingsNavigator = get(),
            browserNavigator = get(parameters = { parametersOf(activity) }),
            remoteUiLinkNavigator = get(parameters = { parametersOf(activity) }),
            ssoCoordinator = get(),
            userManager = get(),
            tracker = get(),
            usageTrackingProvider = get(),
            gson = get(),
        )
    }
}

/**
 * API 33 and newer use the typed lookup. Older versions have only the deprecated untyped one,
 * hence the suppression. Both read the same key.
 */
@Suppress("DEPRECATION")
private fun Intent.getSupportedCurrenciesExtra(): SupportedCurrenciesResponse? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableExtra("SupportedCurrenciesResponse", SupportedCurrenciesResponse::class.java)
    } else {
        getParcelableExtra("SupportedCurrenciesResponse")
    }
