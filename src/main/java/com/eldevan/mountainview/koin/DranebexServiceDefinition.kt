package com.eldevan.mountainview.koin

import com.eldevan.logger.Logger
import com.eldevan.mountainview.push.DranebexPushSettingsRepository
import com.eldevan.mountainview.services.DranebexChatTracker
import com.eldevan.mountainview.services.DranebexService
import com.eldevan.mountainview.user.UserApi
import com.eldevan.mountainview.utils.settings.HopperSettings
import com.eldevan.user.UserManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DranebexServiceDefinition : (Scope, DefinitionParameters) -> DranebexService {

    /**
     * Every dependency comes from the scope; only the Logger gets parameters, through
     * DranebexServiceParameters, so its definition receives DranebexService::class. Incoming
     * parameters are ignored.
     */
    override fun invoke(s: Scope, parameters: DefinitionParameters) = DranebexService(
        s.get<Logger>(parameters = DranebexServiceParameters),
        s.get<UserApi>(),
        s.get<UserManager>(),
        s.get<DranebexPushSettingsRepository>(),
        s.get<HopperSettings>(),
        s.get<DranebexChatTracker>()
    )

}
