/*
 * Builds a debug preference screen in code whose values are kept by injected providers rather than
 * shared preferences. A nested data store sends each known key to a test-scenario or countdown
 * provider. onCreatePreferences installs that store before adding a category-grouped switch and
 * three lists. Each list's summary is first read back from the store, then refreshed by its change
 * listener. The two scenario lists write the same provider field, so each listener resets the
 * other's summary. Each label map gives its list both the entries (keys) and the stored values
 * (values).
 */
package com.eldevan.air.views.debug

import android.os.Bundle
import androidx.preference.ListPreference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceDataStore
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceScreen
import androidx.preference.SwitchPreference
import com.eldevan.air.book.countdown.CountdownValuesProvider
import com.eldevan.air.models.testscenario.TestScenarioSettingsProvider
import com.eldevan.mountainview.play.R
import java.io.Serializable
import org.koin.core.KoinComponent
import org.koin.core.inject

class AirDebugPanelFragment : PreferenceFragmentCompat() {

    /**
     * Keys are the labels shown in the list and values are the scenario ids stored on the
     * provider, kept in map order.
     */
    val productErrorScenarioIds =
        mapOf(
            "None" to "",
            "No availability" to "no-availability-testing",
            "Missing airline locator" to "missing-airline-locator-testing",
            "Maximum price increase reached" to "maximum-price-increase-reached-testing",
            "Invalid passengers" to "invalid-passengers-testing",
            "Lap infants unsupported" to "lap-infants-unsupported-testing",
            "Offer invalid" to "offer-invalid",
            "Inactivity" to "inactivity-testing",
            "Duplicate booking testing" to "duplicate-booking-testing",
        )

    val dynamicErrorHandlingScenarioIds =
        mapOf(
            "None" to "",
            "Dismiss" to "dismiss-modal-testing",
            "URL modal" to "url-modal-testing",
            "Embedded URL action" to "url-embedded-action-testing",
            "External URL action" to "url-external-action-testing",
            "Remote UI modal" to "remote-ui-modal-testing",
            "Remote UI action" to "remote-ui-action-testing",
            "Edit pax and flight list" to "edit-pax-flight-list-modal-testing",
            "Open support chat" to "open-support-chat-modal-testing",
            "Upgrade app" to "upgrade-modal-testing",
        )

    /**
     * Values are seconds: "5 min" maps to 5 * 60 = 300, which the list stores as the string "300".
     */
    val countdownIds = mapOf(
        "None" to 0,
        "1 min" to (1 * 60),
        "2 min" to (2 * 60),
        "3 min" to (3 * 60),
        "5 min" to (5 * 60),
        "10 min" to (10 * 60),
    )

    /**
     * Koin resolves both providers lazily on first access, so a provider is only looked up when a
     * matching key is read or written.
     */
    class CustomDataStore : PreferenceDataStore(), KoinComponent {

        private val testScenarioSettingsProvider by inject<TestScenarioSettingsProvider>()
        private val countdownValuesProvider by inject<CountdownValuesProvider>()

        // Only the shake key is stored; any other boolean key goes to the base
        // PreferenceDataStore, which throws UnsupportedOperationException.
        override fun putBoolean(key: String?, value: Boolean) {
            when (key) {
                SHAKE_TO_DEBUG_PANEL -> {
                    testScenarioSettingsProvider.shakeToDebugPanel = value
                }

                else -> super.putBoolean(key, value)
            }
        }

        // Unknown keys report the caller's default instead of throwing, unlike putBoolean.
        override fun getBoolean(key: String?, defValue: Boolean): Boolean {
            return when (key) {
                SHAKE_TO_DEBUG_PANEL -> testScenarioSettingsProvider.shakeToDebugPanel
                else -> defValue
            }
        }

        // Both scenario keys write the same field, so the last list changed decides the stored id.
        override fun putString(key: String, value: String?) {
            when (key) {
                PRODUCT_ERROR_SCENARIO -> {
                    testScenarioSettingsProvider.newarkTestScenarioId = value
                }

                DYNAMIC_ERROR_HANDLING_SCENARIO -> {
                    testScenarioSettingsProvider.newarkTestScenarioId = value
                }

                COUNTDOWN_SECONDS -> {
                    // The list value is a whole-second count as text, so "300" is stored as 300,
                    // and a null value becomes 0.
                    countdownValuesProvider.totalSeconds = value?.toInt() ?: 0
                }
                else -> super.putString(key, value)
            }
        }

