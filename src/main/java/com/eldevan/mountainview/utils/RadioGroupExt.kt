/*
 * Gives the checked button's child index, or null when nothing is checked (id -1).
 */
package com.eldevan.mountainview.utils

import androidx.core.view.ViewCompat

import com.eldevan.mountainview.views.RadioGroup

val RadioGroup.checkedRadioButtonIndex: Int?
    get() {
        return checkedRadioButtonId.takeIf { it != -1 }?.let { id ->
            indexOfChild(ViewCompat.requireViewById(this, id))
        }
    }
