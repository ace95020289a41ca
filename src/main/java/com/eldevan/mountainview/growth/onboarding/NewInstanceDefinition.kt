/*
 * Supplies a Koin definition that returns the single NoOpPublishStateHandler object, whatever
 * parameters it receives.
 */
package com.eldevan.mountainview.growth.onboarding

import com.eldevan.remote_ui.navigation.NoOpPublishStateHandler
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val newInstanceDefinition: Scope.(DefinitionParameters) -> NoOpPublishStateHandler = {
    NoOpPublishStateHandler
}
