/*
 * Builds a map once, at construction, of which supported languages are tier 1 by reading the
 * "is_tier1" boolean resource under each language's locale, then answers lookups from that map.
 */
package com.eldevan.mountainview.locale

import android.content.Context
import android.content.res.Configuration

internal class LanguageTiersImpl(defaultLanguagesProvider: DefaultLanguagesProvider, context: Context) : LanguageTiers {
    private val tier1Languages: MutableMap<String, Boolean> = mutableMapOf()

    init {
        // Works on a copy, so setting each locale leaves the context's own configuration
        // unchanged.
        val localeConfiguration = Configuration(context.resources.configuration)
        val defaultLanguages: List<String> = defaultLanguagesProvider.supportedLanguages
        val resourceId: Int = context.resources.getIdentifier("is_tier1", "bool", context.packageName)

        for (rawLanguage in defaultLanguages) {
            val locale = Utils.localeFromLanguageId(rawLanguage)
            localeConfiguration.setLocale(locale)
            val resources = context.createConfigurationContext(localeConfiguration).resources

            val tier1Bool: Boolean = resources.getBoolean(resourceId)
            tier1Languages[rawLanguage] = tier1Bool
        }
    }

    /**
     * Languages outside the supported list count as not tier 1.
     */
    override fun isTier1Language(language: String): Boolean = tier1Languages[language] ?: false
}
