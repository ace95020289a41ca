/*
 * Only the expressible Linear form is rebuilt with the evaluator, and any other Gradient is
 * returned unchanged.
 */
package com.eldevan.remote_ui.models.components

import com.eldevan.remote_ui.expressions.Evaluator

fun Component.Layout.Content.Surface.Gradient._evaluate(evaluator: Evaluator): Component.Layout.Content.Surface.Gradient {
    return when (this) {
        is ExpressibleComponentLayoutContentSurfaceGradientLinear ->
            this._evaluate(evaluator)
        else -> this
    }
}
