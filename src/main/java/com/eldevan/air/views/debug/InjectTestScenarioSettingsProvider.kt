/*
 * Defers lookup of a TestScenarioSettingsProvider until invoked, then fetches it from the held
 * Koin scope on each call.
 */
package com.eldevan.air.views.debug

import com.eldevan.air.models.testscenario.TestScenarioSettingsProvider
import org.koin.core.scope.Scope

class InjectTestScenarioSettingsProvider(private val scope: Scope) :
    () -> TestScenarioSettingsProvider {
    override fun invoke(): TestScenarioSettingsProvider {
        return scope.get()
    }
}
