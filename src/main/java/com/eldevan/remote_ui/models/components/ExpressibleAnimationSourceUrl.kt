/*
 * Represents an animation source reached through a location string that may be a literal Value or
 * an Expression. _evaluate yields a copy whose location is a Value in every case.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.Expressible.Expression
import com.eldevan.remote_ui.expressions.Expressible.Value
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable

data class ExpressibleAnimationSourceUrl(
	internal val _location: Expressible<String>,
) : Animation.Source.Url() {

	/**
	 * Wraps a plain location as a Value, so it needs no evaluation.
	 */
	constructor(location: String) : this(Value(location))

	override val location: String by _location.asEvaluatedNonNullable()

	internal fun _evaluate(evaluator: Evaluator): Animation.Source.Url =
		ExpressibleAnimationSourceUrl(
			_location = when (_location) {
				is Value -> _location
				is Expression -> Value(evaluator.evaluate(_location.expression, typeTokenOf<String>()))
			}
		)
}

/**
 * Supplies the reflective String type that _evaluate passes to evaluate.
 */
private inline fun <reified T> typeTokenOf() = object : TypeToken<T>() {}.type
