/*
 * Sends evaluation of an animation range to the matching expressible subclass and returns any
 * other range unchanged.
 */
package com.eldevan.remote_ui.models.components

import com.eldevan.remote_ui.expressions.Evaluator

fun Animation.Range._evaluate(evaluator: Evaluator) = when (this) {
	is ExpressibleAnimationRangeFrameRange -> this._evaluate(evaluator)
	is ExpressibleAnimationRangeMarkerRange -> this._evaluate(evaluator)
	else -> this
}
