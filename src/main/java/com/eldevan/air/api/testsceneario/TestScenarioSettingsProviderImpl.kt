/*
 * Keeps test scenario debug settings in a private SharedPreferences file. Each getter reads the
 * stored value fresh on every access, so nothing is cached here, and each setter writes through an
 * editor. A missing scenario id reads as null, and a missing shake flag reads as false.
 */
package com.eldevan.air.api.testsceneario

import android.content.Context
import android.content.SharedPreferences
import com.eldevan.air.models.testscenario.TestScenarioSettingsProvider

class TestScenarioSettingsProviderImpl(
    applicationContext: Context
) : TestScenarioSettingsProvider {

    val preferences: SharedPreferences = applicationContext.getSharedPreferences(
        "com.eldevan.air.api.testscenarios",
        Context.MODE_PRIVATE
    )

    override var newarkTestScenarioId: String?
        get() =  preferences.getString(NEWARK_TEST_SCENARIO_ID, null)
        set(value) {
            // The inner apply is Kotlin's scope function and runs putString on the editor. The
            // trailing apply() is the editor's asynchronous commit, which updates memory at once
            // and writes to disk in the background. Passing null removes the key, so the getter
            // then returns null.
            preferences.edit().apply {
                putString(NEWARK_TEST_SCENARIO_ID, value)
            }.apply()
        }

    override var shakeToDebugPanel: Boolean
        get() = preferences.getBoolean(SHAKE_TO_DEBUG_PANEL, false)
        set(value) {
            // This setter follows the same editor pattern as the scenario id setter and stores the
            // flag under its own key.
            preferences.edit().apply {
                putBoolean(SHAKE_TO_DEBUG_PANEL, value)
            }.apply()
        }

    companion object {
        const val NEWARK_TEST_SCENARIO_ID = "NEWARK_TEST_SCENARIO_ID"
        const val SHAKE_TO_DEBUG_PANEL = "SHAKE_TO_DEBUG_PANEL"
    }
}
