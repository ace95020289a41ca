/*
 * Builds an FcmMessagingService.Initializer for Koin from the FCM push settings repository and a
 * Logger, both resolved in the calling scope.
 */
package com.eldevan.mountainview.koin

import com.eldevan.logger.Logger
import com.eldevan.mountainview.push.FcmPushSettingsRepository
import com.eldevan.mountainview.push.fcm.FcmMessagingService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

internal object FcmMessagingInitializerDefinition: (Scope, DefinitionParameters) -> FcmMessagingService.Initializer {

    override fun invoke(scope: Scope, params: DefinitionParameters) = scope.run {
        val settingsRepository: FcmPushSettingsRepository = get()
        // The Initializer class is passed as a definition parameter, so the Logger definition
        // receives the class the logger is made for.
        val logger: Logger = get { parametersOf(FcmMessagingService.Initializer::class) }

        return@run FcmMessagingService.Initializer(settingsRepository, logger)
    }

}
