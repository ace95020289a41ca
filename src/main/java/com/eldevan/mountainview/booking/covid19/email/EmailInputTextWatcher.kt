/*
 * Passes the whole text of an email input field to the shared State on every edit.
 */
package com.eldevan.mountainview.booking.covid19.email

import android.text.Editable
import android.text.TextWatcher

class EmailInputTextWatcher(private val state: State) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Runs on every change, and a null sequence reaches State as the string "null".
        state.onEmailChanged(s.toString())
    }
}
