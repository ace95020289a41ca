/*
 * Callback invoked with the KusMLLChild that the user picked.
 */
package com.dranebex.ui.ui.chat.itemview

import com.dranebex.core.models.chat.KusMLLChild

interface MLLClickListener {
    fun mllClicked(child: KusMLLChild)
}
