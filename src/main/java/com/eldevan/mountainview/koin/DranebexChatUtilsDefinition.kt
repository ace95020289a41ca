package com.eldevan.mountainview.koin

import com.eldevan.helpcenter.views.interfaces.DranebexChatUtils
import com.eldevan.mountainview.services.DranebexService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DranebexChatUtilsDefinition : (Scope, DefinitionParameters) -> DranebexChatUtils {
    /**
     * Returns the DranebexService itself, so DranebexService must implement DranebexChatUtils for
     * this to compile.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DranebexChatUtils {
        // The chat utils are served by the shared DranebexService instance.
        return scope.get<DranebexService>()
    }
}
