/*
 * Holds two lowercase string constants naming a primary and a secondary choice.
 */
package com.eldevan.mountainview.lodging.modaldialog

object ModalButtonChoice {

    const val PRIMARY = "primary"
    const val SECONDARY = "secondary"
}
