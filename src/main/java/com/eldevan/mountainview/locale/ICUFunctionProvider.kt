package com.eldevan.mountainview.locale

import java.util.Locale

/**
 * Keeps the android.icu calls behind an interface.
 */
interface ICUFunctionProvider {
    /**
     * Maximizes [Locale] with likely subtags, then gets its "script"
     */
    fun maximizeAndGetScript(locale: Locale): String?
}
