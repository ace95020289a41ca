/*
 * Supplies Koin with a PushSettingsRepository whose one constructor argument is resolved by type
 * from the calling scope, and ignores the definition parameters.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.push.PushSettingsRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PushSettingsRepositoryDefinition: (Scope, DefinitionParameters) -> PushSettingsRepository {

    override fun invoke(scope: Scope, params: DefinitionParameters) = scope.run {
        return@run PushSettingsRepository(get())
    }

}
