/*
 * Stores whether the GHC support prompt has been dismissed in an app-private SharedPreferences
 * file, so the flag lasts across app restarts.
 */
package com.eldevan.helpcenter

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

class HelpCenterSettingsClient(application: Application) : HelpCenterSettingsProvider {

    companion object {
        private const val IS_GHC_SUPPORT_PROMPT_DISMISSED_ONCE = "IS_GHC_SUPPORT_PROMPT_DISMISSED_ONCE"
    }

    private val sharedPreferences: SharedPreferences = application.getSharedPreferences(
            "com.eldevan.helpcenter",
            Context.MODE_PRIVATE
    )

    /**
     * Reads return false until a value is written. Writes use apply, which saves to disk in the
     * background while later reads see the new value at once.
     */
    override var isGHCSupportPromptDismissedOnce: Boolean
        get() = sharedPreferences.getBoolean(IS_GHC_SUPPORT_PROMPT_DISMISSED_ONCE, false)
        set(value) {
            val ed = sharedPreferences.edit()
            ed.putBoolean(IS_GHC_SUPPORT_PROMPT_DISMISSED_ONCE, value)
            ed.apply()
        }
}
