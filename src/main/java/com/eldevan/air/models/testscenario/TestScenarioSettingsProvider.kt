package com.eldevan.air.models.testscenario

/**
 * Debug settings for server test scenarios, kept across app starts.
 */
interface TestScenarioSettingsProvider {
    /**
     * Test scenario the server is asked to play; null when none is set.
     */
    var newarkTestScenarioId: String?

    /**
     * Whether shaking the device opens the air debug panel.
     */
    var shakeToDebugPanel: Boolean
}
