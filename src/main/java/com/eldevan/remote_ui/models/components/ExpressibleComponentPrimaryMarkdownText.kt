/*
 * Holds markdown text properties as expressibles, each either a literal value or an expression,
 * and exposes them through the MarkdownText overrides by delegation. _evaluate resolves every
 * expression with an Evaluator and returns a new instance whose fields are all Expressible.Value.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.eldevan.remote_ui.expressions.asEvaluatedNullable
import java.lang.reflect.Type

/**
 * Expressible-backed markdown text whose properties are evaluated lazily from their expressibles
 */
internal data class ExpressibleComponentPrimaryMarkdownText(
	internal val _content: Expressible<String>,
	internal val _numberOfLines: Expressible<Int?>?,
) : Component.Primary.MarkdownText() {
	/**
	 * Wraps plain values in Expressible.Value, so instances built here never have a null
	 * _numberOfLines, even when numberOfLines is null.
	 */
	constructor(
			content: String,
			numberOfLines: Int?
	) : this(
			_content = Expressible.Value(content),
			_numberOfLines = Expressible.Value(numberOfLines)
	)

	override val content: String by _content.asEvaluatedNonNullable()
	override val numberOfLines: Int? by _numberOfLines.asEvaluatedNullable()

	/**
	 * Factory function to create a fully evaluated data class from the expression tree
	 */
	internal fun _evaluate(evaluator: Evaluator): Component.Primary.MarkdownText = ExpressibleComponentPrimaryMarkdownText(
		_content = when (val it = this._content) {
			is Expressible.Value -> it
			is Expressible.Expression -> Expressible.Value(evaluator.evaluate(it.expression, typeTokenOf<String>()!!))
		},
		_numberOfLines = when (val it = this._numberOfLines) {
			is Expressible.Value -> it
			is Expressible.Expression -> Expressible.Value(evaluator.evaluate(it.expression, typeTokenOf<Int?>()!!))
			// An absent line-count expressible becomes a literal null value.
			null -> Expressible.Value(null)
		}
	)
}

/**
 * The anonymous TypeToken subclass keeps the reified type at runtime; for Int? the resulting Type
 * is java.lang.Integer, since nullability has no Java form.
 */
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
