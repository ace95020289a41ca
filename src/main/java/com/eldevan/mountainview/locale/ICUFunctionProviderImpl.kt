/*
 * Converts a Locale to an ICU ULocale, fills in likely subtags, and returns the script.
 */
package com.eldevan.mountainview.locale

import android.icu.util.ULocale
import java.util.Locale

class ICUFunctionProviderImpl : ICUFunctionProvider {
    override fun maximizeAndGetScript(locale: Locale): String? =
        ULocale.addLikelySubtags(ULocale.forLocale(locale)).script
}
