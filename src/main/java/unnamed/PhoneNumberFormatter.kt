/*
 * Reformats an Editable in place according to the given Country. For the US it keeps at most the
 * first five characters and only digits. For Canada it uppercases letters and puts a space at
 * index 3. Other countries are left unchanged.
 */
package unnamed

import android.text.Editable
import com.eldevan.utils.Country
import rx.functions.Action2

class PhoneNumberFormatter : Action2<Editable, Country> {
    override fun call(editable: Editable, country: Country) {
        // Walk the whole Editable rather than only the last character.
        var i = 0
        // editable.length is re-read on every pass because deletes and inserts change it.
        while (i < editable.length) {
            val char = editable[i]

            if (country.isUS) {
                if (!Character.isDigit(char) || i >= 5) {
                    // After a delete, the next character shifts into index i, so the loop
                    // continues without incrementing. For example, "12a345678" becomes "12345".
                    editable.delete(i, i + 1)
                    continue
                }
            } else if (country.isCanada) {
                if (i == 3) {
                    if (char != ' ') {
                        // The inserted space moves the current character to index 4, where the
                        // next pass checks it. For example, "k1a0b1" becomes "K1A 0B1".
                        editable.insert(i, " ")
                    }
                } else if (Character.isLetterOrDigit(char) && i < 7) {
                    // make letters upper case
                    if (Character.isLowerCase(char)) {
                        editable.replace(i, i + 1, Character.toUpperCase(char).toString())
                    }
                } else {
                    // Characters that are not letters or digits, and all characters from index 7
                    // onward, are removed.
                    editable.delete(i, i + 1)
                    continue
                }
            }
            i++
        }
    }
}
