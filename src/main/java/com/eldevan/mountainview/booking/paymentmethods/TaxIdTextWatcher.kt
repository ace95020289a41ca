/*
 * Formats a Brazilian CPF or CNPJ as it is typed and publishes whether the current text is a valid
 * one. Each edit reaches afterTextChanged, which strips non-digits, re-inserts separators by digit
 * count and restores the cursor. It then passes the formatted text to ObservableTextWatcher, whose
 * textObservable feeds validObservable. The watcher detaches itself from the EditText while it
 * rewrites the text and reattaches afterwards.
 */
package com.eldevan.mountainview.booking.paymentmethods

import android.text.Editable
import android.widget.EditText
import com.eldevan.mountainview.utils.ObservableTextWatcher
import com.eldevan.payment.method.TaxIdCountry
import com.eldevan.payment.method.TaxIdValidator
import rx.Observable

class TaxIdTextWatcher(val taxIdValidator: TaxIdValidator, val editText: EditText?) :
    ObservableTextWatcher() {

    /**
     * Each text emission maps to one Boolean. The text is valid if it passes the CPF check, or
     * failing that, the CNPJ check.
     */
    val validObservable: Observable<Boolean> =
        this.textObservable.map { taxId ->
            when (taxIdValidator.taxIdCountry) {
                TaxIdCountry.Brazil -> {
                    val cnpjCpf = taxId.toString()

                    // CPF: 11 digits, two mod 11 check digits
                    val cpfNumbers = with(TaxIdValidator.BrazilianTaxIdValidator) { cnpjCpf.extractNumbersToList() }
                    // Eleven identical digits are rejected before any checksum work.
                    val validCpf = if (cpfNumbers.size == 11 && cpfNumbers.toSet().size > 1) {
                        val digits = ArrayList<Number>(cpfNumbers.subList(0, 9))
                        digits.add(
                            TaxIdValidator.BrazilianTaxIdValidator.mod11(digits, listOf(1, 2, 3, 4, 5, 6, 7, 8, 9))
                        )
                        digits.add(
                            TaxIdValidator.BrazilianTaxIdValidator.mod11(digits, listOf(0, 1, 2, 3, 4, 5, 6, 7, 8, 9))
                        )
                        // The rebuilt digits are compared to the input with every non-digit
                        // removed, so the separators added while typing do not matter.
                        digits.joinToString("") == cnpjCpf.replace(Regex("\\D+"), "")
                    } else {
                        false
                    }

                    // The CNPJ check runs only when the CPF check fails.
                    validCpf || run {
                        // CNPJ: 14 digits, two mod 11 check digits
                        val cnpjNumbers = with(TaxIdValidator.BrazilianTaxIdValidator) { cnpjCpf.extractNumbersToList() }
                        if (cnpjNumbers.size == 14 && cnpjNumbers.toSet().size > 1) {
                            val digits = ArrayList<Number>(cnpjNumbers.subList(0, 12))
                            digits.add(
                                TaxIdValidator.BrazilianTaxIdValidator.mod11(
                                    digits,
                                    listOf(6, 7, 8, 9, 2, 3, 4, 5, 6, 7, 8, 9)
                                )
                            )
                            digits.add(
                                TaxIdValidator.BrazilianTaxIdValidator.mod11(
                                    digits,
                                    listOf(5, 6, 7, 8, 9, 2, 3, 4, 5, 6, 7, 8, 9)
                                )
                            )
                            digits.joinToString("") == cnpjCpf.replace(Regex("\\D+"), "")
                        } else {
                            false
                        }
                    }
                }
            }
        }

    override fun afterTextChanged(editable: Editable) {
        editText ?: return
        // The listener is removed first, because clear and append below fire the watchers again
        // and would re-enter this method.
        editText.removeTextChangedListener(this)

        val current = editable.toString()
        // Grouping follows the digit count, not the text length. A CPF has at most 11 digits, so
        // anything longer switches to the CNPJ grouping 2,3,3,4.
        val digitCount = current.count { it.isDigit() }
        val indices = if (digitCount <= ELEVEN) listOf(3, 3, 3) else listOf(2, 3, 3, 4)
        val indexChars = when (digitCount) {
            in ZERO..ELEVEN -> listOf('.', '.', '-')
            else -> listOf('.', '.', '/', '-')
        }
        val enteredText = StringBuilder(
            current.filter { it.isDigit() }
        )
        val maskedText = StringBuilder(enteredText)
        // Each separator goes after its group, counting the separators already inserted. For
        // example, 12345678909 becomes 123.456.789-09. A position at or past the end is skipped,
        // so 12345 becomes 123.45 with no trailing separator.
        indices.foldIndexed(ZERO) { index, offset, it ->
            val insertIndex = it + offset
            if (insertIndex >= maskedText.length) {
                return@foldIndexed offset
            }
            val char = indexChars.getOrElse(index) { indexChars.lastOrNull() ?: ' ' }
            maskedText.insert(insertIndex, char)
            insertIndex + 1
        }

        val formated = maskedText.toString()
        // The cursor is read before the text is replaced.
        val prevCursorPos = editText.selectionStart

        editable.clear()
        editable.append(formated)

        if (editText.length() > prevCursorPos + ONE) {
            // If the original character at the old cursor is a separator, the cursor steps one
            // past it.
            val charAtCursor = current.getOrNull(prevCursorPos)
            val indexOffset =
                if (charAtCursor != null && !charAtCursor.isDigit()) ONE
                else ZERO

            editText.setSelection(prevCursorPos + indexOffset)
        }
        editText.addTextChangedListener(this)
        super.afterTextChanged(editable)
    }

    private companion object {
        const val ONE = 1
        const val ZERO = 0
        const val ELEVEN = 11
    }
}
