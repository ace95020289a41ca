/*
 * Routes a primary component to the _evaluate of its expressible subtype, so callers holding only
 * the Component.Primary type can resolve its expressions in one call.
 */
package com.eldevan.remote_ui.models.components

import com.eldevan.remote_ui.expressions.Evaluator

/**
 * Each expressible primary component evaluates its own fields. Any other primary component is
 * returned as is.
 */
internal fun Component.Primary._evaluate(evaluator: Evaluator): Component.Primary {
    // In each branch, this is smart-cast to the subtype, so _evaluate resolves to that class's
    // member function rather than this extension, because Kotlin prefers members over extensions.
    return when (this) {
        is ExpressibleComponentPrimaryBadge -> _evaluate(evaluator)
        is ExpressibleComponentPrimaryBulletItem -> _evaluate(evaluator)
        is ExpressibleComponentPrimaryButton -> _evaluate(evaluator)
        is ExpressibleComponentPrimaryButtonRow -> _evaluate(evaluator)
        is ExpressibleComponentPrimaryField -> _evaluate(evaluator)
        is ExpressibleComponentPrimaryIllustration -> _evaluate(evaluator)
        is ExpressibleComponentPrimaryImageGallery -> _evaluate(evaluator)
        is ExpressibleComponentPrimaryKDEChart -> _evaluate(evaluator)
        is ExpressibleComponentPrimaryLineItem -> _evaluate(evaluator)
        is ExpressibleComponentPrimaryLottie -> _evaluate(evaluator)
        is ExpressibleComponentPrimaryMarkdownText -> _evaluate(evaluator)
        is ExpressibleComponentPrimarySlider -> _evaluate(evaluator)
        is ExpressibleComponentPrimarySwipeButton -> _evaluate(evaluator)
        is ExpressibleComponentPrimaryText -> _evaluate(evaluator)
        is ExpressibleComponentPrimaryTextArea -> _evaluate(evaluator)
        else -> this
    }
}
