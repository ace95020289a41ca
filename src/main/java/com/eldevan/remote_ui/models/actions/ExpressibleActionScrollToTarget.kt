/*
 * Resolves expressions inside a scroll target by dispatching to the identifier or index variant's
 * own evaluation, and returns any other target unchanged.
 */
package com.eldevan.remote_ui.models.actions

import com.eldevan.remote_ui.expressions.Evaluator

internal fun Action.ScrollTo.Target._evaluate(evaluator: Evaluator): Action.ScrollTo.Target = when (this) {
    is ExpressibleActionScrollToTargetIdentifier -> _evaluate(evaluator)
    is ExpressibleActionScrollToTargetIndex -> _evaluate(evaluator)
    else -> this
}
