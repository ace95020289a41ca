/*
 * Builds LodgingSettings from the Android Context and the TeamBuyTeamRepository held in the Koin
 * scope.
 */
package com.eldevan.mountainview.koin

import android.content.Context
import com.eldevan.mountainview.lodging.db.LodgingSettings
import com.eldevan.mountainview.lodging.teambuy.TeamBuyTeamRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LodgingSettingsDefinition : Function2<Scope, DefinitionParameters, LodgingSettings> {
    /**
     * The parameters argument is ignored, and both arguments are looked up again on each
     * invocation.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LodgingSettings =
        LodgingSettings(scope.get<Context>(), scope.get<TeamBuyTeamRepository>())
}
