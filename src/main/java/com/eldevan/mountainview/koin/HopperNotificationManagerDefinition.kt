/*
 * Builds a HopperNotificationManager for Koin from the Android context, the Hopper push settings
 * repository, the user API, the notification tracker and a Logger, all taken from the calling
 * scope.
 */
package com.eldevan.mountainview.koin

import android.content.Context
import com.eldevan.funnel.NotificationTracker
import com.eldevan.logger.Logger
import com.eldevan.mountainview.push.HopperPushSettingsRepository
import com.eldevan.mountainview.push.hopper.HopperNotificationManager
import com.eldevan.mountainview.user.UserApi
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

internal object HopperNotificationManagerDefinition: (Scope, DefinitionParameters) -> HopperNotificationManager {

    override fun invoke(scope: Scope, params: DefinitionParameters) = scope.run {
        val androidContext: Context = androidContext()
        val settingsRepository: HopperPushSettingsRepository = get()
        val userApi: UserApi = get()
        val notificationTracker: NotificationTracker = get()
        // The manager's class is passed as a definition parameter when the Logger is resolved.
        val logger: Logger = get { parametersOf(HopperNotificationManager::class) }

        // The arguments are passed by position, so their order here must match the order of the
        // constructor's parameters.
        return@run HopperNotificationManager(
            androidContext, settingsRepository, userApi, notificationTracker, logger
        )
    }

}
