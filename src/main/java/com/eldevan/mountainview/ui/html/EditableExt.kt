/*
 * Turns the last point-marked span of type T into a span running from its mark position to the
 * current end of the text.
 */
package com.eldevan.mountainview.ui.html

import android.text.Editable
import android.text.Spannable
import android.text.style.CharacterStyle

inline fun <reified T: CharacterStyle> Editable.setSpanFromMark() {
    val spans = getSpans(0, length, T::class.java)

    spans.lastOrNull { mark -> getSpanFlags(mark) == Spannable.SPAN_MARK_MARK }?.let { mark ->
        val markStart = getSpanStart(mark)
        removeSpan(mark)

        // If the range would be empty, the mark stays removed.
        if (markStart != length) {
            setSpan(mark, markStart, length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        }
    }
}
