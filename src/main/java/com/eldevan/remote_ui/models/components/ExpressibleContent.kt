/*
 * Resolves the expressions in a Content by dispatching to the matching expressible subtype, whose
 * own _evaluate builds an evaluated copy.
 */
package com.eldevan.remote_ui.models.components

import com.eldevan.remote_ui.expressions.Evaluator

/**
 * Content of any type not matched here is returned unchanged, not copied.
 */
internal fun Content._evaluate(evaluator: Evaluator): Content = when (this) {
    is ExpressibleContentBadge -> _evaluate(evaluator)
    is ExpressibleContentBulletItem -> _evaluate(evaluator)
    is ExpressibleContentButton -> _evaluate(evaluator)
    is ExpressibleContentHairline -> _evaluate(evaluator)
    is ExpressibleContentLineItem -> _evaluate(evaluator)
    is ExpressibleContentLottie -> _evaluate(evaluator)
    is ExpressibleContentText -> _evaluate(evaluator)
    is ExpressibleContentTopIllustration -> _evaluate(evaluator)
    else -> this
}
