/*
 * Default values describe an unresolved experiment with no languages or locale.
 */
package com.eldevan.mountainview.locale

data class LocaleExperiment(
    val experimentalLanguages: List<String>? = null,
    val resolvedLocale: String? = null,
    val isResolved: Boolean = false
)
