/*
 * Routes a group fill to the evaluation of the expressible solid, gradient or gradient-image type
 * it is; any other fill is returned unchanged.
 */
package com.eldevan.remote_ui.models.components

import com.eldevan.remote_ui.expressions.Evaluator

internal fun Component.Group.Fill._evaluate(evaluator: Evaluator): Component.Group.Fill =
    when (this) {
        is ExpressibleComponentGroupFillSolid -> _evaluate(evaluator)
        is ExpressibleComponentGroupFillGradient -> _evaluate(evaluator)
        is ExpressibleComponentGroupFillGradientImage -> _evaluate(evaluator)
        else -> this
    }
