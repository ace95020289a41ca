/*
 * Produces a language tag for a Locale. When toLanguageTag yields "und", it rebuilds the Locale by
 * splitting its toString form and tries again. It returns null if both attempts fail.
 */
package com.dranebex.ui.utils.extensions

import java.util.Locale

internal const val LANG_TAG_UNDEFINED: String = "und"

internal fun Locale.toNormalizedLangTag(): String? {
    var languageTag = toLanguageTag()

    if (languageTag.isNotBlank() && languageTag != LANG_TAG_UNDEFINED) {
        return languageTag
    }

    // For example, Locale("en_US") gives "und", but its toString "en_us" splits into Locale("en",
    // "us"), which gives "en-US".
    languageTag = reconstructLocale()
        .toLanguageTag()

    if (languageTag != LANG_TAG_UNDEFINED) {
        return languageTag
    }

    return null
}

internal fun Locale.reconstructLocale(): Locale {
    var locale: Locale?
    val delimiters = listOf("-", "_")
    var matchedDelimiter: String? = null

    for (delimiter in delimiters) {
        // "-" is tried before "_"; both strings behave as literals when used as regexes.
        if (delimiter.toRegex().containsMatchIn(input = toString())) {
            matchedDelimiter = delimiter
            break
        }
    }
    matchedDelimiter?.let {
        locale = reconstructUsingDelimiter(it)
        return locale ?: this
    }
    return this
}

internal fun Locale.reconstructUsingDelimiter(delimiter: String): Locale {
    // At most three parts are used, as language, country and variant; any further parts are
    // ignored.
    val parts: List<String> = toString().split(delimiter.toRegex())
    return when {
        parts.size > 2 -> {
            Locale(parts[0], parts[1], parts[2])
        }
        parts.size > 1 -> {
            Locale(parts[0], parts[1])
        }
        parts.size == 1 -> {
            Locale(parts[0])
        }
        else -> this
    }
}
