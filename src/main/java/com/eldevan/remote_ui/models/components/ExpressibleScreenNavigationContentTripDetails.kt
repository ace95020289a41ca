/*
 * Holds trip-details navigation content whose four fields may each be a literal value or an
 * expression still to be evaluated. The public properties read through asEvaluatedNonNullable
 * delegates over the matching underscored fields. _evaluate resolves any expressions with an
 * Evaluator and returns a new instance holding only values, leaving this one unchanged.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.eldevan.remote_ui.models.actions.Action
import java.lang.reflect.Type

/**
 * Each field is either an Expressible.Value or an Expressible.Expression, as the branches in
 * _evaluate show.
 */
data class ExpressibleScreenNavigationContentTripDetails(
	internal val _location : Expressible<String>,
	internal val _dateRange : Expressible<String>,
	internal val _locationAction : Expressible<List<Deferred<Action>>>,
	internal val _dateAction : Expressible<List<Deferred<Action>>>
) : Screen.Navigation.Content.TripDetails() {
	/**
	 * Each property is delegated, so its value is read from the underscored field on access, not
	 * copied at construction.
	 */
	override val location : String by _location.asEvaluatedNonNullable()
	override val dateRange : String by _dateRange.asEvaluatedNonNullable()
	override val locationAction : List<Deferred<Action>> by _locationAction.asEvaluatedNonNullable()
	override val dateAction : List<Deferred<Action>> by _dateAction.asEvaluatedNonNullable()

	/**
	 * Takes dateAction first and location third, unlike the primary constructor, so both String
	 * arguments must be passed in this order.
	 */
	constructor(dateAction : List<Deferred<Action>>, dateRange : String, location : String, locationAction : List<Deferred<Action>>) : this(
		_location = Expressible.Value(location),
		_dateRange = Expressible.Value(dateRange),
		_locationAction = Expressible.Value(locationAction),
		_dateAction = Expressible.Value(dateAction)
	)

	/**
	 * A Value field is reused as is, while an Expression field is evaluated once against the Type
	 * it must produce.
	 */
	internal fun `_evaluate`(evaluator : Evaluator) : Screen.Navigation.Content.TripDetails {
		// The list fields build List<Deferred<Action>> with TypeToken.getParameterized, so the
		// evaluator gets the full generic type instead of a bare List.
		return ExpressibleScreenNavigationContentTripDetails(
			_location = when (val expressible = _location) {
				is Expressible.Value -> expressible
				is Expressible.Expression -> Expressible.Value(evaluator.evaluate(expressible.expression, typeTokenOf<String>()))
			},
			_dateRange = when (val expressible = _dateRange) {
				is Expressible.Value -> expressible
				is Expressible.Expression -> Expressible.Value(evaluator.evaluate(expressible.expression, typeTokenOf<String>()))
			},
			_locationAction = when (val expressible = _locationAction) {
				is Expressible.Value -> expressible
				is Expressible.Expression -> Expressible.Value(evaluator.evaluate(expressible.expression, TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(Deferred::class.java, Action::class.java).type).type))
			},
			_dateAction = when (val expressible = _dateAction) {
				is Expressible.Value -> expressible
				is Expressible.Expression -> Expressible.Value(evaluator.evaluate(expressible.expression, TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(Deferred::class.java, Action::class.java).type).type))
			}
		)
	}
}

// Captures the full generic type of T for the evaluator.
private inline fun <reified T> typeTokenOf() : Type = object : TypeToken<T>() {}.type
