/*
 * Adapts any onClick lambda into a function object that forwards each call to it.
 */
package com.eldevan.mountainview.settings.settings

private class RedeemOfferClickAction(val onClick: (() -> Unit)) : (() -> Unit) {
    override fun invoke() {
        onClick.invoke()
    }
}
