/*
 * Resolves a container's content id and evaluates lists of containers with an expression
 * evaluator.
 */
@file:JvmName("ComponentContainerKt")

package com.eldevan.remote_ui.models.components

import com.eldevan.remote_ui.expressions.Evaluator

/**
 * Uses the wrapped component's own contentId for the listed types, then the container's contentId,
 * and finally identity when both are null.
 */
fun <C : Component> GenericComponentContainer<C>.contentId(): String = when (val component = component) {
    is Component.Group -> component.contentId
    is Component.Row -> component.contentId
    is Component.Primary.Button -> component.contentId
    is Component.Primary.ButtonRow.TileButton -> component.contentId
    is Component.Primary.SwipeButton -> component.contentId
    is Component.Primary.Lottie -> component.contentId
    is Component.Primary.Slider -> component.contentId
    is Component.Primary.KDEChart -> component.contentId
    else -> null
} ?: this.contentId ?: identity

/**
 * Each element must be an ExpressibleComponentContainer, since any other type makes the cast throw
 * a ClassCastException.
 */
fun List<ComponentContainer>.evaluate(evaluator: Evaluator): List<ComponentContainer> =
    map { (it as ExpressibleComponentContainer)._evaluate(evaluator) }
