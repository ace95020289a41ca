/*
 * Builds the supported-language list from the build-config qualifiers, converted to language tags,
 * plus the folder names found in the experimental_languages assets directory.
 */
package com.eldevan.mountainview.locale

import android.content.Context

class DefaultLanguagesProviderImpl(context: Context) : DefaultLanguagesProvider {
    override val supportedLanguages: List<String> = lazy {
        // The set drops duplicates between the two sources, and a null asset listing adds nothing.
        parsedSupportedLanguages.toMutableSet().apply {
            addAll(context.resources.assets.list("experimental_languages")?.toList().orEmpty())
        }.toList()
    }.value

    companion object {
        // Resource qualifiers like "b+sr+Latn" become language tags like "sr-Latn"
        @JvmField
        val parsedSupportedLanguages = BuildConfig.SUPPORTED_LANGUAGES.map {
            if (it.startsWith("b+")) {
                it.substring(2).replace("+", "-")
            } else {
                it
            }
        }
    }
}
