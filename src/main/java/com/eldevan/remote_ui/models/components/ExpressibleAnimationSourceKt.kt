/*
 * Sends evaluation of an animation source to its expressible subclass and passes other sources
 * through unchanged.
 */
package com.eldevan.remote_ui.models.components

import com.eldevan.remote_ui.expressions.Evaluator

fun Animation.Source._evaluate(evaluator: Evaluator) = when (this) {
	is ExpressibleAnimationSourceEmbedded -> this._evaluate(evaluator)
	is ExpressibleAnimationSourceUrl -> this._evaluate(evaluator)
	else -> this
}
