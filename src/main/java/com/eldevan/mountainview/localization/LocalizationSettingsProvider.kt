/*
 * Reads and sets whether the Spanish localization onboarding has been shown.
 */
package com.eldevan.mountainview.localization

interface LocalizationSettingsProvider {

    fun isSpanishLocalizationOnboardingShown(): Boolean

    fun setSpanishOnboardingAsShown()
}
