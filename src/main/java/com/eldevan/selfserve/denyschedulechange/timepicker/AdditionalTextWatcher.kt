/*
 * Forwards each keystroke in a text field to the picker activity: every onTextChanged call passes
 * the field's whole current text as a String to updateAdditionalText, and the other two callbacks
 * do nothing.
 */
package com.eldevan.selfserve.denyschedulechange.timepicker

import android.text.Editable
import android.text.TextWatcher

class AdditionalTextWatcher (private val activity : DenyScheduleChangeTimePickerActivity ) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
    }

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        val additionalTextVal = charSequence.toString()
        activity.updateAdditionalText(additionalTextVal)
    }
}
