/*
 * Represents an embedded animation source whose content and name may be literal Values or
 * Expressions. Reads of content and name go through non-nullable delegates over the wrappers.
 * _evaluate builds a new instance in which each Expression is resolved by the evaluator as a
 * String, and reuses existing Values as they are.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.Expressible.Expression
import com.eldevan.remote_ui.expressions.Expressible.Value
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable

data class ExpressibleAnimationSourceEmbedded(
	internal val _content: Expressible<String>,
	internal val _name: Expressible<String>,
) : Animation.Source.Embedded() {

	constructor(content: String, name: String) : this(Value(content), Value(name))

	override val content: String by _content.asEvaluatedNonNullable()
	override val name: String by _name.asEvaluatedNonNullable()

	/**
	 * No null branch is needed because both fields are non-nullable.
	 */
	internal fun _evaluate(evaluator: Evaluator): Animation.Source.Embedded =
		ExpressibleAnimationSourceEmbedded(
			_content = when (_content) {
				is Value -> _content
				is Expression -> Value(evaluator.evaluate(_content.expression, typeTokenOf<String>()))
			},
			_name = when (_name) {
				is Value -> _name
				is Expression -> Value(evaluator.evaluate(_name.expression, typeTokenOf<String>()))
			}
		)
}

private inline fun <reified T> typeTokenOf() = object : TypeToken<T>() {}.type
