package com.dranebex.ui.utils.extensions

import android.text.Layout
import android.view.ViewTreeObserver
import android.widget.TextView

/**
 * Runs once after the next layout. Removing the listener first stops the setText below, which lays
 * out again, from re-entering it.
 */
internal fun TextView.ellipsizeSpannableTextView() {
    viewTreeObserver.addOnGlobalLayoutListener(object :
        ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Remove the observer to avoid multiple calls
            this@ellipsizeSpannableTextView.viewTreeObserver.removeOnGlobalLayoutListener(this)

            // Check if the text view has exceeded the max lines
            val maxLines = maxLines
            val layout: Layout = layout
            // With unlimited maxLines this never holds, so nothing is cut.
            if (layout.lineCount > maxLines) {
                // Cut the text at the end of the last allowed line and append '...'
                val ellipsizeIndex = layout.getLineEnd(maxLines - 1)
                setText(
                    text.subSequence(
                        startIndex = 0,
                        endIndex = (ellipsizeIndex - 3).coerceAtLeast(0)
                    ), // Reduce to leave room for '...'
                    TextView.BufferType.SPANNABLE
                )
                append("...")
            }
        }
    })
}
