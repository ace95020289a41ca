/*
 * Watch button model: its label, a visual type, and the callback run on tap.
 */
package com.eldevan.mountainview.lodging.details.viewmodel

import com.eldevan.databinding.TextState

data class WatchButton(val text: TextState,
                       val type: ButtonType,
                       val onTapWatchButton: () -> Unit) {

    enum class ButtonType { WATCHING, NOT_WATCHING, PROCESSING }

}
