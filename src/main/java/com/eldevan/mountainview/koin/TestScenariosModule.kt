/*
 * Koin module with two singletons: a test-scenario settings provider built from one injected
 * dependency, and a no-op debug panel starter.
 */
package com.eldevan.mountainview.koin

import com.eldevan.air.api.testsceneario.TestScenarioSettingsProviderImpl
import com.eldevan.air.models.testscenario.TestScenarioSettingsProvider
import com.eldevan.air.views.debug.AirDebugPanelStarter
import com.eldevan.air.views.debug.AirDebugPanelStarterNoOp
import org.koin.dsl.module

val airTestScenariosModule = module {
    single<TestScenarioSettingsProvider> {
        TestScenarioSettingsProviderImpl(get()).apply {
            // Clearing this right after construction means the shared instance starts with no
            // scenario id set.
            newarkTestScenarioId = null
        }
    }

    single<AirDebugPanelStarter> { AirDebugPanelStarterNoOp() }
}
