/*
 * After a successful upload, hands the preferences to the shared saved-preferences holder.
 */
package com.eldevan.mountainview.utils.settings

import com.eldevan.mountainview.utils.SavedItem

import io.reactivex.functions.Action

class ProvidePreferencesAction(private val preferences: UserPreferences) : Action {
    override fun run() {
        SavedItem.Preferences.value.provide(preferences)
    }
}
