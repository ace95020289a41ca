/*
 * Calls LocaleListCompat.getDefault() anew on each iterator() call, so iteration reflects current
 * system settings.
 */
package com.eldevan.mountainview.locale

import androidx.core.os.LocaleListCompat
import java.util.Locale

class SystemLocaleListImpl : SystemLocaleList {
    override fun iterator(): Iterator<Locale> = LocaleIterator(
        LocaleListCompat.getDefault()
    )
}
