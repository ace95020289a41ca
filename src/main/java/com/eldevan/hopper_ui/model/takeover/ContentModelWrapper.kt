/*
 * Pairs a content model with its open method and optional extra tracking properties; out T lets a
 * subtype wrapper stand in for a supertype wrapper.
 */
package com.eldevan.hopper_ui.model.takeover

import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.tracking.event.Trackable

data class ContentModelWrapper<out T : ContentModelData>(
    val contentModel: T,
    val openMethod: OpenMethod,
    val extraTrackingProperties: Trackable?
) {
    enum class OpenMethod {
        AUTOMATIC,
        AUTOMATIC_DONT_STORE,
        MANUAL
    }
}
