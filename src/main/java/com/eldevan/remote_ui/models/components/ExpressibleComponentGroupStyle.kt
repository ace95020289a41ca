/*
 * Resolves expressions in a group style by passing card and full styles to their own _evaluate and
 * returning any other style unchanged.
 */
package com.eldevan.remote_ui.models.components

import com.eldevan.remote_ui.expressions.Evaluator

internal fun Component.Group.Style._evaluate(evaluator: Evaluator): Component.Group.Style {
    return when (this) {
        is ExpressibleComponentGroupStyleCard -> this._evaluate(evaluator)
        is ExpressibleComponentGroupStyleFull -> this._evaluate(evaluator)
        else -> this
    }
}
