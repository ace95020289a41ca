package com.eldevan.mountainview.locale

import java.util.Locale

object Utils {
    fun areLocalesCompatible(a: Locale, b: Locale, icuFunctionProvider: ICUFunctionProvider): Boolean {
        // Compatible iff:
        //   - languages match, and
        //   - explicit scripts, where both are given, match, and
        //   - an explicit script matches the maximized script of the other locale, and
        //   - both maximized scripts are the same

        if (a.language != b.language) return false
        if (a.script.isNotEmpty() && b.script.isNotEmpty() && a.script != b.script) return false
        val maximizedB = icuFunctionProvider.maximizeAndGetScript(b)
        a.also {
            if (it.script.isNotEmpty() && it.script != maximizedB) return false
        }
        val maximizedA = icuFunctionProvider.maximizeAndGetScript(a)
        b.also {
            if (it.script.isNotEmpty() && maximizedA != it.script) return false
        }

        return maximizedA == maximizedB
    }

    /**
     * Empty strings never match, so two locales that both lack a country don't share one. ROOT
     * keeps lowercasing independent of the default locale.
     */
    fun isNotEmptyAndSameIgnoreCase(a: String, b: String) = (a.isNotEmpty() && b.isNotEmpty() && a.lowercase(Locale.ROOT) == b.lowercase(Locale.ROOT))

    /**
     * forLanguageTag accepts only "-" as a separator, so ids like "pt_BR" are rewritten first.
     */
    fun localeFromLanguageId(languageId: String): Locale = Locale.forLanguageTag(languageId.replace("_", "-"))
}
