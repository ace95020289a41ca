package com.dranebex.ui.ui.chat.csat.itemview

internal interface KusCsatCheckboxQuestionListener {

    /**
     * id identifies the question; option is the displayed text and rawOption is null when the
     * question has no raw enumeration.
     */
    fun onCheckboxSelected(id: String, option: String, rawOption: String?, isChecked: Boolean)

}
