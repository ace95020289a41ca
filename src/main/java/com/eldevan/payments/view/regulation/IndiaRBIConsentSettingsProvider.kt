package com.eldevan.payments.view.regulation

/**
 * Remembers whether the user accepted the India RBI card guideline, so it is shown only until then.
 */
interface IndiaRBIConsentSettingsProvider {
    fun isConsentReceived(): Boolean
    fun saveConsent()
}
