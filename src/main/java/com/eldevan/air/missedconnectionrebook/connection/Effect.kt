/*
 * OnRouteSelected carries only the slice direction the user picked.
 */
package com.eldevan.air.missedconnectionrebook.connection

import com.eldevan.air.models.SliceDirection

sealed class Effect {
    data class OnRouteSelected(val direction: SliceDirection): Effect()
}
