/*
 * One-off view-model effects: a CTA tap with an optional reference, an animation tap, and close.
 */
package com.eldevan.mountainview.air.book.lodgingtakeover.viewmodel

import com.eldevan.lodging.bridge.model.AirBridgeReference

internal sealed class Effect {
    data class OnTapCta(val reference: AirBridgeReference?) : Effect()
    object OnTapAnimation : Effect()
    object OnClose : Effect()
}
