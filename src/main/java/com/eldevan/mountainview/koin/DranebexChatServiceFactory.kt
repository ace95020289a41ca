package com.eldevan.mountainview.koin

import com.eldevan.mountainview.services.DranebexChatService
import com.eldevan.mountainview.services.DranebexService
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DranebexChatServiceFactory : (Scope, DefinitionParameters) -> DranebexChatService {
    /**
     * Needs the Android application registered with Koin plus a resolvable DranebexService;
     * incoming parameters are unused.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DranebexChatService {
        return DranebexChatService(
            scope.androidApplication(),
            scope.get<DranebexService>()
        )
    }
}
