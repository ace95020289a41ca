/*
 * Reports a click as the chip's text, read at click time, whatever view was clicked; with no
 * onClick the click is ignored.
 */
package com.eldevan.mountainview.lodging.binding

import android.view.View
import com.google.android.material.chip.Chip

class ChipClickListener(private val chip: Chip, private val onClick: ((query: String) -> Unit)?): View.OnClickListener {

    override fun onClick(view: View) {
        onClick?.invoke(chip.text.toString())
    }

}
