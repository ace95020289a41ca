/*
 * Input filter that inserts a slash into the expiration field right after the second character is
 * typed.
 */
package com.eldevan.payment.view

import android.text.InputFilter
import android.text.Spanned

object CreditCardExpirationInputFilter : InputFilter {

    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        // Returning null tells Android to keep the original input unchanged.
        if (dest == null || source == null) return null
        return StringBuilder().also { spannable ->
            source
                    .subSequence(start, end)
                    .forEachIndexed { index, char ->
                        spannable.append(char)

                        // index + dstart is the character's position in the field, so typing "12"
                        // into an empty field yields "12/".
                        if (index + dstart == 1) {
                            spannable.append("/")
                        }
                    }
        }
    }
}
