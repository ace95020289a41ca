/*
 * Defines a no-argument action object whose invoke does nothing.
 */
package com.eldevan.mountainview.lodging.details.viewmodel

private object ToWatchTileAction : () -> Unit {
    override fun invoke() {
        //No-op
    }
}
