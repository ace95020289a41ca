/*
 * Declares the screen's render state, a title plus a list of section rows.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover.information

import com.eldevan.databinding.TextState

sealed class ImportantInformationView {

    data class State(
        val title: TextState,
        val sections: List<InformationRowItem>
    )
}
