package com.dranebex.core.utils.extensions

import java.util.Locale

/**
 * The locale as the Dranebex API takes it: the lower-case language, with the country when there is one ("en-us").
 */
internal fun Locale.formattedLanguage(): String =
    if (country.isNullOrBlank()) language.lowercase() else "${language}-${country}".lowercase()
