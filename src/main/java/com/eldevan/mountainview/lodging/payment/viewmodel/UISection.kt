/*
 * Lists three UI sections in a fixed declaration order, with lowercase constant names.
 */
package com.eldevan.mountainview.lodging.payment.viewmodel

enum class UISection {
    choose_guest,
    add_payment,
    blue_button
}
