/*
 * Resolves a decoration's expressions when it is an expressible hairline; other decorations come
 * back unchanged.
 */
package com.eldevan.remote_ui.models.components

import com.eldevan.remote_ui.expressions.Evaluator

fun Component.Decoration._evaluate(evaluator: Evaluator): Component.Decoration {
    return when (this) {
        is ExpressibleComponentDecorationHairline -> _evaluate(evaluator)
        else -> this
    }
}
