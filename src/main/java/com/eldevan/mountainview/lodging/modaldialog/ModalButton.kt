/*
 * Groups three button label strings as compile-time constants; ShowAll's value contains a space.
 */
package com.eldevan.mountainview.lodging.modaldialog

object ModalButton {
    const val Close = "Close"
    const val Ok = "Ok"
    const val ShowAll = "Show All"
}
