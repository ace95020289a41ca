/*
 * Holds an optional preferred locale string and a settable flag controlling language-variant
 * stripping.
 */
package com.eldevan.mountainview.locale

interface UserPreferredLocaleProvider {
    val preferredLocale: String?
    var isLanguageVariantDisabled: Boolean
}
