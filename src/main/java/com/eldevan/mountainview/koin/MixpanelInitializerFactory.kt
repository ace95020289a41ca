/*
 * Internal Koin definition that builds a MixpanelInitializer from the Android context and the
 * TargetEnvironmentSettings resolved from the scope.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.environment.TargetEnvironmentSettings
import com.eldevan.mountainview.mixpanel.MixpanelInitializer
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MixpanelInitializerFactory : (Scope, DefinitionParameters) -> MixpanelInitializer {

    /**
     * Both dependencies must be available in the scope, and parameters are ignored.
     */
    override fun invoke(s: Scope, parameters: DefinitionParameters) = MixpanelInitializer(
            s.androidContext(),
            s.get<TargetEnvironmentSettings>()
    )

}
