/*
 * Dispatches evaluation of any layout content to the concrete Expressible content class it belongs
 * to and returns the evaluated copy that class builds.
 */
package com.eldevan.remote_ui.models.components

import com.eldevan.remote_ui.expressions.Evaluator

/**
 * The declared return type is the base Content, so the concrete type of the result depends on what
 * each class's _evaluate returns.
 */
internal fun Component.Layout.Content._evaluate(evaluator: Evaluator): Component.Layout.Content {
    // Each branch smart-casts this, so the call resolves to the class's member _evaluate, which
    // Kotlin prefers over this extension, and it does not recurse here. Content of any other type,
    // including a subtype with no branch, is returned unchanged and unevaluated.
    return when (this) {
        is ExpressibleComponentLayoutContentAligned -> _evaluate(evaluator)
        is ExpressibleComponentLayoutContentBadge -> _evaluate(evaluator)
        is ExpressibleComponentLayoutContentButton -> _evaluate(evaluator)
        is ExpressibleComponentLayoutContentComponentContent -> _evaluate(evaluator)
        is ExpressibleComponentLayoutContentField -> _evaluate(evaluator)
        is ExpressibleComponentLayoutContentHStack -> _evaluate(evaluator)
        is ExpressibleComponentLayoutContentImage -> _evaluate(evaluator)
        is ExpressibleComponentLayoutContentLineItem -> _evaluate(evaluator)
        is ExpressibleComponentLayoutContentLottie -> _evaluate(evaluator)
        is ExpressibleComponentLayoutContentMarkdownText -> _evaluate(evaluator)
        is ExpressibleComponentLayoutContentSkeleton -> _evaluate(evaluator)
        is ExpressibleComponentLayoutContentSlider -> _evaluate(evaluator)
        is ExpressibleComponentLayoutContentSpecialize -> _evaluate(evaluator)
        is ExpressibleComponentLayoutContentStepper -> _evaluate(evaluator)
        is ExpressibleComponentLayoutContentSurface -> _evaluate(evaluator)
        is ExpressibleComponentLayoutContentSwipeButton -> _evaluate(evaluator)
        is ExpressibleComponentLayoutContentText -> _evaluate(evaluator)
        is ExpressibleComponentLayoutContentTextArea -> _evaluate(evaluator)
        is ExpressibleComponentLayoutContentToggle -> _evaluate(evaluator)
        is ExpressibleComponentLayoutContentVStack -> _evaluate(evaluator)
        is ExpressibleComponentLayoutContentZStack -> _evaluate(evaluator)
        else -> this
    }
}
