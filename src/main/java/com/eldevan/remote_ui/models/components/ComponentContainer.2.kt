package com.eldevan.remote_ui.models.components

import com.eldevan.remote_ui.expressions.Evaluator

// The component's own content id, falling back to the container's content id, then to its identity.
fun <C : Component> GenericComponentContainer<C>.contentId(): String =
    component.run {
        // Only these component types carry their own contentId; any other type falls through to
        // the container's contentId, then to identity.
        when (this) {
            is Component.Group -> contentId
            is Component.Row -> contentId
            is Component.Primary.Button -> contentId
            is Component.Primary.SwipeButton -> contentId
            is Component.Primary.Lottie -> contentId
            is Component.Primary.Slider -> contentId
            is Component.Primary.KDEChart -> contentId
            else -> null
        }
    } ?: contentId ?: identity

/**
 * Throws ClassCastException if any element is not an ExpressibleComponentContainer. Output keeps
 * input order and size.
 */
fun List<ComponentContainer>.evaluate(evaluator: Evaluator): List<ComponentContainer> = map { (it as ExpressibleComponentContainer)._evaluate(evaluator) }
