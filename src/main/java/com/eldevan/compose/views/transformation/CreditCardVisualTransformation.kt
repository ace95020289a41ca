package com.eldevan.compose.views.transformation

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * A visual transformation for cleanly formatting credit / debit cards.
 * @param[separatorIndices] the set of 0-based [Int] values that represents the inserted string after
 * a character for said index. e.g. if separatorIndices = [2, 5] then a string of "1234567", would be
 * transformed into "123 456 7". Note the indices specified are 0-based values so in the example above
 * the separators are placed after indices 2 and 5 which represent the 3rd and 6th elements of the
 * input string respectively.
 */
class CreditCardVisualTransformation(
    private val separatorIndices: Set<Int>,
    private val separator: String = " ",
) : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        var out = ""
        for (i in text.text.indices) {
            out += text.text[i]
            // A separator follows the character at index i, so Default turns "1234567" into "1234
            // 567".
            if (separatorIndices.contains(i)) {
                out += separator
            }
        }

        val numberOffsetTranslator = object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int {
                // The loop index counts the separators already passed, which assumes the set
                // iterates in ascending order. With Default, offset 5 is past 3 but not 7, so it
                // maps to 5 + 1 = 6.
                for ((index, character) in separatorIndices.withIndex()) {
                    if (offset <= character) return offset + index
                }
                return offset + separatorIndices.size
            }

            override fun transformedToOriginal(offset: Int): Int {
                for ((index, character) in separatorIndices.withIndex()) {
                    // character + index is where that character lands once earlier separators are
                    // inserted. With Default, transformed 6 maps back to 5.
                    if (offset <= character + index + 1) return offset - index
                }
                return offset - separatorIndices.size
            }
        }

        return TransformedText(AnnotatedString(out), numberOffsetTranslator)
    }

    companion object {
         /**
          * Default groups 4-4-4-4 and AmericanExpress groups 4-6-5.
          */
         val Default = CreditCardVisualTransformation(setOf(3, 7, 11))
         val AmericanExpress = CreditCardVisualTransformation(setOf(3, 9))

    }

}
