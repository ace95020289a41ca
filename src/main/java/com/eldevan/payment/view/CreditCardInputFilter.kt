/*
 * Input filter that formats card number entry. It builds the text the field would hold after the
 * edit and detects the brand from it. It then re-emits the typed characters with spaces where that
 * brand's formatter expects them.
 */
package com.eldevan.payment.view

import android.text.InputFilter
import android.text.Spanned
import com.eldevan.payment.method.CreditCardFormatter
import com.eldevan.payment.method.CreditCardValidator

object CreditCardInputFilter : InputFilter {
    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        if (dest == null || source == null) return null

        // Validate the credit card
        val result = dest.replaceRange(dstart, dend, source.subSequence(start, end))
        val cardValidationData = CreditCardValidator.validationDataForCard(result)
        val cardFormatter = CreditCardFormatter(cardValidationData.brand)

        return StringBuilder().also { spannable ->
            source
                    .subSequence(start, end)
                    .forEachIndexed { index, char ->
                        if (cardFormatter.spaceExpected(dstart + spannable.length)) {
                            spannable.append(" ")
                        }

                        // Spaces the user types are dropped, so only formatter-placed spaces
                        // remain.
                        if (char != ' ') {
                            spannable.append(char)
                        }
                    }
        }
    }

}
