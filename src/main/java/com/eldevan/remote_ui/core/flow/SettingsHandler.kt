/*
 * Declares callbacks for changing the currency and language settings.
 */
package com.eldevan.remote_ui.core.flow

import java.util.Currency

interface SettingsHandler {
    fun setCurrency(currency: Currency)
    fun setLanguage(language: String)
}
