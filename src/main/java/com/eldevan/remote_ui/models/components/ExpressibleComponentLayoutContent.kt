/*
 * Evaluates layout content against an Evaluator by picking, from the runtime type of the content,
 * the matching type-specific _evaluate and returning whatever that produces.
 */
package com.eldevan.remote_ui.models.components

import com.eldevan.remote_ui.expressions.Evaluator

/**
 * The when checks types top to bottom and takes the first match, so a value matching two listed
 * types goes to the earlier branch. In each branch Kotlin smart-casts this to the tested type, so
 * the call resolves to the most specific _evaluate for that type rather than recursing into this
 * function. Any other content is returned as the same instance, unevaluated.
 */
fun Component.Layout.Content._evaluate(
    evaluator: Evaluator
): Component.Layout.Content = when (this) {
    is ExpressibleComponentLayoutContentAligned -> this._evaluate(evaluator)
    is ExpressibleComponentLayoutContentZStack -> this._evaluate(evaluator)
    is ExpressibleComponentLayoutContentVStack -> this._evaluate(evaluator)
    is ExpressibleComponentLayoutContentHStack -> this._evaluate(evaluator)
    is ExpressibleComponentLayoutContentSurface -> this._evaluate(evaluator)
    is ExpressibleComponentLayoutContentComponentContent -> this._evaluate(evaluator)
    is ExpressibleComponentLayoutContentField -> this._evaluate(evaluator)
    is ExpressibleComponentLayoutContentSlider -> this._evaluate(evaluator)
    is ExpressibleComponentLayoutContentLottie -> this._evaluate(evaluator)
    is ExpressibleComponentLayoutContentText -> this._evaluate(evaluator)
    is ExpressibleComponentLayoutContentBadge -> this._evaluate(evaluator)
    is ExpressibleComponentLayoutContentButton -> this._evaluate(evaluator)
    is ExpressibleComponentLayoutContentImage -> this._evaluate(evaluator)
    is ExpressibleComponentLayoutContentToggle -> this._evaluate(evaluator)
    is ExpressibleComponentLayoutContentSpecialize -> this._evaluate(evaluator)
    is ExpressibleComponentLayoutContentSwipeButton -> this._evaluate(evaluator)
    is ExpressibleComponentLayoutContentStepper -> this._evaluate(evaluator)
    is ExpressibleComponentLayoutContentMarkdownText -> this._evaluate(evaluator)
    is ExpressibleComponentLayoutContentLineItem -> this._evaluate(evaluator)
    is ExpressibleComponentLayoutContentTextArea -> this._evaluate(evaluator)
    else -> this
}
