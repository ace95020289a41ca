/*
 * Sealed set of two effects, emitted by the delegate's filter and close callbacks.
 */
package com.eldevan.air.search.moreflights.success

sealed class Effect {
    object TappedFilter : Effect()
    object TappedClose : Effect()
}
