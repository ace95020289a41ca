/*
 * Holds the locale state shared across the app. It keeps the supported languages, tier-1
 * production languages, the latest locale experiment and the user's preferred locale. The
 * experiment and the preference are BehaviorSubjects, so subscribers immediately receive the
 * current value.
 */
package com.eldevan.mountainview.locale

import com.eldevan.utils.Option
import io.reactivex.subjects.BehaviorSubject
import java.util.Locale

class HopperLocaleStorage(
    defaultLanguagesProvider: DefaultLanguagesProvider,
    val userPreferredLocaleProvider: UserPreferredLocaleProvider,
    private val languageTiers: LanguageTiers
) {

    val defaultLanguages: List<String> = defaultLanguagesProvider.supportedLanguages
    val localeExperiment: BehaviorSubject<LocaleExperiment> = BehaviorSubject.createDefault(LocaleExperiment())
    /**
     * Recomputed on every read. For example, an experimental "PT" is kept when the defaults
     * contain "pt", and a null list gives an empty result.
     */
    val betaLanguages: ArrayList<String>
        get() = ArrayList(localeExperiment.value?.experimentalLanguages.orEmpty().filter {
            defaultLanguages.any { defaultLanguage ->
                defaultLanguage.lowercase(Locale.ROOT) == it.lowercase(Locale.ROOT)
            }
        })
    /**
     * Computed once at construction, unlike betaLanguages.
     */
    val productionLanguages: ArrayList<String> = ArrayList(defaultLanguages.filter {
        languageTiers.isTier1Language(it)
    })

    /**
     * A null preferred locale starts the subject as Option.none.
     */
    val preferredLanguage: BehaviorSubject<Option<String>> =
        BehaviorSubject.createDefault(
            userPreferredLocaleProvider.preferredLocale.let { if (it == null) Option.none else Option(it) }
        )
}
