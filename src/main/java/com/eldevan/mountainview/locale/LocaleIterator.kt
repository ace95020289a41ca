/*
 * Steps through a LocaleListCompat from index 0 upward, returning one locale per next() call until
 * index reaches size().
 */
package com.eldevan.mountainview.locale

import androidx.core.os.LocaleListCompat
import java.util.Locale
import java.util.NoSuchElementException

class LocaleIterator(private val localeList : LocaleListCompat): Iterator<Locale> {

    private var index = 0

    override fun hasNext(): Boolean {
        return localeList.size() > index
    }

    override fun next(): Locale {
        if (!hasNext()) throw NoSuchElementException()
        // A null entry at an in-range index also throws, and the index is not advanced.
        val next = localeList[index] ?: throw NoSuchElementException()
        index++
        return next
    }
}
