package com.eldevan.mountainview.webapp

import com.eldevan.logger.Logger
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.sso_views.SSOCoordinator
import com.eldevan.web_app.WebAppManager
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

/**
 * Screens inject the WebAppManager through their scope, which passes the hosting activity first;
 * each lookup builds a manager for that activity.
 */
val webAppModule = module {
    factory<WebAppManager> { params ->
        val activity: HopperCoreActivity = params[0]
        WebAppManagerImpl(
            gson = get(),
            logger = get<Logger> { parametersOf(WebAppManagerImpl::class) },
            cacheManager = get(),
            localeReader = get(),
            buildNumberProvider = get(),
            userSettingsProvider = get(),
            usageSessionManager = get(),
            credentialStoreV2Provider = get(),
            userManager = get(),
            ssoCoordinator = get<SSOCoordinator> { params },
            settings = get(),
            activity = activity,
        )
    }
}
