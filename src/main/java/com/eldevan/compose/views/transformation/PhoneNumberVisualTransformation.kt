/*
 * Reformats phone number input as it is typed, using libphonenumber's AsYouTypeFormatter for the
 * given region. filter replays each non-separator character into one shared formatter and keeps
 * its last output. It then builds per-position lookup lists, which the OffsetMapping uses to move
 * the cursor between the raw and formatted text.
 */
package com.eldevan.compose.views.transformation

import android.telephony.PhoneNumberUtils
import android.text.Selection
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import com.google.i18n.phonenumbers.AsYouTypeFormatter
import com.google.i18n.phonenumbers.PhoneNumberUtil

/**
 * [PhoneNumberVisualTransformation] is a custom class that allows for very basic phone number
 * auto-formatting for an [androidx.compose.material.OutlinedTextField]
 */
class PhoneNumberVisualTransformation(
  countryCode: String,
) : VisualTransformation {

  /**
   * Keeps state between inputs, which is why filter clears it before replaying the text.
   */
  private val phoneNumberFormatter: AsYouTypeFormatter = PhoneNumberUtil.getInstance().getAsYouTypeFormatter(countryCode)

  override fun filter(text: AnnotatedString): TransformedText {
    var cursorPos = Selection.getSelectionEnd(text)

    // remember the cursor follows the last inserted char
    cursorPos--

    phoneNumberFormatter.clear()

    var formatted: String? = null
    var lastNonSeparator = 0.toChar()
    var hasCursor = false

    // Each character is fed only once the next non-separator appears. This lag lets the last
    // non-separator at or before the cursor position be fed with hasCursor set.
    for ((index, character) in text.text.withIndex()) {
      if (PhoneNumberUtils.isNonSeparator(character)) {
        if (lastNonSeparator.code != 0) {
          formatted = getFormattedNumber(lastNonSeparator, hasCursor)
          hasCursor = false
        }

        lastNonSeparator = character
      }

      if (index == cursorPos) {
        hasCursor = true
      }
    }

    // Feeds the final held character. When the text has no non-separators, formatted stays null
    // and an empty string is shown.
    if (lastNonSeparator.code != 0) {
      formatted = getFormattedNumber(lastNonSeparator, hasCursor)
    }

    val originalToTransformed = mutableListOf<Int>()
    val transformedToOriginal = mutableListOf<Int>()
    var specialCharsCount = 0

    // Example: "650-253" gives originalToTransformed [0,1,2,4,5,6] and transformedToOriginal
    // [0,1,2,2,3,4,5]; the dash maps to the count of digits before it.
    formatted?.forEachIndexed { index, char ->
      if (!PhoneNumberUtils.isNonSeparator(char)) {
        specialCharsCount++
        transformedToOriginal.add(index - specialCharsCount.coerceAtMost(index))
      } else {
        originalToTransformed.add(index)
        transformedToOriginal.add(index - specialCharsCount.coerceAtMost(index))
      }
    }

    // Appends an end position, 7 and 6 in that example, so an offset at the end of the text has an
    // entry.
    originalToTransformed.add(originalToTransformed.maxOrNull()?.plus(1) ?: 0)
    transformedToOriginal.add(transformedToOriginal.maxOrNull()?.plus(1) ?: 0)

    val transformed =
      Transformation(formatted, originalToTransformed = originalToTransformed, transformedToOriginal = transformedToOriginal)

    return TransformedText(
      text = AnnotatedString(formatted ?: ""),
      offsetMapping = object : OffsetMapping {
        // Offsets outside the list are clamped to its bounds instead of throwing.
        override fun originalToTransformed(offset: Int): Int =
          with(transformed) { originalToTransformed[offset.coerceIn(originalToTransformed.indices)] }

        override fun transformedToOriginal(offset: Int): Int =
          with(transformed) { transformedToOriginal[offset.coerceIn(transformedToOriginal.indices)] }
      }
    )
  }

  /**
   * Returns the formatter's whole formatted text so far, not only the new character.
   */
  private fun getFormattedNumber(lastNonSeparator: Char, hasCursor: Boolean): String {
    return if (hasCursor) {
      phoneNumberFormatter.inputDigitAndRememberPosition(lastNonSeparator)
    } else {
      phoneNumberFormatter.inputDigit(lastNonSeparator)
    }
  }

  data class Transformation(
    val formatted: String?,
    val originalToTransformed: List<Int>,
    val transformedToOriginal: List<Int>,
  )
}
