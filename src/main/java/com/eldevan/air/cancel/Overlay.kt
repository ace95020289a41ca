/*
 * Lists the three overlays State can carry. A null overlay means none.
 */
package com.eldevan.air.cancel

sealed class Overlay {
    object Loading : Overlay()

    object Cancelling : Overlay()

    object Aborting : Overlay()
}
