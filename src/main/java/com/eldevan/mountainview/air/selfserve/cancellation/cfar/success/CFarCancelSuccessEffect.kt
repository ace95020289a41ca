/*
 * Navigation signals the cancellation success screen emits: dismissal, or a CTA click with an
 * optional funnel.
 */
package com.eldevan.mountainview.air.selfserve.cancellation.cfar.success

import com.google.gson.JsonElement

sealed class CFarCancelSuccessEffect {
    object OnDismiss : CFarCancelSuccessEffect()
    data class OnCtaClicked(val funnel: JsonElement?) : CFarCancelSuccessEffect()
}