        // Both scenario keys read the same id. If it is "offer-invalid", only the product list
        // finds it among its values; the other list's summary then shows not_set.
        override fun getString(key: String?, defValue: String?): String? {
            return when (key) {
                PRODUCT_ERROR_SCENARIO -> testScenarioSettingsProvider.newarkTestScenarioId
                DYNAMIC_ERROR_HANDLING_SCENARIO -> testScenarioSettingsProvider.newarkTestScenarioId
                COUNTDOWN_SECONDS -> countdownValuesProvider.totalSeconds.toString()
                else -> defValue
            }
        }
    }

    /**
     * Maps a stored value to its display label by looking it up among the preference's entry
     * values. A value that is not a String, or is absent from the list, yields the not_set text.
     * For example, 90 seconds has no entry, so the countdown shows not_set.
     */
    fun getSummary(preference: ListPreference, value: Any?, values: Array<CharSequence>): CharSequence {
        val entryIndex = preference.findIndexOfValue(value as? String)
        return if (entryIndex < 0) {
            preference.context.getString(R.string.not_set)
        } else {
            values[entryIndex]
        }
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        val screen: PreferenceScreen = preferenceManager.createPreferenceScreen(preferenceManager.context)
        val store = CustomDataStore()
        // The store is set before any preference is created, so each keyed preference added below
        // reads and writes through CustomDataStore.
        preferenceManager.setPreferenceDataStore(store)

        PreferenceCategory(preferenceManager.context).apply {
            title = "Air book debug panel settings"
        }.let { screen.addPreference(it) }

        SwitchPreference(preferenceManager.context).apply {
            key = SHAKE_TO_DEBUG_PANEL
            title = "Enable shake motion to access this screen"
        }.let { screen.addPreference(it) }

        PreferenceCategory(preferenceManager.context).apply {
            title = "Booking session countdown"
        }.let { screen.addPreference(it) }

        ListPreference(preferenceManager.context).apply {
            key = COUNTDOWN_SECONDS
            title = "Timer override"
            entries = countdownIds.keys.toTypedArray()
            // Entry values must be strings for ListPreference, so the second counts are converted
            // here and parsed back in putString.
            entryValues = countdownIds.values.map { it.toString() }.toTypedArray()
            // The starting summary comes from the store, so it shows the provider's current value
            // when the screen opens.
            summary = getSummary(this, store.getString(key, null), entries)
            // The summary is computed from newValue before the store is written; returning true
            // accepts the change so it is then persisted.
            setOnPreferenceChangeListener { preference, newValue ->
                summary = getSummary(this, newValue, entries)
                true
            }
        }.let { screen.addPreference(it) }

        PreferenceCategory(preferenceManager.context).apply {
            title = "Air book step test id"
            summary = "Set test scenarios for booking steps."
        }.also {
            screen.addPreference(it)
        }.let { category ->
            val errorHandlingScenarioPreference = ListPreference(preferenceManager.context)
            val productScenarioPreference = ListPreference(preferenceManager.context)

            productScenarioPreference.apply {
                key = PRODUCT_ERROR_SCENARIO
                title = "Product error tests"
                entries = productErrorScenarioIds.keys.toTypedArray()
                entryValues = productErrorScenarioIds.values.toTypedArray()
                summary = getSummary(this, store.getString(key, null), entries)
                // Both lists share one scenario id, so choosing here clears the other list's summary
                setOnPreferenceChangeListener { preference, newValue ->
                    summary = getSummary(this, newValue, entries)
                    errorHandlingScenarioPreference.summary = preference.context.getString(R.string.not_set)
                    true
                }
            }.let { category.addPreference(it) }

            errorHandlingScenarioPreference.apply {
                key = DYNAMIC_ERROR_HANDLING_SCENARIO
                title = "Dynamic error handling tests"
                entries = dynamicErrorHandlingScenarioIds.keys.toTypedArray()
                entryValues = dynamicErrorHandlingScenarioIds.values.toTypedArray()
                summary = getSummary(this, store.getString(key, null), entries)
                setOnPreferenceChangeListener { preference, newValue ->
                    summary = getSummary(this, newValue, entries)
                    productScenarioPreference.summary = preference.context.getString(R.string.not_set)
                    true
                }
            }.let { category.addPreference(it) }
        }

        // Attaching the screen after all preferences are added makes the whole tree visible at
        // once.
        preferenceScreen = screen
    }

    /**
     * These keys link each preference to its branch in CustomDataStore, so a key renamed in only
     * one place falls back to the default handling.
     */
    companion object {
        const val PRODUCT_ERROR_SCENARIO = "PRODUCT_ERROR_SCENARIO_KEY"
        const val DYNAMIC_ERROR_HANDLING_SCENARIO = "DYNAMIC_ERROR_HANDLING_SCENARIO_KEY"
        const val COUNTDOWN_SECONDS = "COUNTDOWN_KEY"
        const val SHAKE_TO_DEBUG_PANEL = "SHAKE_TO_DEBUG_KEY"
    }
}
