/*
 * Receives a radio question's id with the chosen display and raw option.
 */
package com.dranebex.ui.ui.chat.csat.itemview

interface KusCsatRadioQuestionListener {

    fun onOptionSelected(id : String,option: String, rawOption : String?)

}
