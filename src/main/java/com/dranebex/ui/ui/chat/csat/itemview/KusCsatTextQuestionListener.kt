/*
 * Receives a text question's id and its current text.
 */
package com.dranebex.ui.ui.chat.csat.itemview

internal interface KusCsatTextQuestionListener {

    fun onTextChanged(id : String,text :String)

}
