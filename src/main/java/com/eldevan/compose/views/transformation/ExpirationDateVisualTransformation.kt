/*
 * Shows up to four typed characters as two, a delimiter, then the rest, so 1635 displays as 16/35.
 * filter trims the input, builds the display string and returns it with an OffsetMapping that
 * moves cursor positions across the inserted delimiter.
 */
package com.eldevan.compose.views.transformation

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * A (hard-coded) [VisualTransformation] for transforming expiration dates. It formats expiration
 * dates in the following format
 *
 * MMYY --> MM/YY
 *
 * e.g. given an input string of 1635, this formatter will transform it to 16/35
 */
class ExpirationDateVisualTransformation(private val delimiter: String = "/"): VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        var unFormatted = text.text
        // Characters past the fourth are not displayed, and the mapping below clamps offsets to
        // this trimmed length.
        if (unFormatted.length >= 4) {
            unFormatted = unFormatted.substring(0..3)
        }

        var formatted = ""
        for (i in unFormatted.indices) {
            formatted += unFormatted[i]
            // The delimiter follows the second character, so "1" stays "1" while "12" becomes
            // "12/".
            if (i == 1) formatted += delimiter
        }

        val offsetMapping = object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int {
                val clamped = minOf(offset, unFormatted.length)
                return if (clamped <= 1) clamped else clamped + delimiter.length
            }

            override fun transformedToOriginal(offset: Int): Int {
                return when {
                    offset <= 2 -> offset
                    // Offsets inside the delimiter map back to original offset 2; with "/",
                    // transformed 3 maps to 2 and 5 maps to 4.
                    offset <= 2 + delimiter.length -> 2
                    else -> offset - delimiter.length
                }
            }
        }

        return TransformedText(AnnotatedString(formatted), offsetMapping)
    }

    companion object {
        val Default = ExpirationDateVisualTransformation()
    }
}
