/*
 * Represents an animation marker range whose from and to endpoints may each be a literal Value or
 * an Expression. The overridden properties read through delegates built from these wrappers.
 * _evaluate returns a fresh copy in which each Expression is replaced by a Value holding the
 * evaluator's String result.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.Expressible.Expression
import com.eldevan.remote_ui.expressions.Expressible.Value
import com.eldevan.remote_ui.expressions.asEvaluatedNullable

data class ExpressibleAnimationRangeMarkerRange(
	internal val _from: Expressible<String?>?,
	internal val _to: Expressible<String?>?,
) : Animation.Range.MarkerRange() {

	constructor(from: String?, to: String?) : this(Value(from), Value(to))

	override val from: String? by _from.asEvaluatedNullable()
	override val to: String? by _to.asEvaluatedNullable()

	internal fun _evaluate(evaluator: Evaluator): Animation.Range.MarkerRange =
		ExpressibleAnimationRangeMarkerRange(
			_from = when (_from) {
				is Value -> _from
				is Expression -> Value(evaluator.evaluate(_from.expression, typeTokenOf<String>()))
				// A missing endpoint becomes Value(null), so the evaluated copy never holds a null
				// wrapper.
				null -> Value(null)
			},
			_to = when (_to) {
				is Value -> _to
				is Expression -> Value(evaluator.evaluate(_to.expression, typeTokenOf<String>()))
				null -> Value(null)
			}
		)
}

private inline fun <reified T> typeTokenOf() = object : TypeToken<T>() {}.type
