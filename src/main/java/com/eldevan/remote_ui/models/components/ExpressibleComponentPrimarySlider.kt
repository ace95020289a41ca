/*
 * Holds slider properties as expressibles, either literal values or expressions, and exposes them
 * through the Slider overrides by delegation. _evaluate builds a new instance in which each field
 * is an Expressible.Value. Expressions are resolved through the Evaluator with a runtime Type for
 * their target. Absent optional fields become Value(null). A literal selection is passed through
 * its own _evaluate.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.eldevan.remote_ui.expressions.asEvaluatedNullable
import java.lang.reflect.Type

/**
 * Expressible-backed slider whose properties are evaluated lazily from their expressibles
 */
internal data class ExpressibleComponentPrimarySlider(
	internal val _selection: Expressible<Shared.SliderSelection>,
	internal val _min: Expressible<Double>,
	internal val _max: Expressible<Double>,
	internal val _tintColor: Expressible<String?>?,
	internal val _discrete: Expressible<Boolean?>?,
	internal val _contentId: Expressible<String?>?,
) : Component.Primary.Slider() {
	/**
	 * Parameters come in a different order from the primary constructor (contentId, discrete, max,
	 * min, selection, tintColor), so positional callers must follow this order, while named
	 * arguments map each one to its field. Null optionals are wrapped in Value rather than left as
	 * null expressibles.
	 */
	constructor(
			contentId: String?,
			discrete: Boolean?,
			max: Double,
			min: Double,
			selection: Shared.SliderSelection,
			tintColor: String?
	) : this(
			_selection = Expressible.Value(selection),
			_min = Expressible.Value(min),
			_max = Expressible.Value(max),
			_tintColor = Expressible.Value(tintColor),
			_discrete = Expressible.Value(discrete),
			_contentId = Expressible.Value(contentId)
	)

	/**
	 * Selection is the only field whose literal value is not kept as is in _evaluate: the
	 * SliderSelection goes through its own _evaluate step.
	 */
	override val selection: Shared.SliderSelection by _selection.asEvaluatedNonNullable()
	override val min: Double by _min.asEvaluatedNonNullable()
	override val max: Double by _max.asEvaluatedNonNullable()
	override val tintColor: String? by _tintColor.asEvaluatedNullable()
	override val discrete: Boolean? by _discrete.asEvaluatedNullable()
	override val contentId: String? by _contentId.asEvaluatedNullable()

	/**
	 * Factory function to create a fully evaluated data class from the expression tree
	 */
	internal fun _evaluate(evaluator: Evaluator): Component.Primary.Slider = ExpressibleComponentPrimarySlider(
		_selection = when (val it = this._selection) {
			is Expressible.Value -> Expressible.Value((it.value as Shared.SliderSelection)._evaluate(evaluator))
			is Expressible.Expression -> Expressible.Value(evaluator.evaluate(it.expression, TypeToken.get(Shared.SliderSelection::class.java).type))
		},
		_min = when (val it = this._min) {
			is Expressible.Value -> it
			is Expressible.Expression -> Expressible.Value(evaluator.evaluate(it.expression, typeTokenOf<Double>()!!))
		},
		_max = when (val it = this._max) {
			is Expressible.Value -> it
			is Expressible.Expression -> Expressible.Value(evaluator.evaluate(it.expression, typeTokenOf<Double>()!!))
		},
		_tintColor = when (val it = this._tintColor) {
			is Expressible.Value -> it
			is Expressible.Expression -> Expressible.Value(evaluator.evaluate(it.expression, typeTokenOf<String?>()!!))
			// A missing tint colour expressible becomes a literal null, the same as the two
			// optional fields below.
			null -> Expressible.Value(null)
		},
		_discrete = when (val it = this._discrete) {
			is Expressible.Value -> it
			is Expressible.Expression -> Expressible.Value(evaluator.evaluate(it.expression, typeTokenOf<Boolean?>()!!))
			null -> Expressible.Value(null)
		},
		_contentId = when (val it = this._contentId) {
			is Expressible.Value -> it
			is Expressible.Expression -> Expressible.Value(evaluator.evaluate(it.expression, typeTokenOf<String?>()!!))
			null -> Expressible.Value(null)
		}
	)
}

/**
 * This is the same private helper as in the markdown text file. The selection branch instead uses
 * TypeToken.get on the class, which is enough for a non-generic type.
 */
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
