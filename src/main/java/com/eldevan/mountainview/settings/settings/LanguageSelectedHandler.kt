/*
 * Applies a language choice: it turns the language into a locale tag, and when that tag differs
 * from the stored preference it saves it, publishes it to locale storage, persists settings,
 * queues a state update and signals the language change.
 */
package com.eldevan.mountainview.settings.settings

import com.eldevan.mountainview.locale.HopperLocaleStorage
import com.eldevan.mountainview.locale.Utils
import com.eldevan.mountainview.settings.settings.SettingsViewModelDelegate.Language
import com.eldevan.utils.Option

import org.koin.java.KoinJavaComponent

class LanguageSelectedHandler(
    private val receiver: SettingsViewModelDelegate,
): Function1<Language?, Unit> {

    override fun invoke(language: Language?) {
        // A null language gives a null tag, which clears the preferred language.
        val newLocale = language?.let { Utils.localeFromLanguageId(it.code) }
        with(receiver) {
            val settings = settings
            with(settings) {
                val languageTag = newLocale?.toLanguageTag()
                // The nullable equals is safe on a null tag, so null against null counts as
                // unchanged and skips every step below.
                if (languageTag.equals(preferredLocale).not()) {
                    preferredLocale = languageTag
                    // Publish the new preference; no tag means no preferred language
                    val storage = KoinJavaComponent.get<HopperLocaleStorage>(HopperLocaleStorage::class.java)
                    storage.preferredLanguage.onNext(if (languageTag == null) Option.none else Option(languageTag))
                    persistData()
                    enqueue(LanguageSelectedState(delegate = receiver))
                    onLanguageChanged()
                }
            }
        }
    }

}
